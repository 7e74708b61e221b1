/*
 * Binds MyBankCarActivity's back button, title, add icon and list to its fields, and sends clicks
 * on the back button and the add icon to onViewClicked. The constructor resolves and casts each
 * required view and keeps the two clickable views. unbind clears the fields and listeners once,
 * and throws if it is called a second time.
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

public class MyBankCarActivity_ViewBinding implements Unbinder {
  private MyBankCarActivity target;

  private View viewRlBack;

  /**
   * Kept so unbind can remove the add icon's listener.
   */
  private View viewImTianjia;

  @UiThread
  public MyBankCarActivity_ViewBinding(MyBankCarActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCarActivity_ViewBinding(final MyBankCarActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.im_tianjia, "field 'imTianjia' and method 'onViewClicked'");
    target.imTianjia = Utils.castView(view, R.id.im_tianjia, "field 'imTianjia'", ImageView.class);
    viewImTianjia = view;
    // Debounced, so a quick double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.imTianjia = null;
    target.rv = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewImTianjia.setOnClickListener(null);
    viewImTianjia = null;
  }
}
