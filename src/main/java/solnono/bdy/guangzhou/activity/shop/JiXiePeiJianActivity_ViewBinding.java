/*
 * Looks up the back button, banner, tab strip and pager under a root view, and stores them in the
 * activity's fields; unbind nulls them again. No listeners are attached here. A view that is
 * missing or of the wrong type fails when the binding is created.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;

import solnono.bdy.guangzhou.R;

public class JiXiePeiJianActivity_ViewBinding implements Unbinder {
  private JiXiePeiJianActivity target;

  @UiThread
  public JiXiePeiJianActivity_ViewBinding(JiXiePeiJianActivity target) {
    // Uses the decor view as the root, so all ids in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiXiePeiJianActivity_ViewBinding(JiXiePeiJianActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", BGABanner.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiXiePeiJianActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.bganner = null;
    target.tablayou = null;
    target.viewpage = null;
  }
}
