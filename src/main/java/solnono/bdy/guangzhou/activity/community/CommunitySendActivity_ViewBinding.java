/*
 * Binds the views of the community post-sending screen into the fields of a CommunitySendActivity,
 * and later clears them. The constructor looks up each view by id under a root view and stores it
 * in the matching field. unbind() detaches the activity and then nulls every one of those fields.
 */
package solnono.bdy.guangzhou.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class CommunitySendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, so it also marks whether the
   * bindings are still live.
   */
  private CommunitySendActivity target;

  @UiThread
  public CommunitySendActivity_ViewBinding(CommunitySendActivity target) {
    // With no root view given, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySendActivity_ViewBinding(CommunitySendActivity target, View source) {
    // The target is stored before the lookups so that unbind() can reach it later.
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is not of the given type, so a layout edit that drops one of these
    // ids breaks binding at screen start-up.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", CommonShapeButton.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.edWx = Utils.findRequiredViewAsType(source, R.id.ed_wx, "field 'edWx'", EditText.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.rlZhuanti = Utils.findRequiredViewAsType(source, R.id.rl_zhuanti, "field 'rlZhuanti'", RelativeLayout.class);
    target.tvZhuanti = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti, "field 'tvZhuanti'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySendActivity target = this.target;
    // A second call to unbind() fails here instead of silently nulling fields that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the null check above catches any
    // later call.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.edTitle = null;
    target.edContent = null;
    target.rv = null;
    target.btnSend = null;
    target.edMobile = null;
    target.rlMobile = null;
    target.edWx = null;
    target.rlWx = null;
    target.rlZhuanti = null;
    target.tvZhuanti = null;
    target.tvSize = null;
  }
}
