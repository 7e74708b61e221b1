/*
 * Binds SplashActivity's single timer TextView by id from the given root, or from the window's
 * decor view, and throws if it is absent or not a TextView. unbind clears that field and fails on
 * a second call. No click listeners are set, so there is nothing else to release.
 */
package solnono.bdy.guangzhou.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.tvLauncherTimer = Utils.findRequiredViewAsType(source, R.id.tv_launcher_timer, "field 'tvLauncherTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLauncherTimer = null;
  }
}
