/*
 * Looks up the form's views in the inflated layout by resource id and stores each in a field of
 * RentalSaleFrament. Five of the views also get click listeners, and every one of them calls the
 * same target.onViewClicked(v), so the target has to tell them apart by the View it receives.
 * Build the binding on the UI thread after the layout exists. unbind() then clears every field and
 * listener, and it can run only once.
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

public class RentalSaleFrament_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; becoming null is the marker that unbind() has
   * already run.
   */
  private RentalSaleFrament target;

  /**
   * The five clickable views are kept here as well as in the target's fields, so unbind() can
   * still remove their listeners after it has nulled those fields.
   */
  private View rlTypeView;
  private View rlAreaView;
  private View btnView;
  private View tvZulinSaleView;
  private View tvDanweiView;

  @UiThread
  public RentalSaleFrament_ViewBinding(final RentalSaleFrament target, View source) {
    this.target = target;

    // This local is reused for each clickable view: it is found once as a plain View, cast into
    // the typed field, saved for unbind(), and then given its listener.
    View view;
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The description string is only used in the exception ButterKnife throws when the id is
    // missing from the layout; castView on the next line fails the same way if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edStartTime = Utils.findRequiredViewAsType(source, R.id.ed_start_time, "field 'edStartTime'", EditText.class);
    target.edEndTime = Utils.findRequiredViewAsType(source, R.id.ed_end_time, "field 'edEndTime'", EditText.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'edArea'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edMiaoshu = Utils.findRequiredViewAsType(source, R.id.ed_miaoshu, "field 'edMiaoshu'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", CommonShapeButton.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zulin_sale, "field 'tvZulinSale' and method 'onViewClicked'");
    target.tvZulinSale = Utils.castView(view, R.id.tv_zulin_sale, "field 'tvZulinSale'", TextView.class);
    tvZulinSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_danwei, "field 'tvDanwei' and method 'onViewClicked'");
    target.tvDanwei = Utils.castView(view, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    tvDanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last four views are bound without listeners; the target only reads or toggles them.
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    target.rlUserTime = Utils.findRequiredViewAsType(source, R.id.rl_user_time, "field 'rlUserTime'", RelativeLayout.class);
    target.rlPriceSet = Utils.findRequiredViewAsType(source, R.id.rl_price_set, "field 'rlPriceSet'", RelativeLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentalSaleFrament target = this.target;
    // Makes unbind() single-use: a second call throws instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so any later call hits the guard above.
    this.target = null;

    // After this the fragment holds no view references, and touching any of these fields throws a
    // NullPointerException.
    target.edTitle = null;
    target.tvType = null;
    target.rlType = null;
    target.edCompany = null;
    target.edStartTime = null;
    target.edEndTime = null;
    target.edPrice = null;
    target.tvArea = null;
    target.rlArea = null;
    target.edArea = null;
    target.edMobile = null;
    target.edMiaoshu = null;
    target.rv = null;
    target.btn = null;
    target.tvZulinSale = null;
    target.tvDanwei = null;
    target.rlStartTime = null;
    target.rlUserTime = null;
    target.rlPriceSet = null;
    target.tvSize = null;

    // The listeners are detached so the views stop referencing the anonymous listeners, which
    // capture the target.
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    tvZulinSaleView.setOnClickListener(null);
    tvZulinSaleView = null;
    tvDanweiView.setOnClickListener(null);
    tvDanweiView = null;
  }
}
