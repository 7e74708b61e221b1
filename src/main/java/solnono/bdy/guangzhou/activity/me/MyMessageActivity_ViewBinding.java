/*
 * Fills MyMessageActivity's Butter Knife fields from views under a root view and sends taps on the
 * back row to onViewClicked. The one-argument constructor takes the window's decor view as that
 * root. unbind nulls the four fields and removes the back listener, and it throws if it is called
 * a second time.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import solnono.bdy.guangzhou.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  /**
   * Held only so that unbind can clear its click listener.
   */
  private View rlBackView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id makes this throw with the quoted field name instead of leaving
    // rlBack null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any later unbind fail the check above.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tablayou = null;
    target.viewpage = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
