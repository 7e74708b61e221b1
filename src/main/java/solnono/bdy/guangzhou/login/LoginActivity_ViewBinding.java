/*
 * Wires LoginActivity's views to its fields and click handling. The constructor looks up each view
 * by id in the source view and casts it into the matching activity field. Eight of the views also
 * get a listener that forwards the tapped view to onViewClicked, which tells them apart by id. The
 * clickable views are kept in fields of their own so that unbind can detach exactly those
 * listeners later. unbind must run once, after construction: it clears the activity's fields and
 * listeners and refuses a second call.
 */
package solnono.bdy.guangzhou.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * There is one field per clickable view, kept only so unbind can remove the listener set on it;
   * three of them (register, agreement and privacy) have no matching activity field.
   */
  private View btnLoginClickView;
  private View rlBackClickView;
  private View tvForgetpasswordClickView;
  private View imShowClickView;
  private View btnWechatClickView;
  private View tvRegisterClickView;
  private View tvXieyiClickView;
  private View tvPrivacyClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the whole window's decor view is searched, so every id must be
    // somewhere in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // AppCompatButton; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn, "field 'btnLogin'", AppCompatButton.class);
    btnLoginClickView = view;
    // The debouncing listener drops a second tap that comes before the first has been dispatched,
    // so a quick double tap on login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener and need no entry in unbind's listener cleanup.
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword' and method 'onViewClicked'");
    target.tvForgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
    tvForgetpasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_show, "field 'imShow' and method 'onViewClicked'");
    target.imShow = Utils.castView(view, R.id.im_show, "field 'imShow'", ImageView.class);
    imShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", ImageView.class);
    btnWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    // This view is bound only for its click: the activity has no field for it, so nothing is cast.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyClickView = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line.
    target.btnLogin = null;
    target.edMobile = null;
    target.cardView = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.tvForgetpassword = null;
    target.edPassword = null;
    target.imShow = null;
    target.tvLog = null;
    target.btnWechat = null;
    target.line1 = null;
    target.line2 = null;

    // Each listener captures the activity, so removing it from its view releases that reference
    // along with the stored view.
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvForgetpasswordClickView.setOnClickListener(null);
    tvForgetpasswordClickView = null;
    imShowClickView.setOnClickListener(null);
    imShowClickView = null;
    btnWechatClickView.setOnClickListener(null);
    btnWechatClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvXieyiClickView.setOnClickListener(null);
    tvXieyiClickView = null;
    tvPrivacyClickView.setOnClickListener(null);
    tvPrivacyClickView = null;
  }
}
