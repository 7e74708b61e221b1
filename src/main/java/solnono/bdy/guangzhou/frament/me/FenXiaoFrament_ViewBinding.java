/*
 * Fills FenXiaoFrament's rv and refrelayout from the inflated view by id, and clears both on
 * unbind; construction fails if either view is missing or has another type.
 */
package solnono.bdy.guangzhou.frament.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class FenXiaoFrament_ViewBinding implements Unbinder {
  private FenXiaoFrament target;

  @UiThread
  public FenXiaoFrament_ViewBinding(FenXiaoFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenXiaoFrament target = this.target;
    // A second unbind() throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
