/*
 * Looks up five required views in the given root view by resource id, casts each one to its
 * declared type and stores it in the matching field of the target fragment. Unbind later sets
 * those fields back to null so the fragment no longer holds them.
 */
package solnono.bdy.guangzhou.frament.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class MyAllCouponFrament_ViewBinding implements Unbinder {
  private MyAllCouponFrament target;

  @UiThread
  public MyAllCouponFrament_ViewBinding(MyAllCouponFrament target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch shows up here instead of as a later null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    target.edCoupon = Utils.findRequiredViewAsType(source, R.id.ed_coupon, "field 'edCoupon'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.rlDuihuan = Utils.findRequiredViewAsType(source, R.id.rl_duihuan, "field 'rlDuihuan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllCouponFrament target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refrelayout = null;
    target.edCoupon = null;
    target.btn = null;
    target.rlDuihuan = null;
  }
}
