/*
 * Connects the fields of TenderDeliteActivity to views found by id, and routes clicks on the back
 * area and on the favourite text to onViewClicked. The constructor fills each field and keeps the
 * two clickable views. unbind can run only once; it nulls the fields and removes those two
 * listeners.
 */
package solnono.bdy.guangzhou.activity.tender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

public class TenderDeliteActivity_ViewBinding implements Unbinder {
  private TenderDeliteActivity target;

  /**
   * Held only so that unbind can take the listener off again.
   */
  private View rlBackViewRef;

  private View tvCollectionViewRef;

  @UiThread
  public TenderDeliteActivity_ViewBinding(TenderDeliteActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderDeliteActivity_ViewBinding(final TenderDeliteActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, naming the field and the method in the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackViewRef = view;
    // Taps that arrive before the first one has been handled are dropped, so a single tap on the
    // favourite text sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The layout's rv must be a RecyclerView, or this cast fails.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionViewRef = view;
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
    TenderDeliteActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTypeName = null;
    target.tvCity = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rv = null;
    target.tvCollection = null;

    // Removing the listeners drops their hold on the activity.
    rlBackViewRef.setOnClickListener(null);
    rlBackViewRef = null;
    tvCollectionViewRef.setOnClickListener(null);
    tvCollectionViewRef = null;
  }
}
