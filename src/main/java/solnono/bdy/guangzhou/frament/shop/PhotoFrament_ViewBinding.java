/*
 * Assigns the fragment's recycle field from the view with id rv and sets it back to null on
 * unbind. A binding can be unbound only once.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class PhotoFrament_ViewBinding implements Unbinder {
  private PhotoFrament target;

  @UiThread
  public PhotoFrament_ViewBinding(PhotoFrament target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFrament target = this.target;
    // Because target is cleared on the first unbind, a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
