/*
 * Connects the views of an AgreeToReturnActivity layout to the activity's fields, and sends clicks
 * on the back row and the OK button to its onViewClicked. The constructor looks up each id under a
 * root view and throws if a required view is missing or has the wrong type. It keeps the two
 * clickable views so their listeners can be removed later. unbind clears the fields and those
 * listeners and may run only once, since a second call finds the target already null and throws.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class AgreeToReturnActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private AgreeToReturnActivity target;

  /**
   * Kept only so unbind can take the click listener off the back row again.
   */
  private View rlBackClickView;

  private View btnOkClickView;

  @UiThread
  public AgreeToReturnActivity_ViewBinding(AgreeToReturnActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeToReturnActivity_ViewBinding(final AgreeToReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views go to the same handler; the activity tells them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one call, which throws if the view is missing
    // or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.tvMiao = Utils.findRequiredViewAsType(source, R.id.tv_miao, "field 'tvMiao'", TextView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The OK button is looked up as a plain View first, because that View also receives the
    // listener before it is cast to CommonShapeButton.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", CommonShapeButton.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tv_recipient, "field 'tvRecipient'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeToReturnActivity target = this.target;
    // Clearing twice is treated as a programming error, so it throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that this binding no longer refers to the activity after
    // unbind.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.tvMiao = null;
    target.tvFen = null;
    target.tvHour = null;
    target.tvDay = null;
    target.ll = null;
    target.btnOk = null;
    target.tvShopName = null;
    target.tvShopType = null;
    target.tvMoney = null;
    target.tvReason = null;
    target.tvCommodityName = null;
    target.tvNumber = null;
    target.tvApplyTime = null;
    target.tvAddress = null;
    target.tvRecipient = null;
    target.tvMobile = null;
    target.tvLeaveMessage = null;

    // The listeners are removed because the anonymous listeners refer to the activity through
    // target.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
