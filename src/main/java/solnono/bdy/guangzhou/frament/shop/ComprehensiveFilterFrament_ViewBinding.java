/*
 * Connects ComprehensiveFilterFrament's rv and refrelayout fields to views in an inflated layout
 * and sets them to null on unbind. The constructor throws, naming the field, if either id is
 * missing or has the wrong type. unbind clears its target reference first, so calling it a second
 * time throws IllegalStateException.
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

public class ComprehensiveFilterFrament_ViewBinding implements Unbinder {
  private ComprehensiveFilterFrament target;

  @UiThread
  public ComprehensiveFilterFrament_ViewBinding(ComprehensiveFilterFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveFilterFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
