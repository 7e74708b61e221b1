/*
 * Attaches the list and the refresh layout of a ShopCustomMadeFrament layout to the fragment's
 * fields, and clears them again when unbind is called.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class ShopCustomMadeFrament_ViewBinding implements Unbinder {
  private ShopCustomMadeFrament target;

  @UiThread
  public ShopCustomMadeFrament_ViewBinding(ShopCustomMadeFrament target, View source) {
    this.target = target;

    // Fails with an exception naming the field when source has no view with this id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCustomMadeFrament target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
