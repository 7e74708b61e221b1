/*
 * Connects the fields of ZuLinDeliteActivity to the views in its layout and sends clicks on six of
 * those views to one handler. The constructor finds each view by id, casts it to the field's type
 * and stores it on the activity. For the six clickable views it also keeps the view in a field
 * here and sets a debouncing listener that calls onViewClicked with the tapped view. unbind can
 * run only once: it nulls the activity's fields, removes those six listeners and forgets the
 * activity, and a second call throws.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.flyco.tablayout.CommonTabLayout;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import solnono.bdy.guangzhou.R;

public class ZuLinDeliteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ZuLinDeliteActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can remove the listeners. The other
   * views are reachable only through the activity's fields.
   */
  private View rlBackView;
  private View tvCollectionView;
  private View tvShareView;
  private View btnView;
  private View tvEvaluateCountView;
  private View tvKefuView;

  @UiThread
  public ZuLinDeliteActivity_ViewBinding(ZuLinDeliteActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuLinDeliteActivity_ViewBinding(final ZuLinDeliteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // A DebouncingOnClickListener passes a click on only when no other debounced click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same method, so the activity has to tell them apart by
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", BGABanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount' and method 'onViewClicked'");
    target.tvEvaluateCount = Utils.castView(view, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    tvEvaluateCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The view with id rl is cast to LinearLayout. The layout's view with this id has to be a
    // LinearLayout or a subclass, or the cast fails when the screen opens.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    // btn is cast to AppCompatButton, so the layout element with this id has to be that class or
    // extend it.
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", CommonTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuLinDeliteActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be freed even while the activity object
    // itself lives on.
    target.rlBack = null;
    target.bganner = null;
    target.tvName = null;
    target.libraryTintedWideRatingbar = null;
    target.tvEvaluateCount = null;
    target.tvMoney = null;
    target.tvShare = null;
    target.tvMobile = null;
    target.tvDanwei = null;
    target.tvAddress = null;
    target.tvJuli = null;
    target.ll = null;
    target.rl = null;
    target.btn = null;
    target.tvCollection = null;
    target.tvCompany = null;
    target.tablayou = null;
    target.frameLayout = null;
    target.tvKefu = null;

    // The listeners are removed as well, since each one holds a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    tvEvaluateCountView.setOnClickListener(null);
    tvEvaluateCountView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}
