package solnono.bdy.guangzhou.frament.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import solnono.bdy.guangzhou.R;

/**
 * Links MyCollectionZulinFrament's refrelayout and rv fields to the views with those ids under the
 * given root view, and clears them again on unbind.
 */
public class MyCollectionZulinFrament_ViewBinding implements Unbinder {
  private MyCollectionZulinFrament target;

  @UiThread
  public MyCollectionZulinFrament_ViewBinding(MyCollectionZulinFrament target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has a different type, so a layout
    // without these ids cannot be bound.
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionZulinFrament target = this.target;
    // The first unbind drops target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refrelayout = null;
    // Only the two view fields are nulled; the fragment's other state is left as it is.
    target.rv = null;
  }
}
