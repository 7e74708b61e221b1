/*
 * ButterKnife binding for BingPhoneActivity. The constructor looks up each view by id under the
 * given root, assigns it to the activity's field, and wires the back area, code label and confirm
 * button to onViewClicked through debouncing listeners. Those three views are also kept here so
 * that unbind can detach their listeners after nulling every bound field. A binding can be cleared
 * only once; a second unbind throws.
 */
package solnono.bdy.guangzhou.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class BingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  private BingPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener set on each view.
   */
  private View rlBackClickView;
  private View tvVerificationClickView;
  private View btnOkClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  @UiThread
  public BingPhoneActivity_ViewBinding(BingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingPhoneActivity_ViewBinding(final BingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are fetched with findRequiredView and then
    // cast, because the raw view is also needed for its listener. The description string names the
    // field and method in the error raised when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Forwards the clicked view so onViewClicked can switch on its id. The debouncing base class
    // ignores further clicks until the current one has been dispatched.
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
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", CommonShapeButton.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two icons and both visibility toggles are bound as fields only; no listener is attached
    // to them here.
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.imShow1 = Utils.findRequiredViewAsType(source, R.id.im_show1, "field 'imShow1'", ImageView.class);
    target.xxx = Utils.findRequiredViewAsType(source, R.id.xxx, "field 'xxx'", ImageView.class);
    target.edAgainPassword = Utils.findRequiredViewAsType(source, R.id.ed_again_password, "field 'edAgainPassword'", EditText.class);
    target.imShow2 = Utils.findRequiredViewAsType(source, R.id.im_show2, "field 'imShow2'", ImageView.class);
  }

  /**
   * Reads and clears target first, so a repeat call throws instead of nulling twice. It then nulls
   * every field the constructor set and removes the three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.edMobile = null;
    target.edVercif = null;
    target.tvVerification = null;
    target.btnOk = null;
    target.xx = null;
    target.edPassword = null;
    target.imShow1 = null;
    target.xxx = null;
    target.edAgainPassword = null;
    target.imShow2 = null;

    // Detaching the listeners drops the anonymous listeners, each of which holds the activity
    // through the captured target.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvVerificationClickView.setOnClickListener(null);
    tvVerificationClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
