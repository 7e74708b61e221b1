/*
 * Binds CommunityActivity's fields to views found in a root view and connects four clickable views
 * to onViewClicked through debouncing listeners. The clicked views are also kept in fields of
 * their own, so unbind can detach their listeners and drop the references. unbind throws on a
 * second call.
 */
package solnono.bdy.guangzhou.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.CircleImageView;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View llBackClickView;

  private View imHeadClickView;

  private View rlMessageClickView;

  private View btnSendClickView;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks until the current one has been
    // handled, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
    target.imHead = Utils.castView(view, R.id.im_head, "field 'imHead'", CircleImageView.class);
    imHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1'", ImageView.class);
    target.tvMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_message_number, "field 'tvMessageNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    // btn_send has no field, so it is looked up only to attach the listener, and its message names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    btnSendClickView = view;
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
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.llBack = null;
    target.tablayou = null;
    target.imHead = null;
    target.im1 = null;
    target.tvMessageNumber = null;
    target.rlMessage = null;
    target.viewpage = null;

    // Each anonymous listener holds target, so removing the listeners stops the views from keeping
    // the activity alive.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    imHeadClickView.setOnClickListener(null);
    imHeadClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
    btnSendClickView.setOnClickListener(null);
    btnSendClickView = null;
  }
}
