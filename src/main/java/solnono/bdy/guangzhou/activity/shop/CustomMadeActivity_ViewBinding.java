/*
 * Connects CustomMadeActivity's six annotated view fields, including the tab layout and the view
 * pager, to views found by id under the given root. Each lookup throws if the view is missing or
 * has the wrong type. unbind nulls every field and throws if it is called again.
 */
package solnono.bdy.guangzhou.activity.shop;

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

public class CustomMadeActivity_ViewBinding implements Unbinder {
  private CustomMadeActivity target;

  @UiThread
  public CustomMadeActivity_ViewBinding(CustomMadeActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomMadeActivity_ViewBinding(CustomMadeActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    // The tab strip and the pager are bound here, before processLogic's reply can call
    // setViewPager on them.
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomMadeActivity target = this.target;
    // target is cleared on the first unbind, so any later call throws here.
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
