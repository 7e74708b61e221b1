/*
 * Attaches a ProjectFrament's rv and refrelayout fields to views found by id in source. unbind
 * nulls both fields and the stored target, so a second unbind throws.
 */
package solnono.bdy.guangzhou.frament.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import solnono.bdy.guangzhou.R;

public class ProjectFrament_ViewBinding implements Unbinder {
  private ProjectFrament target;

  @UiThread
  public ProjectFrament_ViewBinding(ProjectFrament target, View source) {
    this.target = target;

    // The lookup fails unless source holds this id with a view of the given type, so the layout
    // must contain both ids.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeMenuRecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
