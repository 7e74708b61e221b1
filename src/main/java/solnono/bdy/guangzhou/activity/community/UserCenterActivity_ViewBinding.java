/*
 * Wires UserCenterActivity's fields to views in its layout and routes taps on eight of those views
 * to its onViewClicked. The constructor resolves every id against a root view and stores each view
 * in the target's field; for the clickable ones it also keeps the view in a private field here.
 * Later, unbind nulls the target's fields and detaches the listeners through those kept
 * references. An instance is bound once and unbound once: target also serves as the bound flag,
 * and a second unbind throws.
 */
package solnono.bdy.guangzhou.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.CircleImageView;

/**
 * Keeps the target and the eight click views only so that unbind can reach them.
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it first and then sets it to null.
   */
  private UserCenterActivity target;

  /**
   * These views are kept after setup so unbind can clear their listeners, because by then the
   * target's own fields have already been nulled.
   */
  private View viewIsGuanzhu;
  private View viewLlBack;
  private View viewImSetting;
  private View viewLlGuanzhu;
  private View viewLlFensi;
  private View viewLlShoucang;
  private View viewLlZan;
  private View viewRlMessage;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // With no explicit root, ids are looked up under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    // Clickable views are first fetched as a plain View, because that same reference is kept for
    // the listener before being cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores further clicks that arrive right after one has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click view forwards to the same method, which tells the views apart by their id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_setting, "field 'imSetting' and method 'onViewClicked'");
    target.imSetting = Utils.castView(view, R.id.im_setting, "field 'imSetting'", ImageView.class);
    viewImSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    target.tvNewsMessage = Utils.findRequiredViewAsType(source, R.id.tv_news_message, "field 'tvNewsMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    viewLlGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fensi, "field 'llFensi' and method 'onViewClicked'");
    target.llFensi = Utils.castView(view, R.id.ll_fensi, "field 'llFensi'", LinearLayout.class);
    viewLlFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    viewLlShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.za = Utils.findRequiredViewAsType(source, R.id.za, "field 'za'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    viewLlZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_guanzhu, "field 'isGuanzhu' and method 'onViewClicked'");
    target.isGuanzhu = Utils.castView(view, R.id.is_guanzhu, "field 'isGuanzhu'", TextView.class);
    viewIsGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is declared as a plain View, so no cast is needed here.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared before the views are released.
    UserCenterActivity target = this.target;
    // A second call fails here instead of writing through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.im = null;
    target.llBack = null;
    target.imSetting = null;
    target.news = null;
    target.tvNewsMessage = null;
    target.rlMessage = null;
    target.rl = null;
    target.imHead = null;
    target.tvName = null;
    target.rv = null;
    target.tvGuanzhu = null;
    target.llGuanzhu = null;
    target.tvFensi = null;
    target.llFensi = null;
    target.tvShoucang = null;
    target.sc = null;
    target.llShoucang = null;
    target.tvZan = null;
    target.za = null;
    target.llZan = null;
    target.isGuanzhu = null;
    target.view = null;

    // Removing each listener drops the view's reference to the anonymous listener, which reaches
    // the activity through target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewImSetting.setOnClickListener(null);
    viewImSetting = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewLlGuanzhu.setOnClickListener(null);
    viewLlGuanzhu = null;
    viewLlFensi.setOnClickListener(null);
    viewLlFensi = null;
    viewLlShoucang.setOnClickListener(null);
    viewLlShoucang = null;
    viewLlZan.setOnClickListener(null);
    viewLlZan = null;
    viewIsGuanzhu.setOnClickListener(null);
    viewIsGuanzhu = null;
  }
}
