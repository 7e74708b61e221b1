/*
 * Connects AreaFilterFrament's rv and refrelayout fields to views in an inflated layout and clears
 * them again on unbind. The constructor fails with an exception naming the field if either id is
 * missing or has the wrong type. unbind may run once; a second call throws IllegalStateException.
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

public class AreaFilterFrament_ViewBinding implements Unbinder {
  private AreaFilterFrament target;

  @UiThread
  public AreaFilterFrament_ViewBinding(AreaFilterFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFilterFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
