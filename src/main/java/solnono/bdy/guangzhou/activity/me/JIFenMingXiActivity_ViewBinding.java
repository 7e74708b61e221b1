/*
 * ButterKnife binding that stores four views into the activity's fields and routes rl_back clicks
 * to onViewClicked. It keeps the clicked view so unbind can remove the listener as well as clear
 * the fields.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class JIFenMingXiActivity_ViewBinding implements Unbinder {
  private JIFenMingXiActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View rlBackView;

  @UiThread
  public JIFenMingXiActivity_ViewBinding(JIFenMingXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JIFenMingXiActivity_ViewBinding(final JIFenMingXiActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it serves both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeat clicks until the main thread resets it, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JIFenMingXiActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvJifen = null;
    target.rv = null;
    target.refrelayout = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
