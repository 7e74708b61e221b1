/*
 * Finds each annotated view of SaleDeliteActivity by id and assigns it to the matching field, and
 * routes back-button clicks to onViewClicked. The one-argument constructor searches the activity's
 * decor view. A view that is missing or of the wrong type makes the lookup throw, and the quoted
 * field name is in the message. unbind undoes this work once: it nulls the fields and detaches the
 * click listener, and a second call throws.
 */
package solnono.bdy.guangzhou.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class SaleDeliteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is also how a repeated unbind is detected.
   */
  private SaleDeliteActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View rlBackClickView;

  @UiThread
  public SaleDeliteActivity_ViewBinding(SaleDeliteActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleDeliteActivity_ViewBinding(final SaleDeliteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // The view found once is both stored in the field and given the click listener; castView only
    // checks its type.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUsernameMobile = Utils.findRequiredViewAsType(source, R.id.tv_username_mobile, "field 'tvUsernameMobile'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDeliteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.im = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvAddress = null;
    target.tvUsernameMobile = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDes = null;
    target.rv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
