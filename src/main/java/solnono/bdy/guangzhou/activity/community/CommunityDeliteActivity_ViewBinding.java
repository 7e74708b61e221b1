/*
 * Looks up each view of CommunityDeliteActivity's layout by id and stores it in the matching field
 * of the activity. It attaches debounced click listeners to ten of those views, and all of them
 * forward to the activity's single onViewClicked method. The constructor must run after the layout
 * is inflated, because every lookup is required and fails if an id is absent. The binding keeps
 * its own references to the ten clickable views so unbind can later detach their listeners and
 * clear every bound field of the activity. The expected order is to construct the binding once and
 * then unbind once; a second unbind throws.
 */
package solnono.bdy.guangzhou.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.CircleImageView;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class CommunityDeliteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private CommunityDeliteActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other nine ...ClickView fields
   * follow the same rule.
   */
  private View rlBackClickView;

  private View imHeadClickView;

  private View btnRecommendClickView;

  private View rlCommendClickView;

  private View llZanClickView;

  private View llPinglunClickView;

  private View llCollectionClickView;

  private View llShareClickView;

  private View llWxClickView;

  private View btnGuanzhuClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window;
   * call this only after the content view is set, or the required lookups fail.
   */
  @UiThread
  public CommunityDeliteActivity_ViewBinding(CommunityDeliteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDeliteActivity_ViewBinding(final CommunityDeliteActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view without casting because the same View reference is needed three times: for
    // the typed field, for the click-view field and for attaching the listener. The description
    // string only goes into the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout and fails with the field description if the
    // layout holds a different type.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click from
    // any debouncing listener is still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share this one handler, and p0 (the clicked view) is the only
        // way to tell which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
    target.imHead = Utils.castView(view, R.id.im_head, "field 'imHead'", CircleImageView.class);
    imHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", CommonShapeButton.class);
    btnRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no entry among the
    // ...ClickView fields.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", AppCompatTextView.class);
    target.rlViewpage = Utils.findRequiredViewAsType(source, R.id.rl_viewpage, "field 'rlViewpage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_commend, "field 'rlCommend' and method 'onViewClicked'");
    target.rlCommend = Utils.castView(view, R.id.rl_commend, "field 'rlCommend'", RelativeLayout.class);
    rlCommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.imZan = Utils.findRequiredViewAsType(source, R.id.im_zan, "field 'imZan'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun' and method 'onViewClicked'");
    target.llPinglun = Utils.castView(view, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    llPinglunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imCollencion = Utils.findRequiredViewAsType(source, R.id.im_collencion, "field 'imCollencion'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imMeHead = Utils.findRequiredViewAsType(source, R.id.im_me_head, "field 'imMeHead'", CircleImageView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guanzhu, "field 'btnGuanzhu' and method 'onViewClicked'");
    target.btnGuanzhu = Utils.castView(view, R.id.btn_guanzhu, "field 'btnGuanzhu'", CommonShapeButton.class);
    btnGuanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDingwei = Utils.findRequiredViewAsType(source, R.id.tv_dingwei, "field 'tvDingwei'", TextView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", AppCompatTextView.class);
    target.llDingwei = Utils.findRequiredViewAsType(source, R.id.ll_dingwei, "field 'llDingwei'", LinearLayout.class);
    target.rlTit = Utils.findRequiredViewAsType(source, R.id.rl_tit, "field 'rlTit'", RelativeLayout.class);
    // rlOther is cast to LinearLayout, matching the field's declared type, so the layout must hold
    // a LinearLayout under that id.
    target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the statements below still reach the
    // activity after this.target is nulled.
    CommunityDeliteActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds views of its old layout, and any of its
    // code that reads these fields after unbind gets null.
    target.rlBack = null;
    target.imHead = null;
    target.btnRecommend = null;
    target.tvContent = null;
    target.rv = null;
    target.ll = null;
    target.viewpage = null;
    target.tvIndex = null;
    target.rlViewpage = null;
    target.rlCommend = null;
    target.tvName = null;
    target.creatTime = null;
    target.imZan = null;
    target.tvZan = null;
    target.llZan = null;
    target.tvPinglun = null;
    target.llPinglun = null;
    target.imCollencion = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.tvShare = null;
    target.llShare = null;
    target.imMeHead = null;
    target.edComment = null;
    target.tvWx = null;
    target.llWx = null;
    target.btnGuanzhu = null;
    target.tvDingwei = null;
    target.tvBiaoti = null;
    target.llDingwei = null;
    target.rlTit = null;
    target.rlOther = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity; the click-view field is then released too.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    imHeadClickView.setOnClickListener(null);
    imHeadClickView = null;
    btnRecommendClickView.setOnClickListener(null);
    btnRecommendClickView = null;
    rlCommendClickView.setOnClickListener(null);
    rlCommendClickView = null;
    llZanClickView.setOnClickListener(null);
    llZanClickView = null;
    llPinglunClickView.setOnClickListener(null);
    llPinglunClickView = null;
    llCollectionClickView.setOnClickListener(null);
    llCollectionClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    btnGuanzhuClickView.setOnClickListener(null);
    btnGuanzhuClickView = null;
  }
}
