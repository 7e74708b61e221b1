/*
 * Finds each annotated view of WeiXiuDeliteActivity by id, stores it in the matching field, and
 * sends back-button clicks to onViewClicked. Lookups start from the activity's decor view unless a
 * source view is given. A missing or mistyped view throws, naming the field. unbind nulls every
 * field and detaches the listener, and calling it a second time throws.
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

public class WeiXiuDeliteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; it serves as the already-unbound marker.
   */
  private WeiXiuDeliteActivity target;

  /**
   * Remembered so that unbind detaches the listener from this exact view.
   */
  private View rlBackClickView;

  @UiThread
  public WeiXiuDeliteActivity_ViewBinding(WeiXiuDeliteActivity target) {
    // Searches from the window root so the whole content layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXiuDeliteActivity_ViewBinding(final WeiXiuDeliteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // One lookup serves both the field and the click handler; castView adds the type check.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Debouncing collapses rapid repeated taps into a single onViewClicked call.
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXiuDeliteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first guarantees that a repeated unbind hits the exception above.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.im = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvMobile = null;
    target.tvService = null;
    target.tvBrand = null;
    target.tvDes = null;
    target.rv = null;

    // Without this, the listener would keep the activity reachable through its captured target.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
