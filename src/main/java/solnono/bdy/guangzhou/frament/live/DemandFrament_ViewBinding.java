/*
 * Connects DemandFrament to its layout through ButterKnife's Utils: each required view is found by
 * id and cast onto the fragment's field, and the three views that take clicks, rl_type, rl_area
 * and btn, send them to onViewClicked. unbind nulls all eleven fields, removes the three click
 * listeners and clears its own references; a second call throws because target is already null.
 */
package solnono.bdy.guangzhou.frament.live;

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
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class DemandFrament_ViewBinding implements Unbinder {
  private DemandFrament target;

  private View rlTypeViewRef;
  private View rlAreaViewRef;
  private View btnViewRef;

  @UiThread
  public DemandFrament_ViewBinding(final DemandFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Views that are both fields and click sources are found once with findRequiredView, cast for
    // the field, and kept in a ViewRef field so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeViewRef = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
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
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edMiaoshu = Utils.findRequiredViewAsType(source, R.id.ed_miaoshu, "field 'edMiaoshu'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", CommonShapeButton.class);
    btnViewRef = view;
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
    DemandFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed view hierarchy be released while the
    // fragment object itself lives on.
    target.edTitle = null;
    target.tvType = null;
    target.rlType = null;
    target.tvArea = null;
    target.rlArea = null;
    target.edArea = null;
    target.edCompany = null;
    target.edMobile = null;
    target.edMiaoshu = null;
    target.tvSize = null;
    target.btn = null;

    // The listeners are removed from the stored views too, since each of those views still points
    // back to the fragment through its listener.
    rlTypeViewRef.setOnClickListener(null);
    rlTypeViewRef = null;
    rlAreaViewRef.setOnClickListener(null);
    rlAreaViewRef = null;
    btnViewRef.setOnClickListener(null);
    btnViewRef = null;
  }
}
