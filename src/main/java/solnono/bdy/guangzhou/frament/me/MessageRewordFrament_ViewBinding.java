/*
 * Fills MessageRewordFrament's rv and refrelayout from the inflated view by id and clears them on
 * unbind; construction fails if either view is missing or has another type.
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

public class MessageRewordFrament_ViewBinding implements Unbinder {
  private MessageRewordFrament target;

  @UiThread
  public MessageRewordFrament_ViewBinding(MessageRewordFrament target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRewordFrament target = this.target;
    // Makes unbind() single-use, since this.target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
