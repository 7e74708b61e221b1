/*
 * Looks up the attention fragment's list and refresh layout in the inflated view, writes them into
 * the fragment's fields, and clears them again on unbind.
 */
package solnono.bdy.guangzhou.frament.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class CommunityAttentionFrament_ViewBinding implements Unbinder {
  private CommunityAttentionFrament target;

  @UiThread
  public CommunityAttentionFrament_ViewBinding(CommunityAttentionFrament target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the quoted text names
    // the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAttentionFrament target = this.target;
    // A second unbind throws. The target is dropped before its fields are nulled, so the binding
    // keeps no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
  }
}
