/*
 * Connects ShopTypeActivity's layout to its fields. The constructor looks up each view by id and
 * casts it to the field's type; no click listeners are attached, since the activity sets its own
 * back handler. unbind nulls every field and clears the target, and a second call throws.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class ShopTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. It is set to null in unbind to mark the bindings as cleared.
   */
  private ShopTypeActivity target;

  @UiThread
  public ShopTypeActivity_ViewBinding(ShopTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTypeActivity_ViewBinding(ShopTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the description
    // string names the field in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    // The layout's bganner must be a BGABanner for the activity's adapter and setData calls.
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", BGABanner.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", SlidingTabLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled. No listeners were attached by this class, so none are removed.
    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.bganner = null;
    target.toolbarLayout = null;
    target.tablayou = null;
    target.appbarLayout = null;
    target.viewpage = null;
    target.refrelayout = null;
  }
}
