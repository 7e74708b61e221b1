/*
 * Looks up the two required views in the inflated layout and assigns them to the fragment's
 * fields, then nulls them again on `unbind`. Each lookup fails when the id or view type does not
 * match.
 */
package solnono.bdy.guangzhou.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class ReleaseFrament_ViewBinding implements Unbinder {
  private ReleaseFrament target;

  @UiThread
  public ReleaseFrament_ViewBinding(ReleaseFrament target, View source) {
    this.target = target;

    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseFrament target = this.target;
    // `target` is nulled after the first call, so calling `unbind` twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayou = null;
    target.viewpage = null;
  }
}
