/*
 * Connects WeiXiuDeliteActivity's nine view fields to the views of its layout and routes clicks on
 * the back area and the phone label to the activity's onViewClicked. The constructor stores each
 * typed view and keeps the two clickable ones. unbind is valid once: it clears the activity's
 * fields and then removes both listeners through those kept views.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import solnono.bdy.guangzhou.R;

public class WeiXiuDeliteActivity_ViewBinding implements Unbinder {
  private WeiXiuDeliteActivity target;

  /**
   * Held so unbind can still reach the listeners after the activity's own fields are nulled.
   */
  private View rlBackView;
  private View tvMobileView;

  @UiThread
  public WeiXiuDeliteActivity_ViewBinding(WeiXiuDeliteActivity target) {
    // Roots the lookups at the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXiuDeliteActivity_ViewBinding(final WeiXiuDeliteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Both listeners forward the clicked view to the same onViewClicked, which tells back and
    // phone apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws if the rating-bar id resolves to a view that is not a MaterialRatingBar.
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXiuDeliteActivity target = this.target;
    // Repeat calls throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.im = null;
    target.tvName = null;
    target.libraryTintedWideRatingbar = null;
    target.tvService = null;
    target.tvBrand = null;
    target.tvAddress = null;
    target.tvMobile = null;
    target.tvDescription = null;

    // Detaching the listeners drops each view's reference to the activity held by the anonymous
    // listener.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
  }
}
