/*
 * Assigns the cart fragment's ten view fields from the inflated layout. The title-right,
 * select-all and checkout views also get a click listener that forwards to `onViewClicked`. Each
 * lookup fails when the id is absent or the view has the wrong type. `unbind` nulls the fragment's
 * fields, detaches the three listeners and clears its own references. It can run only once,
 * because `target` is nulled on the first call.
 */
package solnono.bdy.guangzhou.frament;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class ShopCarFrament_ViewBinding implements Unbinder {
  private ShopCarFrament target;

  /**
   * These three views are kept so `unbind` can detach their listeners after the fragment's own
   * fields are nulled.
   */
  private View titleRightClickable;
  private View imAllClickable;
  private View tvJiesuanClickable;

  @UiThread
  public ShopCarFrament_ViewBinding(final ShopCarFrament target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClickable = view;
    // The debouncing listener ignores a second click that arrives before the first one has
    // finished being handled, so a fast double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.im_all, "field 'imAll' and method 'onViewClicked'");
    target.imAll = Utils.castView(view, R.id.im_all, "field 'imAll'", ImageView.class);
    imAllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvYunfeishow = Utils.findRequiredViewAsType(source, R.id.tv_yunfeishow, "field 'tvYunfeishow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFrament target = this.target;
    // A second `unbind` fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.rv = null;
    target.refrelayout = null;
    target.imAll = null;
    target.tvJiesuan = null;
    target.tvHeji = null;
    target.rl = null;
    target.tvYunfeishow = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it alive.
    titleRightClickable.setOnClickListener(null);
    titleRightClickable = null;
    imAllClickable.setOnClickListener(null);
    imAllClickable = null;
    tvJiesuanClickable.setOnClickListener(null);
    tvJiesuanClickable = null;
  }
}
