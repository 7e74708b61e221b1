/*
 * Finds the list and refresh-layout views by id in the fragment's layout and assigns them to its
 * fields, then clears those fields again on unbind. Each binding can be unbound only once, and a
 * second call throws.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class PeiJianShopFlitterFragment_ViewBinding implements Unbinder {
  private PeiJianShopFlitterFragment target;

  @UiThread
  public PeiJianShopFlitterFragment_ViewBinding(PeiJianShopFlitterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // error message names the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiJianShopFlitterFragment target = this.target;
    // Clearing target first makes any later unbind call land on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
