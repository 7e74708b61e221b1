/*
 * Connects ShouYeFrament to its layout with ButterKnife's Utils: the constructor looks up each
 * required view by id, casts it onto the fragment's package-visible field, and sends clicks on
 * tv_city and rl_search to onViewClicked. unbind undoes this in one pass, nulling the fields and
 * removing both click listeners, and a second call throws because target is already null.
 */
package solnono.bdy.guangzhou.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class ShouYeFrament_ViewBinding implements Unbinder {
  private ShouYeFrament target;

  private View tvCityClickView;
  private View rlSearchClickView;

  @UiThread
  public ShouYeFrament_ViewBinding(final ShouYeFrament target, View source) {
    this.target = target;

    View view;
    // tv_city is both a field and a click source, so it is found once, cast for the field and kept
    // in tvCityClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_search has no field on the fragment; only its click is bound, so this reference is the
    // only one kept for it.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.viewpage = null;
    target.rvType = null;
    target.rv = null;
    target.refrelayout = null;

    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
  }
}
