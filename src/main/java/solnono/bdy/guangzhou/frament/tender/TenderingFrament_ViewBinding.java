/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id,
 * and sets them back to null on unbind; findRequiredViewAsType fails when either view is absent or
 * of another type.
 */
package solnono.bdy.guangzhou.frament.tender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class TenderingFrament_ViewBinding implements Unbinder {
  private TenderingFrament target;

  @UiThread
  public TenderingFrament_ViewBinding(TenderingFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderingFrament target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
