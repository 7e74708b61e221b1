/*
 * Attaches the two category lists of a ShopHomeTypeFrament layout to the fragment's fields, and
 * clears them again when unbind is called.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class ShopHomeTypeFrament_ViewBinding implements Unbinder {
  private ShopHomeTypeFrament target;

  @UiThread
  public ShopHomeTypeFrament_ViewBinding(ShopHomeTypeFrament target, View source) {
    this.target = target;

    // Fails with an exception naming the field when source has no view with this id.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeTypeFrament target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
  }
}
