/*
 * Looks up each @BindView view of AllCommendActivity inside a root view and assigns it to the
 * matching field; unbind clears those fields again. The one-argument constructor uses the window's
 * decor view as the root. findRequiredViewAsType throws when an id is absent or has another type,
 * and the quoted field name goes into its message.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class AllCommendActivity_ViewBinding implements Unbinder {
  private AllCommendActivity target;

  @UiThread
  public AllCommendActivity_ViewBinding(AllCommendActivity target) {
    // The decor view is the top of the window's hierarchy, so every view in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommendActivity_ViewBinding(AllCommendActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", CommonShapeButton.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommendActivity target = this.target;
    // A second unbind fails here; target is nulled before the fields, so this binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so code that runs later must not touch
    // them.
    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.rv = null;
    target.edComment = null;
    target.btnSend = null;
    target.rl = null;
    target.refrelayout = null;
  }
}
