/*
 * Binds the single ShimmerRecyclerView with id rv onto ShopCommentFrament's rv field, throwing if
 * the layout lacks it; unbind sets the field back to null, and a second unbind throws.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import solnono.bdy.guangzhou.R;

public class ShopCommentFrament_ViewBinding implements Unbinder {
  private ShopCommentFrament target;

  @UiThread
  public ShopCommentFrament_ViewBinding(ShopCommentFrament target, View source) {
    this.target = target;

    // No listeners are bound here, so unbind has only this field to clear.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
