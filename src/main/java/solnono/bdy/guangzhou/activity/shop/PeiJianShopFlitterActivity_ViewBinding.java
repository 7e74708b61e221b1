/*
 * Attaches PeiJianShopFlitterActivity's six view fields and its click handler. The constructor
 * finds each view by id, casts it into the matching field, and gives each clickable view a
 * debouncing listener that forwards to onViewClicked; unbind clears the fields and listeners. Six
 * views are clickable, the back row, the four tabs and the search button, and each is kept in its
 * own field only so unbind can remove its listener.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import solnono.bdy.guangzhou.R;

public class PeiJianShopFlitterActivity_ViewBinding implements Unbinder {
  private PeiJianShopFlitterActivity target;

  private View rlBackView;
  private View btSearchView;
  private View tvZongheView;
  private View tvSaleView;
  private View tvPriceView;
  private View tvFilterView;

  @UiThread
  public PeiJianShopFlitterActivity_ViewBinding(PeiJianShopFlitterActivity target) {
    // Without an explicit root, all lookups run over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiJianShopFlitterActivity_ViewBinding(final PeiJianShopFlitterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, naming both the field and the method that need
    // the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws with the field name if it
    // is not.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box only needs a field, so it gets no listener.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zonghe, "field 'tvZonghe' and method 'onViewClicked'");
    target.tvZonghe = Utils.castView(view, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    tvZongheView = view;
    // Each listener passes the clicked view on, so onViewClicked tells the tabs apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    btSearchView = view;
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
    PeiJianShopFlitterActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edSearch = null;
    target.tvZonghe = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.tvFilter = null;

    // Each click listener is removed before its reference is dropped, so no view keeps calling
    // into the old activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    tvZongheView.setOnClickListener(null);
    tvZongheView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
