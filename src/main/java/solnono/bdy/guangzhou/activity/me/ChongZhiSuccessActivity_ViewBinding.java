/*
 * Binds the views of ChongZhiSuccessActivity to its fields and sends clicks on its back area and
 * confirm button to onViewClicked. The constructor finds and type-checks each view, keeping the
 * two clickable views in fields; unbind later clears the target's fields, detaches both listeners
 * and may run only once.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class ChongZhiSuccessActivity_ViewBinding implements Unbinder {
  private ChongZhiSuccessActivity target;

  /**
   * Holds the btn_ok view, while view2131296822 holds the rl_back view; both are kept only so
   * unbind can remove their listeners.
   */
  private View view2131296361;

  private View view2131296822;

  @UiThread
  public ChongZhiSuccessActivity_ViewBinding(ChongZhiSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiSuccessActivity_ViewBinding(final ChongZhiSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_back is missing from the layout, naming the field and method it was needed for.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Display-only views are found and cast in one step, with no listener and no kept reference.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", CommonShapeButton.class);
    view2131296361 = view;
    // Debounced like the back area, so rapid repeated taps on confirm don't each call
    // onViewClicked.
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
    ChongZhiSuccessActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.tvPayType = null;
    target.tvPayMoney = null;
    target.btnOk = null;

    // Removing the listeners drops their captured reference to target, so the views no longer keep
    // the activity reachable.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
