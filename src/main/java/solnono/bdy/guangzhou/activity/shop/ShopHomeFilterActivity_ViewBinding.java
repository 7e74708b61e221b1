/*
 * Connects ShopHomeFilterActivity's layout to its fields. The constructor finds and casts the back
 * button, header, tab bar, pager and search box, and wires the back button to the activity's
 * no-argument onViewClicked through a debouncing listener. unbind nulls the fields and detaches
 * that listener. Calling unbind twice throws.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.NoSrcollViewPage;

public class ShopHomeFilterActivity_ViewBinding implements Unbinder {
  private ShopHomeFilterActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View rlBackView;

  @UiThread
  public ShopHomeFilterActivity_ViewBinding(ShopHomeFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeFilterActivity_ViewBinding(final ShopHomeFilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing rl_back makes this throw, with the description naming the field and method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the click is forwarded without its source.
        target.onViewClicked();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", TabLayout.class);
    // The pager field has the custom NoSrcollViewPage type, so the layout view must be that class
    // for the cast to pass.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoSrcollViewPage.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFilterActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rl = null;
    target.tablayou = null;
    target.viewpage = null;
    target.edSearch = null;

    // Detached after the fields are nulled, using the kept reference.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
