/*
 * Connects SpikeDeliteActivity's twenty view fields to the views of its layout and sends clicks on
 * eleven views to the activity's one onViewClicked method: the user and group buttons, back,
 * share, cart, the shop, detail and evaluation labels, and the service, collection and shop rows.
 * The constructor looks up each view by id, checks its type and stores it, and it also keeps every
 * clickable view in a private field. unbind is allowed once. It nulls the activity's fields first
 * and then removes each listener through those kept views, leaving no listener that refers back to
 * the activity.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;
import solnono.bdy.guangzhou.R;

public class SpikeDeliteActivity_ViewBinding implements Unbinder {
  private SpikeDeliteActivity target;

  /**
   * One saved view per click target. These are the only way unbind reaches the listeners after the
   * activity's fields are cleared, and imGouwucheView has no activity field at all.
   */
  private View btnGroupView;
  private View btnUserView;
  private View imShareView;
  private View llCollectionView;
  private View llKefuView;
  private View llShopView;
  private View tvShopView;
  private View tvDeliteView;
  private View tvEvalauationView;
  private View imBackView;
  private View imGouwucheView;

  @UiThread
  public SpikeDeliteActivity_ViewBinding(SpikeDeliteActivity target) {
    // The single-argument form roots the lookups at the window's decor view, so it needs the
    // content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeDeliteActivity_ViewBinding(final SpikeDeliteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent and fails on its own id with a message naming the field and
    // method, so the order of lookups does not change the result.
    view = Utils.findRequiredView(source, R.id.btn_user, "field 'btnUser' and method 'onViewClicked'");
    target.btnUser = Utils.castView(view, R.id.btn_user, "field 'btnUser'", AppCompatButton.class);
    btnUserView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method must
    // dispatch on view id. DebouncingOnClickListener drops a click that comes too soon after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group, "field 'btnGroup' and method 'onViewClicked'");
    target.btnGroup = Utils.castView(view, R.id.btn_group, "field 'btnGroup'", AppCompatButton.class);
    btnGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imCollent gets a field but no listener, so it is only displayed here and not clickable.
    target.imCollent = Utils.findRequiredViewAsType(source, R.id.im_collent, "field 'imCollent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delite, "field 'tvDelite' and method 'onViewClicked'");
    target.tvDelite = Utils.castView(view, R.id.tv_delite, "field 'tvDelite'", TextView.class);
    tvDeliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evalauation, "field 'tvEvalauation' and method 'onViewClicked'");
    target.tvEvalauation = Utils.castView(view, R.id.tv_evalauation, "field 'tvEvalauation'", TextView.class);
    tvEvalauationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collapsing toolbar, app bar, coordinator, tab bar, content frame and scroll view are
    // bound as plain fields with no listeners.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mtab = Utils.findRequiredViewAsType(source, R.id.mtab, "field 'mtab'", CommonTabLayout.class);
    // Declared as FrameLayout, so the layout's mviewpager view must be a FrameLayout or a
    // subclass, or castView throws.
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.mviewpager, "field 'mviewpager'", FrameLayout.class);
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_share, "field 'imShare' and method 'onViewClicked'");
    target.imShare = Utils.castView(view, R.id.im_share, "field 'imShare'", ImageView.class);
    imShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    // Bound for its click only: the description names just the method, and the view is kept here
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.im_gouwuche, "method 'onViewClicked'");
    imGouwucheView = view;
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
    SpikeDeliteActivity target = this.target;
    // Calling unbind twice throws IllegalStateException. target is cleared right after the check,
    // so a repeat call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including those with no listener, so the
    // activity holds no views after unbind.
    target.btnUser = null;
    target.btnGroup = null;
    target.imBack = null;
    target.imCollent = null;
    target.tvShop = null;
    target.tvDelite = null;
    target.tvEvalauation = null;
    target.toolbarLayout = null;
    target.appbarLayout = null;
    target.coordinator = null;
    target.mtab = null;
    target.mviewpager = null;
    target.myscrollview = null;
    target.llKefu = null;
    target.llCollection = null;
    target.llShop = null;
    target.imShare = null;
    target.recyclerView = null;
    target.rl = null;
    target.rl2 = null;

    // The listeners are detached in a different order from the bindings; the order does not matter
    // because each step touches only one view.
    btnGroupView.setOnClickListener(null);
    btnGroupView = null;
    btnUserView.setOnClickListener(null);
    btnUserView = null;
    imShareView.setOnClickListener(null);
    imShareView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvDeliteView.setOnClickListener(null);
    tvDeliteView = null;
    tvEvalauationView.setOnClickListener(null);
    tvEvalauationView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    // Without this the cart view would keep a listener that captures the activity, just like the
    // others.
    imGouwucheView.setOnClickListener(null);
    imGouwucheView = null;
  }
}
