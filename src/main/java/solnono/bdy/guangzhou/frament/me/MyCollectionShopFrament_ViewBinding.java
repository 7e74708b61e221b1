/*
 * Binds the refresh layout and swipe-menu list from the given root view into the target fragment's
 * fields, and nulls them on unbind.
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

public class MyCollectionShopFrament_ViewBinding implements Unbinder {
  private MyCollectionShopFrament target;

  @UiThread
  public MyCollectionShopFrament_ViewBinding(MyCollectionShopFrament target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of another type throws an exception naming
    // the field.
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionShopFrament target = this.target;
    // A repeated unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refrelayout = null;
    target.rv = null;
  }
}
