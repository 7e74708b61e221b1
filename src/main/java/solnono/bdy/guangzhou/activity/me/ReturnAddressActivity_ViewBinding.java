/*
 * Connects ReturnAddressActivity's annotated fields to the views in its layout and sends clicks on
 * the back row, carrier row and submit button to its onViewClicked. The constructor looks up each
 * view by id under a source root and casts it to the field's type. For the three clickable views
 * it also installs a debouncing listener and keeps the view so that unbind can detach it. unbind
 * clears the fields and listeners and can succeed only once.
 */
package solnono.bdy.guangzhou.activity.me;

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

public class ReturnAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private ReturnAddressActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View rlBackClickView;

  private View rlCommpanyClickView;

  private View btnSubmitClickView;

  @UiThread
  public ReturnAddressActivity_ViewBinding(ReturnAddressActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnAddressActivity_ViewBinding(final ReturnAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is absent, naming the field and method in the
    // message, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so two quick taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commpany, "field 'rlCommpany' and method 'onViewClicked'");
    target.rlCommpany = Utils.castView(view, R.id.rl_commpany, "field 'rlCommpany'", RelativeLayout.class);
    rlCommpanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    target.edFregiht = Utils.findRequiredViewAsType(source, R.id.ed_fregiht, "field 'edFregiht'", EditText.class);
    target.edReturnMessage = Utils.findRequiredViewAsType(source, R.id.ed_return_message, "field 'edReturnMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", CommonShapeButton.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.tvKuandi = Utils.findRequiredViewAsType(source, R.id.tv_kuandi, "field 'tvKuandi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnAddressActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.rlCommpany = null;
    target.edNumber = null;
    target.edFregiht = null;
    target.edReturnMessage = null;
    target.btnSubmit = null;
    target.imRight = null;
    target.tvKuandi = null;

    // Removing the listeners drops the views' references to the activity through these anonymous
    // classes.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlCommpanyClickView.setOnClickListener(null);
    rlCommpanyClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
