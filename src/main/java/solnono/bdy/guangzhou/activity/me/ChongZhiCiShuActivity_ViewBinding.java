/*
 * Binds the views of ChongZhiCiShuActivity to its fields and routes clicks on five of them to
 * onViewClicked, then undoes this in unbind. The constructor looks up each view in the source
 * hierarchy and checks its type; for each clickable one it also keeps the view in a field so the
 * listener can be removed later. unbind clears every field on the target and each kept listener,
 * and may run only once per binding.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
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

public class ChongZhiCiShuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private ChongZhiCiShuActivity target;

  /**
   * This and the four fields below hold the clickable views (btn, ll_zfb, ll_wxpay, ll_yue,
   * rl_back), kept only so unbind can detach their listeners.
   */
  private View view2131296332;

  private View view2131296715;

  private View view2131296708;

  private View view2131296713;

  private View view2131296822;

  @UiThread
  public ChongZhiCiShuActivity_ViewBinding(ChongZhiCiShuActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiCiShuActivity_ViewBinding(final ChongZhiCiShuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296822 = view;
    // The debouncing listener stops several rapid taps from each calling onViewClicked; the
    // activity tells the clicked views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and need no kept reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imZhifubao = Utils.findRequiredViewAsType(source, R.id.im_zhifubao, "field 'imZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imWeixin = Utils.findRequiredViewAsType(source, R.id.im_weixin, "field 'imWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imYue = Utils.findRequiredViewAsType(source, R.id.im_yue, "field 'imYue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatButton.class);
    view2131296332 = view;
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
    ChongZhiCiShuActivity target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.rv = null;
    target.imZhifubao = null;
    target.llZfb = null;
    target.imWeixin = null;
    target.llWxpay = null;
    target.imYue = null;
    target.llYue = null;
    target.btn = null;

    // Listeners are detached explicitly because each one captures target, and the views could
    // otherwise keep the activity reachable after unbinding.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
