/*
 * Connects AddLocationAddressActivity's annotated fields and click handler to the views in its
 * layout. The constructor finds each required view by id under the source view (by default the
 * window's decor view) and casts it into the matching target field. Clicks on the back, address
 * and confirm views go through debouncing listeners to onViewClicked. unbind clears the target's
 * fields and the three listeners, and it may run only once: a second call throws
 * IllegalStateException.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class AddLocationAddressActivity_ViewBinding implements Unbinder {
  private AddLocationAddressActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View rlBackView;

  private View tvAddressView;

  private View btnOkView;

  @UiThread
  public AddLocationAddressActivity_ViewBinding(AddLocationAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationAddressActivity_ViewBinding(final AddLocationAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, and it is used in
    // the failure raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, which
    // passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDeliteAddress = Utils.findRequiredViewAsType(source, R.id.ed_delite_address, "field 'edDeliteAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", CommonShapeButton.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edUsernam = Utils.findRequiredViewAsType(source, R.id.ed_usernam, "field 'edUsernam'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLocationAddressActivity target = this.target;
    // Clearing target before the work gives the single-use rule: a repeated unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.tvAddress = null;
    target.edDeliteAddress = null;
    target.btnOk = null;
    target.edUsernam = null;
    target.edMobile = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
