/*
 * Looks up the recommend fragment's banner, search field, search button, list and refresh layout
 * in a view and writes them into its fields. unbind nulls those fields again, and each binding
 * instance can be unbound only once.
 */
package solnono.bdy.guangzhou.frament.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class CommunityRecommendFrament_ViewBinding implements Unbinder {
  private CommunityRecommendFrament target;

  @UiThread
  public CommunityRecommendFrament_ViewBinding(CommunityRecommendFrament target, View source) {
    this.target = target;

    // All five lookups are required, so the layout must contain every id with the matching view
    // type; otherwise construction throws an error that names the field.
    target.bganner = Utils.findRequiredViewAsType(source, R.id.bganner, "field 'bganner'", BGABanner.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityRecommendFrament target = this.target;
    // Calling unbind twice throws IllegalStateException. The target reference is cleared before
    // its fields, so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding destroyed views after its view is torn
    // down.
    target.bganner = null;
    target.edSearch = null;
    target.btnSearch = null;
    target.rv = null;
    target.refrelayout = null;
  }
}
