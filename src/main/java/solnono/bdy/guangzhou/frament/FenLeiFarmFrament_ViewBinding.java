/*
 * Binds FenLeiFarmFrament's annotated view fields from an inflated layout. It finds each required
 * view by ID, casts it to the field's type and assigns it. Three of the views also forward clicks
 * to onViewClicked. unbind nulls every field and removes those click listeners, and a second call
 * throws.
 */
package solnono.bdy.guangzhou.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class FenLeiFarmFrament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private FenLeiFarmFrament target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View imSearchView;
  private View llLocalView;
  private View llTimeView;

  @UiThread
  public FenLeiFarmFrament_ViewBinding(final FenLeiFarmFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.im_search, "field 'imSearch' and method 'onViewClicked'");
    target.imSearch = Utils.castView(view, R.id.im_search, "field 'imSearch'", ImageView.class);
    imSearchView = view;
    // The debouncing listener drops a click that comes right after an earlier one, so a quick
    // double tap opens one popup or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.x = Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
    target.tablayou = Utils.findRequiredViewAsType(source, R.id.tablayou, "field 'tablayou'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.imLocal = Utils.findRequiredViewAsType(source, R.id.im_local, "field 'imLocal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_local, "field 'llLocal' and method 'onViewClicked'");
    target.llLocal = Utils.castView(view, R.id.ll_local, "field 'llLocal'", LinearLayout.class);
    llLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imTime = Utils.findRequiredViewAsType(source, R.id.im_time, "field 'imTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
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
    FenLeiFarmFrament target = this.target;
    // Reading target into a local and nulling the field first means any later unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imSearch = null;
    target.x = null;
    target.tablayou = null;
    target.viewpage = null;
    target.ll = null;
    target.tvLocal = null;
    target.imLocal = null;
    target.llLocal = null;
    target.tvTime = null;
    target.imTime = null;
    target.llTime = null;

    // Detaching listeners stops clicks from reaching a fragment whose view fields are now null.
    imSearchView.setOnClickListener(null);
    imSearchView = null;
    llLocalView.setOnClickListener(null);
    llLocalView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
