/*
 * Connects MySaleFrament's rv and refrelayout fields to the views with those ids and clears them
 * again. The constructor finds each view by id and casts it, failing when one is absent or of
 * another type. unbind nulls both fields and may run only once.
 */
package solnono.bdy.guangzhou.frament.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class MySaleFrament_ViewBinding implements Unbinder {
  private MySaleFrament target;

  @UiThread
  public MySaleFrament_ViewBinding(MySaleFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaleFrament target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
