package solnono.bdy.guangzhou.frament.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

/**
 * Links MyOrderFrament's rv and refrelayout fields to the views with those ids under the given
 * root view, and clears them again on unbind.
 */
public class MyOrderFrament_ViewBinding implements Unbinder {
  private MyOrderFrament target;

  @UiThread
  public MyOrderFrament_ViewBinding(MyOrderFrament target, View source) {
    this.target = target;

    // rv is looked up as a plain RecyclerView; a missing view or one of another type makes the
    // lookup fail at once.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFrament target = this.target;
    // The first unbind drops target, so calling it a second time throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
