/*
 * Connects the fields of ZuLinSaleSendEvaluterActivity to views found by id, and routes clicks on
 * the back area and on the button to onViewClicked. The constructor fills every field and sets a
 * debouncing listener on the two clickable views, which it also keeps. unbind can run only once;
 * it nulls the fields and removes those two listeners.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import solnono.bdy.guangzhou.R;

public class ZuLinSaleSendEvaluterActivity_ViewBinding implements Unbinder {
  private ZuLinSaleSendEvaluterActivity target;

  /**
   * Kept only so that unbind can remove the listener again.
   */
  private View rlBackClickView;

  private View btnClickView;

  @UiThread
  public ZuLinSaleSendEvaluterActivity_ViewBinding(ZuLinSaleSendEvaluterActivity target) {
    // The search starts at the window's decor view, so setContentView must have run first.
    // ZuLinSaleSendEvaluterActivity calls ButterKnife.bind after BaseActivity.onCreate has set the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuLinSaleSendEvaluterActivity_ViewBinding(final ZuLinSaleSendEvaluterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no rl_back; the description names the field and the method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap on send issues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The layout's ratingbar must be a MaterialRatingBar, or the cast fails when the screen opens.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MaterialRatingBar.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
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
    ZuLinSaleSendEvaluterActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.im = null;
    target.tvName = null;
    target.tvMoney = null;
    target.ratingbar = null;
    target.edContent = null;
    target.rv = null;
    target.btn = null;

    // Removing the listeners drops their references to the activity.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
