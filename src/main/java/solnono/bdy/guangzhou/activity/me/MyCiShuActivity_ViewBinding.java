/*
 * Connects a MyCiShuActivity's view fields to views found by id under a root view and sends taps
 * on the back row and on btn_chongzhi to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 * unbind reverses the work: it nulls the activity's fields, detaches both click listeners and may
 * run only once.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * Binds MyCiShuActivity's views, with click handling on rl_back and btn_chongzhi.
 */
public class MyCiShuActivity_ViewBinding implements Unbinder {
  private MyCiShuActivity target;

  /**
   * Kept only so unbind can still detach the listener after the activity's own rlBack field has
   * been nulled.
   */
  private View viewRlBack;

  private View viewBtnChongzhi;

  @UiThread
  public MyCiShuActivity_ViewBinding(MyCiShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCiShuActivity_ViewBinding(final MyCiShuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks this id, so a renamed
    // id fails at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops a repeat tap that arrives before it re-arms, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "field 'btnChongzhi' and method 'onViewClicked'");
    target.btnChongzhi = Utils.castView(view, R.id.btn_chongzhi, "field 'btnChongzhi'", CommonShapeButton.class);
    viewBtnChongzhi = view;
    // Both listeners call the same method, which gets the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCiShuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above and throw.
    this.target = null;

    target.rlBack = null;
    target.btnChongzhi = null;
    target.tvJifen = null;
    target.rv = null;
    target.refrelayout = null;
    target.ll = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnChongzhi.setOnClickListener(null);
    viewBtnChongzhi = null;
  }
}
