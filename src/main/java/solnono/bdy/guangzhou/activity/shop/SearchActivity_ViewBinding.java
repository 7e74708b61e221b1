/*
 * Connects SearchActivity's view fields to the views of a laid-out hierarchy and sends clicks on
 * the back area, the search button and the type label to the activity's single onViewClicked
 * handler. The constructor finds each view by id, checks its type and writes it into the activity.
 * For the three clickable views it also keeps the view itself. unbind reverses this once: it
 * clears the activity's fields and then detaches the listeners through those kept views.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.KingoitFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View rlBackView;
  private View btSearchView;
  private View tvTypeView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the text only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", TextView.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", KingoitFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", KingoitFlowLayout.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", TextView.class);
    target.txx = Utils.findRequiredViewAsType(source, R.id.txx, "field 'txx'", TextView.class);
    target.xxx = Utils.findRequiredViewAsType(source, R.id.xxx, "field 'xxx'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edSearch = null;
    target.btSearch = null;
    target.flowlayout = null;
    target.tvType = null;
    target.rl = null;
    target.flHot = null;
    target.tx = null;
    target.txx = null;
    target.xxx = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener captures as target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
