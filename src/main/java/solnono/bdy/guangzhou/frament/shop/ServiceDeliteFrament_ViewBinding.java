/*
 * Attaches the description text view and the image view of a ServiceDeliteFrament layout to the
 * fragment's fields, and detaches them again when unbind is called.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class ServiceDeliteFrament_ViewBinding implements Unbinder {
  private ServiceDeliteFrament target;

  @UiThread
  public ServiceDeliteFrament_ViewBinding(ServiceDeliteFrament target, View source) {
    this.target = target;

    // Fails with an exception that names the field when source has no view with this id.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDeliteFrament target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.im = null;
  }
}
