/*
 * Wires MainActivity's annotated fields and its tab click handler. The constructor finds each
 * required view under the source view, casts it into the activity field and attaches a debouncing
 * listener that calls onViewClicked. It keeps each clickable view so unbind can detach it. unbind
 * clears the fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package solnono.bdy.guangzhou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View rbJishouView;
  private View rbFarmView;
  private View rbHomeView;
  private View rbZhuanjiaView;
  private View rbMeView;
  private View btnFramentView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // frame_layout is only assigned to its field and gets no click listener. The lookup throws if
    // the id is absent or the view is not a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_jishou, "field 'rbJishou' and method 'onViewClicked'");
    target.rbJishou = Utils.castView(view, R.id.rb_jishou, "field 'rbJishou'", RadioButton.class);
    rbJishouView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_farm, "field 'rbFarm' and method 'onViewClicked'");
    target.rbFarm = Utils.castView(view, R.id.rb_farm, "field 'rbFarm'", RadioButton.class);
    rbFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zhuanjia, "field 'rbZhuanjia' and method 'onViewClicked'");
    target.rbZhuanjia = Utils.castView(view, R.id.rb_zhuanjia, "field 'rbZhuanjia'", RadioButton.class);
    rbZhuanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_me, "field 'rbMe' and method 'onViewClicked'");
    target.rbMe = Utils.castView(view, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    rbMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frament, "field 'btnFrament' and method 'onViewClicked'");
    target.btnFrament = Utils.castView(view, R.id.btn_frament, "field 'btnFrament'", FrameLayout.class);
    btnFramentView = view;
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
    MainActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rbJishou = null;
    target.rbFarm = null;
    target.rbHome = null;
    target.rbZhuanjia = null;
    target.rbMe = null;
    target.btnFrament = null;

    rbJishouView.setOnClickListener(null);
    rbJishouView = null;
    rbFarmView.setOnClickListener(null);
    rbFarmView = null;
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbZhuanjiaView.setOnClickListener(null);
    rbZhuanjiaView = null;
    rbMeView.setOnClickListener(null);
    rbMeView = null;
    btnFramentView.setOnClickListener(null);
    btnFramentView = null;
  }
}
