/*
 * Connects ShopHomeActivity's layout to its fields and its click handler. The constructor looks up
 * each view by id, casts it to the field's type, and attaches debouncing click listeners that
 * forward the clicked view to onViewClicked. unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import solnono.bdy.guangzhou.R;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that null as the mark that the bindings
   * are cleared.
   */
  private ShopHomeActivity target;

  /**
   * Kept separately from the activity's fields so that unbind can still detach listeners after
   * those fields are nulled.
   */
  private View rlBackView;
  private View rlCollectionView;
  private View rlSearchView;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.imCollection = Utils.findRequiredViewAsType(source, R.id.im_collection, "field 'imCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onViewClicked'");
    target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", CommonTabLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // rl_search has a handler but no field, so only the local view reference is kept for later
    // detaching.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.imCollection = null;
    target.rlCollection = null;
    target.rl = null;
    target.bganner = null;
    target.frameLayout = null;
    target.tablayou = null;
    target.tvShopName = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
