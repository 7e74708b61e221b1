/*
 * Wires RegistrActivity's layout views to the activity's fields and sends clicks on six of them to
 * the activity's onViewClicked, implementing ButterKnife's Unbinder. The constructor finds each
 * view by resource id, casts it to the field's type and assigns it, keeping the six clickable
 * views so their listeners can be removed later. unbind reverses all of this and may run only once
 * per instance; a second call throws.
 */
package solnono.bdy.guangzhou.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class RegistrActivity_ViewBinding implements Unbinder {
  private RegistrActivity target;

  private View rlBackClickView;
  private View tvVerificationClickView;
  private View imShowClickView;
  private View tvXieyiClickView;
  private View btnRegisterClickView;
  private View selectClickView;

  @UiThread
  public RegistrActivity_ViewBinding(RegistrActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrActivity_ViewBinding(final RegistrActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can detach this listener.
    rlBackClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same activity method, which has to tell the clicked views
        // apart by their ids.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call, with no reference kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edVercif = Utils.findRequiredViewAsType(source, R.id.ed_vercif, "field 'edVercif'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_show, "field 'imShow' and method 'onViewClicked'");
    target.imShow = Utils.castView(view, R.id.im_show, "field 'imShow'", ImageView.class);
    imShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id is btn while the field is btnRegister, so renaming either side needs this line
    // updated too.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn, "field 'btnRegister'", AppCompatButton.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'edPasswordAgain'", EditText.class);
    target.imShow2 = Utils.findRequiredViewAsType(source, R.id.im_show_2, "field 'imShow2'", ImageView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.rlAgainPassword = Utils.findRequiredViewAsType(source, R.id.rl_again_password, "field 'rlAgainPassword'", RelativeLayout.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.x = Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", ImageView.class);
    target.xxx = Utils.findRequiredViewAsType(source, R.id.xxx, "field 'xxx'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners below are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistrActivity target = this.target;
    // A null target means unbind already ran, which is why a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.edMobile = null;
    target.edVercif = null;
    target.tvVerification = null;
    target.edPassword = null;
    target.imShow = null;
    target.tvXieyi = null;
    target.btnRegister = null;
    target.xx = null;
    target.select = null;
    target.edPasswordAgain = null;
    target.imShow2 = null;
    target.llXieyi = null;
    target.rlAgainPassword = null;
    target.imRight = null;
    target.x = null;
    target.xxx = null;

    // Removing the listeners releases the anonymous classes, which each hold the activity as
    // target.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvVerificationClickView.setOnClickListener(null);
    tvVerificationClickView = null;
    imShowClickView.setOnClickListener(null);
    imShowClickView = null;
    tvXieyiClickView.setOnClickListener(null);
    tvXieyiClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
  }
}
