/*
 * Looks up each of GroupBuyActivity's seven bound views by id and assigns it to the matching
 * field, throwing if a view is missing or has the wrong type. No click listeners are attached
 * here; the activity sets its own. unbind nulls all seven fields and throws if it is called twice.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class GroupBuyActivity_ViewBinding implements Unbinder {
  private GroupBuyActivity target;

  @UiThread
  public GroupBuyActivity_ViewBinding(GroupBuyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyActivity_ViewBinding(GroupBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view is present and that it has the given class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", BGABanner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.bganner = null;
    target.rv = null;
    target.refrelayout = null;
  }
}
