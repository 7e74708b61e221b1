/*
 * Attaches a SysMessageFrament's rv and refrelayout fields to the RecyclerView and
 * SmartRefreshLayout found by id in source. Each lookup fails if the id is missing or the view has
 * another type. unbind nulls both fields and drops the target, so calling it twice throws.
 */
package solnono.bdy.guangzhou.frament.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class SysMessageFrament_ViewBinding implements Unbinder {
  private SysMessageFrament target;

  @UiThread
  public SysMessageFrament_ViewBinding(SysMessageFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMessageFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
