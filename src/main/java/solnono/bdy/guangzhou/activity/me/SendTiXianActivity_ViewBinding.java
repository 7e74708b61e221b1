/*
 * Attaches a SendTiXianActivity's seven view fields to views under a root view and sends taps on
 * the back row and on btn_ok to onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind nulls the fields and detaches both listeners through the saved view
 * references, and it works only once: a second call throws.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * Binds SendTiXianActivity's views, with click handling on rl_back and btn_ok.
 */
public class SendTiXianActivity_ViewBinding implements Unbinder {
  private SendTiXianActivity target;

  /**
   * Saved so that unbind can still detach the listener after target.rlBack is nulled.
   */
  private View viewRlBack;

  private View viewBtnOk;

  @UiThread
  public SendTiXianActivity_ViewBinding(SendTiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTiXianActivity_ViewBinding(final SendTiXianActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btnOk is cast to CommonShapeButton, so the layout's btn_ok must be of that class or the cast
    // check throws.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", CommonShapeButton.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_1 to tv_3 carry no listener and only need nulling on unbind.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind call fail fast.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.btnOk = null;
    target.tvMoney = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
