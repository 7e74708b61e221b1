/*
 * Binds UpdataMobileNextActivity's views by id into its fields and sends clicks on the back area,
 * the code button and the submit button to onViewClicked. Those three views are also kept here, so
 * unbind can remove their listeners after clearing the activity's six fields. unbind throws if it
 * is called a second time.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class UpdataMobileNextActivity_ViewBinding implements Unbinder {
  private UpdataMobileNextActivity target;

  private View rlBackView;

  private View tvVerificationView;

  private View btnView;

  @UiThread
  public UpdataMobileNextActivity_ViewBinding(UpdataMobileNextActivity target) {
    // The decor view is the search root, which covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataMobileNextActivity_ViewBinding(final UpdataMobileNextActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Clicks pass through a debouncing listener, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no click handling are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edVercif = Utils.findRequiredViewAsType(source, R.id.ed_vercif, "field 'edVercif'", EditText.class);
    // The code button is both a field and a click target, because startCountDown changes its text
    // and its enabled state.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    btnView = view;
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
    UpdataMobileNextActivity target = this.target;
    // A second unbind throws here instead of failing on the views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.edMobile = null;
    target.edVercif = null;
    target.tvVerification = null;
    target.btn = null;

    // Dropping the listeners removes the views' references to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
