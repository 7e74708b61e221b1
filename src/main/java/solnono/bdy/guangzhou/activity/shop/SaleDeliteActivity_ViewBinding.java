/*
 * Binds the views of SaleDeliteActivity's layout to the activity's fields by resource id. It also
 * wires seven of those views so their clicks reach the activity's onViewClicked. The constructor
 * runs once to look up every view, cast it and store it on the target. It keeps the seven
 * clickable views in its own fields so unbind can later remove their listeners. unbind then nulls
 * the target's fields and may be called only once; a second call throws.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import solnono.bdy.guangzhou.R;

public class SaleDeliteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SaleDeliteActivity target;

  /**
   * Each of these fields holds one clickable view. unbind needs them to remove the click listener
   * after the activity's own fields have already been nulled.
   */
  private View view2131296822;

  private View view2131297092;

  private View view2131297199;

  private View view2131297118;

  private View view2131297063;

  private View view2131297193;

  private View view2131296332;

  @UiThread
  public SaleDeliteActivity_ViewBinding(SaleDeliteActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set. Otherwise each required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleDeliteActivity_ViewBinding(final SaleDeliteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not a BGABanner.
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", BGABanner.class);
    // Clickable views are found first as a plain View and then cast. The raw reference is needed
    // both for the target field and for this binding's own listener field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296822 = view;
    // A DebouncingOnClickListener turns clicks arriving in quick succession into a single doClick,
    // so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same onViewClicked and pass the clicked view, so the
        // activity must branch on that view's id.
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.libraryTintedWideRatingbar = Utils.findRequiredViewAsType(source, R.id.library_tinted_wide_ratingbar, "field 'libraryTintedWideRatingbar'", MaterialRatingBar.class);
    // The cast here requires the layout element with id rl to be a LinearLayout; a different
    // widget type makes the lookup throw.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount' and method 'onViewClicked'");
    target.tvEvaluateCount = Utils.castView(view, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDesctription = Utils.findRequiredViewAsType(source, R.id.tv_desctription, "field 'tvDesctription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the reference is bound for rv; the binding attaches no adapter or listener to it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view with id btn must be an AppCompatButton, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released. After that, any later unbind call finds null and throws.
    SaleDeliteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity, so nothing reads a stale view after
    // unbinding.
    target.bganner = null;
    target.rlBack = null;
    target.ll = null;
    target.ll2 = null;
    target.im = null;
    target.tvName = null;
    target.libraryTintedWideRatingbar = null;
    target.rl = null;
    target.tvEvaluateCount = null;
    target.tvMoney = null;
    target.tvCompany = null;
    target.tvAddress = null;
    target.tvJuli = null;
    target.tvMobile = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDesctription = null;
    target.tvShow = null;
    target.rv = null;
    target.tvKefu = null;
    target.tvCollection = null;
    target.tvDanwei = null;
    target.tvShare = null;
    target.btn = null;

    // Listeners are removed through the stored references because the activity's fields are null
    // by now. Each field is then cleared too.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
