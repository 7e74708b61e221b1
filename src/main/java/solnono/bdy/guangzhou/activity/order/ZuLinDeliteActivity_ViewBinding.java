/*
 * Connects ZuLinDeliteActivity's annotated fields to views found by id, and sends clicks on the
 * back, delete and cancel views to its onViewClicked. The constructor looks up every view and
 * throws if any is missing or has the wrong type. unbind clears the fields and removes the three
 * click listeners, and it may run only once.
 */
package solnono.bdy.guangzhou.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import solnono.bdy.guangzhou.R;

public class ZuLinDeliteActivity_ViewBinding implements Unbinder {
  private ZuLinDeliteActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners later.
   */
  private View rlBackClickView;

  private View btnDeleteClickView;

  private View btnQuxiaoClickView;

  @UiThread
  public ZuLinDeliteActivity_ViewBinding(ZuLinDeliteActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuLinDeliteActivity_ViewBinding(final ZuLinDeliteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; the same view is then
    // cast and stored as the field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUsernameMobile = Utils.findRequiredViewAsType(source, R.id.tv_username_mobile, "field 'tvUsernameMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", Button.class);
    btnQuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuLinDeliteActivity target = this.target;
    // A second call to unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvStatus = null;
    target.tvUsernameMobile = null;
    target.tvAddress = null;
    target.im = null;
    target.tvName = null;
    target.tvMoney = null;
    target.rv = null;
    target.btnDelete = null;
    target.btnQuxiao = null;
    target.ll = null;
    target.tvTime = null;
    target.tvDes = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous classes.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    btnQuxiaoClickView.setOnClickListener(null);
    btnQuxiaoClickView = null;
  }
}
