/*
 * Binds the activity's views for ButterKnife. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each view by id, fails if a required
 * view is missing or of the wrong type, and stores it in the activity's package-private fields.
 * Three views get debouncing click listeners that forward to onViewClicked, and unbind undoes all
 * of this once.
 */
package solnono.bdy.guangzhou.activity.again;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.CircleImageView;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * These three fields keep the views that received click listeners, so that unbind can detach
   * them.
   */
  private View view7f090073;

  private View view7f090236;

  private View view7f090072;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Views are searched under the decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    View view;
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // findRequiredView throws when the id is absent. The message names the field and the method,
    // so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.btn_start_vip_small, "field 'btnStartVipSmall' and method 'onViewClicked'");
    target.btnStartVipSmall = Utils.castView(view, R.id.btn_start_vip_small, "field 'btnStartVipSmall'", Button.class);
    view7f090073 = view;
    // The debouncing listener collapses rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_vip, "field 'btnStartVip' and method 'onViewClicked'");
    target.btnStartVip = Utils.castView(view, R.id.btn_start_vip, "field 'btnStartVip'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.imGuoqi = Utils.findRequiredViewAsType(source, R.id.im_guoqi, "field 'imGuoqi'", ImageView.class);
    target.rvNeed = Utils.findRequiredViewAsType(source, R.id.rv_need, "field 'rvNeed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im = null;
    target.tvName = null;
    target.tvNumber = null;
    target.btnStartVipSmall = null;
    target.rlBack = null;
    target.rv = null;
    target.btnStartVip = null;
    target.tvStatus = null;
    target.rl = null;
    target.imGuoqi = null;
    target.rvNeed = null;

    // Detaching the listeners removes their references to the activity.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
