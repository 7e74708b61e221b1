/*
 * Connects MainTainFrament to its layout: the constructor finds each required view by id, casts it
 * and stores it in the fragment's field, and gives the three clickable views listeners that route
 * to onViewClicked. unbind reverses this by nulling the fields and detaching those listeners, and
 * can run only once per binding.
 */
package solnono.bdy.guangzhou.frament.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class MainTainFrament_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MainTainFrament target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View rlTypeViewRef;
  private View rlAreaViewRef;
  private View btnViewRef;

  @UiThread
  public MainTainFrament_ViewBinding(final MainTainFrament target, View source) {
    this.target = target;

    View view;
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // findRequiredView fails with the given description when the id is absent, naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeViewRef = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap submits or opens a popup
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'edArea'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edServiceType = Utils.findRequiredViewAsType(source, R.id.ed_service_type, "field 'edServiceType'", EditText.class);
    target.edBrand = Utils.findRequiredViewAsType(source, R.id.ed_brand, "field 'edBrand'", EditText.class);
    target.edMiaoshu = Utils.findRequiredViewAsType(source, R.id.ed_miaoshu, "field 'edMiaoshu'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", CommonShapeButton.class);
    btnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTainFrament target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edShopName = null;
    target.tvShopName = null;
    target.rlType = null;
    target.tvArea = null;
    target.rlArea = null;
    target.edArea = null;
    target.edMobile = null;
    target.edServiceType = null;
    target.edBrand = null;
    target.edMiaoshu = null;
    target.rv = null;
    target.btn = null;
    target.tvSize = null;

    // Detaching the listener removes the view's reference to the fragment, whose onViewClicked the
    // listener calls.
    rlTypeViewRef.setOnClickListener(null);
    rlTypeViewRef = null;
    rlAreaViewRef.setOnClickListener(null);
    rlAreaViewRef = null;
    btnViewRef.setOnClickListener(null);
    btnViewRef = null;
  }
}
