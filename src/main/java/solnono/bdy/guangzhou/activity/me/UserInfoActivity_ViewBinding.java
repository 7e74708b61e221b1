/*
 * Binds UserInfoActivity's layout. Sixteen fields are filled from their ids, and seven of those
 * views also get a click listener that forwards to onViewClicked. The clickable views are kept in
 * this object's fields, so unbind can remove each listener after it has nulled all sixteen
 * activity fields. Every lookup must succeed when the binding is built, and unbind can be called
 * only once.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private UserInfoActivity target;

  /**
   * Fields like this one exist only so unbind can detach the view's listener.
   */
  private View imView;

  private View rlUsernameView;

  private View rlSexView;

  private View rlBirthdayView;

  private View rlCityView;

  private View rlInviteView;

  private View rlBackView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is used as the root, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are found and cast in one call; a missing id or a wrong type
    // throws with the field name in the message.
    target.x = Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", ImageView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are found first, then cast, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.im, "field 'im' and method 'onViewClicked'");
    target.im = Utils.castView(view, R.id.im, "field 'im'", CircleImageView.class);
    imView = view;
    // Each listener debounces, so a double tap calls onViewClicked once; p0 tells it which view
    // was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This RelativeLayout and the four after it share one handler, and onViewClicked tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onViewClicked'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    rlUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five text views only display values and take no clicks.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    // The back area also goes to onViewClicked, so closing the screen is handled there along with
    // the other clicks.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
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
    UserInfoActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields are nulled, so the activity keeps none of the bound view
    // references after unbind.
    target.x = null;
    target.titleRight = null;
    target.tvTitle = null;
    target.im = null;
    target.rlUsername = null;
    target.rlSex = null;
    target.rlBirthday = null;
    target.rlCity = null;
    target.rlInvite = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvCity = null;
    target.tvMobile = null;
    target.imRight = null;
    target.rlBack = null;

    // Removing the seven listeners drops the views' references back to the activity.
    imView.setOnClickListener(null);
    imView = null;
    rlUsernameView.setOnClickListener(null);
    rlUsernameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
