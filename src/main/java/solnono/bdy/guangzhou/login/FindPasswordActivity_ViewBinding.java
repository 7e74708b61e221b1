/*
 * ButterKnife binding for FindPasswordActivity. The constructor finds each view by id under the
 * given root and stores it in the activity's field. It wires five of them (back area, code label,
 * both visibility icons and the submit button) to onViewClicked through debouncing listeners.
 * Those five views are remembered here so that unbind can detach their listeners after clearing
 * every field. Unbinding a second time throws.
 */
package solnono.bdy.guangzhou.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding already released.
   */
  private FindPasswordActivity target;

  /**
   * One field per clickable view, used only by unbind to remove the listener set on it.
   */
  private View rlBackClickView;
  private View tvVerificationClickView;
  private View imShow1ClickView;
  private View imShow2ClickView;
  private View btnClickView;

  /**
   * Searches the activity's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Click targets are looked up with findRequiredView and cast separately because the raw view
    // is also kept for its listener. The description string names both the field and the method if
    // the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Forwards the clicked view to onViewClicked, which branches on its id. The debouncing base
    // class ignores further clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.x = Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", ImageView.class);
    target.edVercif = Utils.findRequiredViewAsType(source, R.id.ed_vercif, "field 'edVercif'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    // Unlike BingPhoneActivity's binding, the visibility icons get listeners here, which is what
    // makes the password toggles in onViewClicked reachable.
    view = Utils.findRequiredView(source, R.id.im_show1, "field 'imShow1' and method 'onViewClicked'");
    target.imShow1 = Utils.castView(view, R.id.im_show1, "field 'imShow1'", ImageView.class);
    imShow1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xxx = Utils.findRequiredViewAsType(source, R.id.xxx, "field 'xxx'", ImageView.class);
    target.edAgainPassword = Utils.findRequiredViewAsType(source, R.id.ed_again_password, "field 'edAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_show2, "field 'imShow2' and method 'onViewClicked'");
    target.imShow2 = Utils.castView(view, R.id.im_show2, "field 'imShow2'", ImageView.class);
    imShow2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared first so a repeat call fails fast. Then each bound field is
   * nulled, and last the five listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.edMobile = null;
    target.x = null;
    target.edVercif = null;
    target.tvVerification = null;
    target.xx = null;
    target.edPassword = null;
    target.imShow1 = null;
    target.xxx = null;
    target.edAgainPassword = null;
    target.imShow2 = null;
    target.btn = null;

    // Detaching the listeners drops the anonymous listeners, each of which holds the activity
    // through the captured target.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvVerificationClickView.setOnClickListener(null);
    tvVerificationClickView = null;
    imShow1ClickView.setOnClickListener(null);
    imShow1ClickView = null;
    imShow2ClickView.setOnClickListener(null);
    imShow2ClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
