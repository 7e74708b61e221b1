/*
 * Links MySaleOrderActivity's six annotated view fields to views found by id, and clears them
 * again on unbind. The constructor looks up every view once, and unbind may run only once per
 * binding.
 */
package solnono.bdy.guangzhou.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import solnono.bdy.guangzhou.R;

public class MySaleOrderActivity_ViewBinding implements Unbinder {
  private MySaleOrderActivity target;

  @UiThread
  public MySaleOrderActivity_ViewBinding(MySaleOrderActivity target) {
    // With no explicit root, lookups search the activity's whole decor view, so the layout must
    // already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySaleOrderActivity_ViewBinding(MySaleOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name is used in that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaleOrderActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.tablayou = null;
    target.viewpage = null;
  }
}
