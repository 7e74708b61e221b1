/*
 * Binds the views of the after-sale status screen into an AfterSaleStatuActivity and routes clicks
 * on its back and right-hand icon views to onViewClicked. The constructor resolves twelve views by
 * id from the given root. Two of them also get debounced click listeners, and those two are kept
 * in their own fields. unbind reverses all of this once: it nulls the target's view fields,
 * removes both listeners and refuses a second call.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class AfterSaleStatuActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null here means the bindings are already gone.
   */
  private AfterSaleStatuActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view7f090236;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view7f090145;

  @UiThread
  public AfterSaleStatuActivity_ViewBinding(AfterSaleStatuActivity target) {
    // Looks views up from the window's decor view, which covers everything set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleStatuActivity_ViewBinding(final AfterSaleStatuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the string names the field and method that
    // needed it, for that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090236 = view;
    // Debouncing ignores a second click that arrives while the first is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click goes to the shared onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_right, "field 'imRight' and method 'onViewClicked'");
    target.imRight = Utils.castView(view, R.id.im_right, "field 'imRight'", ImageView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight detail views have no listeners, so they are only looked up, type-checked and
    // stored.
    target.tvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tvStatu'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleStatuActivity target = this.target;
    // Prevents a double unbind; the target reference is needed to clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partial failure leaves the binder marked as
    // unbound.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.tvStatu = null;
    target.tvPrompt = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvReason = null;
    target.tvAddress = null;
    target.tvLeaveMessage = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
