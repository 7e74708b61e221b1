/*
 * Connects AllEvalauationActivity's six annotated view fields to views found by id under the given
 * root. Each lookup throws if the view is missing or has the wrong type. No click listeners are
 * set here; the screen attaches its own. unbind nulls the fields and may run only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class AllEvalauationActivity_ViewBinding implements Unbinder {
  private AllEvalauationActivity target;

  @UiThread
  public AllEvalauationActivity_ViewBinding(AllEvalauationActivity target) {
    // Uses the window's decor view, so the ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEvalauationActivity_ViewBinding(AllEvalauationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class, and uses the field
    // description in its error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvalauationActivity target = this.target;
    // Calling unbind a second time fails here, because target was set to null on the first call.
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
