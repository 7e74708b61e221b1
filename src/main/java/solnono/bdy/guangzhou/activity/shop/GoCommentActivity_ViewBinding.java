/*
 * Looks up GoCommentActivity's six bound views by id and assigns them to its fields. Clicks on the
 * back area and on the confirm button are both sent to onViewClicked through
 * DebouncingOnClickListener. unbind nulls every field and removes both listeners, and it throws if
 * it is called a second time.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class GoCommentActivity_ViewBinding implements Unbinder {
  private GoCommentActivity target;

  /**
   * Keeps the confirm button so unbind can remove its click listener.
   */
  private View view2131296348;

  /**
   * Keeps the back area so unbind can remove its click listener.
   */
  private View view2131296822;

  @UiThread
  public GoCommentActivity_ViewBinding(GoCommentActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoCommentActivity_ViewBinding(final GoCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296822 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap on confirm does not send
    // the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "field 'btnComfirm' and method 'onViewClicked'");
    target.btnComfirm = Utils.castView(view, R.id.btn_comfirm, "field 'btnComfirm'", CommonShapeButton.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoCommentActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.rv = null;
    target.btnComfirm = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
