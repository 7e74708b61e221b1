/*
 * Connects the views of LocalAddressActivity's layout to its fields, and sends clicks on the back
 * button and the add-address button to onViewClicked, using ButterKnife's binding pattern. The
 * constructor looks up each required view by id and casts it to the field's type. It keeps the two
 * clickable views so unbind can remove their listeners. unbind clears every field and both
 * listeners, and a second call throws.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class LocalAddressActivity_ViewBinding implements Unbinder {
  private LocalAddressActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View viewRlBack;

  private View viewBtnAddAddress;

  @UiThread
  public LocalAddressActivity_ViewBinding(LocalAddressActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalAddressActivity_ViewBinding(final LocalAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; this text names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // does not finish the screen or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", CommonShapeButton.class);
    viewBtnAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", CommonShapeButton.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAddressActivity target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.btnAddAddress = null;
    target.rv = null;
    target.imRight = null;
    target.name = null;
    target.btnAdd = null;
    target.rl = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnAddAddress.setOnClickListener(null);
    viewBtnAddAddress = null;
  }
}
