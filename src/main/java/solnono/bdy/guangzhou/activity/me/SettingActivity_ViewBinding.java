/*
 * Connects SettingActivity to its layout. The constructor looks up each id under a source view,
 * stores the typed views in the activity's fields and puts a click listener on the eight clickable
 * ids; each listener forwards to onViewClicked. The clickable views are also kept in this object's
 * own fields, because unbind needs them to remove the listeners after the activity's fields are
 * cleared. The constructor must run before any of those fields is used, and unbind may run only
 * once, since a second call throws.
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
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the other View fields
   * below.
   */
  private View rlBackView;

  private View rlUserInfoView;

  private View rlBankCardView;

  private View rlPasswordView;

  private View rlPayPasswordView;

  private View rlMobileView;

  private View rlAboutView;

  private View btnOutLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. Its message names both the field and the
    // method, because this view is a field as well as a click target.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a repeat click that lands before clicks are enabled again, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only, with no click handling, so findRequiredViewAsType finds
    // and casts each in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    // This id is a click target but not a field, so it only gets a listener, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'onViewClicked'");
    rlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_password, "method 'onViewClicked'");
    rlPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
    rlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is both a field and a click target, like rl_back.
    view = Utils.findRequiredView(source, R.id.btn_out_login, "field 'btnOutLogin' and method 'onViewClicked'");
    target.btnOutLogin = Utils.castView(view, R.id.btn_out_login, "field 'btnOutLogin'", CommonShapeButton.class);
    btnOutLoginView = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the lines after that drop this object's own
    // references.
    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.btnOutLogin = null;

    // Removing each listener breaks the link from the view back to the activity, so a view that
    // outlives the activity does not keep it in memory.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlBankCardView.setOnClickListener(null);
    rlBankCardView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlPayPasswordView.setOnClickListener(null);
    rlPayPasswordView = null;
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    btnOutLoginView.setOnClickListener(null);
    btnOutLoginView = null;
  }
}
