/*
 * Binds the rental-and-sale evaluation screen's header and tab views into the activity's fields,
 * and clears them again. The constructor looks up each required view by id inside the source view
 * and assigns it to the matching field. unbind nulls the same fields and drops the target, so it
 * can run only once per binding.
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

public class ZuLinAndSaleEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as already cleared.
   */
  private ZuLinAndSaleEvaluateActivity target;

  @UiThread
  public ZuLinAndSaleEvaluateActivity_ViewBinding(ZuLinAndSaleEvaluateActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuLinAndSaleEvaluateActivity_ViewBinding(ZuLinAndSaleEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the field
    // description string is used in that error message.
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
    ZuLinAndSaleEvaluateActivity target = this.target;
    // A second call fails here because the first call set target to null.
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
