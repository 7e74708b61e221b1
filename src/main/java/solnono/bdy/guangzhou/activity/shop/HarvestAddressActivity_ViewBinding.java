/*
 * Binds the harvest address screen's views from a root view into the activity's fields, and sends
 * clicks on three of them to the activity's single onViewClicked handler. The constructors must
 * run on the UI thread. Each lookup goes through ButterKnife's required-view helpers, so a missing
 * or wrongly typed view fails at bind time rather than later. unbind undoes the work: it nulls
 * every field and detaches the three click listeners, and it may run only once.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class HarvestAddressActivity_ViewBinding implements Unbinder {
  private HarvestAddressActivity target;

  /**
   * Holds the back button view so unbind can detach its click listener.
   */
  private View view7f090236;

  /**
   * Holds the address row view so unbind can detach its click listener.
   */
  private View view7f090232;

  /**
   * Holds the tv_jiesuan view so unbind can detach its click listener.
   */
  private View view7f09035b;

  @UiThread
  public HarvestAddressActivity_ViewBinding(HarvestAddressActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HarvestAddressActivity_ViewBinding(final HarvestAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090236 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so the activity has to tell them apart by
        // the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.tvEdHarvest = Utils.findRequiredViewAsType(source, R.id.tv_ed_harvest, "field 'tvEdHarvest'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestAddressActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.tvEdHarvest = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llAddress = null;
    target.rlAddress = null;
    target.tvJiesuan = null;
    target.tvHeji = null;
    target.rl = null;
    target.rv = null;
    target.tvAddress = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the activity.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
  }
}
