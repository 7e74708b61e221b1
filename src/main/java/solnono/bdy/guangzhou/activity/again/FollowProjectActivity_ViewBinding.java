/*
 * Binds FollowProjectActivity's view fields by looking up each required id in a source view and
 * casting it to the field's type. The one-argument constructor uses the activity window's decor
 * view as that source. unbind nulls the same six fields and the stored target. A second unbind
 * call throws rather than doing nothing.
 */
package solnono.bdy.guangzhou.activity.again;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import solnono.bdy.guangzhou.R;

public class FollowProjectActivity_ViewBinding implements Unbinder {
  private FollowProjectActivity target;

  @UiThread
  public FollowProjectActivity_ViewBinding(FollowProjectActivity target) {
    // Searching from the decor view covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowProjectActivity_ViewBinding(FollowProjectActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeMenuRecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowProjectActivity target = this.target;
    // Because target is nulled on the first call, any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.rv = null;
    target.refrelayout = null;
  }
}
