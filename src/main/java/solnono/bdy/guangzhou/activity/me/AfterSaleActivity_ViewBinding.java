/*
 * Wires the after-sale screen's views into the fields of an AfterSaleActivity and connects its
 * back and right-hand title buttons to that activity's click handler. The constructor looks up
 * each view by resource id and stores it in the target's field. It also keeps the two clickable
 * views so that unbind can detach their listeners. unbind then clears every field and may be
 * called only once.
 */
package solnono.bdy.guangzhou.activity.me;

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

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind nulls it first, and a second unbind is detected
   * through it.
   */
  private AfterSaleActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f090236;

  private View view7f090145;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090236 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_right, "field 'imRight' and method 'onViewClicked'");
    target.imRight = Utils.castView(view, R.id.im_right, "field 'imRight'", ImageView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.imRight = null;
    target.rv = null;
    target.refrelayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click classes.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
