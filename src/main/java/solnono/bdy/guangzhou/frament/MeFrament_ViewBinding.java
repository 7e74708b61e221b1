/*
 * Connects the widgets of an inflated layout to the fields and click handler of a MeFrament, and
 * later disconnects them. The constructor looks up each widget in the source view by resource ID,
 * casts it to the type of the matching field and stores it on the fragment. For clickable widgets
 * it also keeps its own reference and installs a debouncing listener that forwards to the
 * fragment's single onViewClicked method. unbind undoes both halves: it clears the fragment's
 * widget fields, then uses the kept references to remove every listener. Construct once after the
 * layout exists, and unbind at most once.
 */
package solnono.bdy.guangzhou.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.CircleImageView;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * Holds the fragment only between construction and unbind. After unbind, target is null and a
 * second call throws, so a binder cannot be reused.
 */
public class MeFrament_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. It becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private MeFrament target;

  /**
   * Each View field below holds one widget that received a click listener. These are kept here
   * instead of being read back from the fragment, because unbind nulls the fragment's fields
   * before it detaches the listeners. Without these copies the listeners could not be removed.
   */
  private View tvNameView;

  private View imSettingView;

  private View rlView;

  private View llYueView;

  private View llJifenView;

  private View myOrderView;

  private View rl1View;

  private View tv2View;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  private View rlAfterSaleView;

  private View btnJoinView;

  private View llCishuView;

  private View llXuqiuView;

  private View rlZulinView;

  private View rlSaleView;

  private View rlWeixiuView;

  private View rlCarView;

  private View rlCollectionView;

  private View rlMyfootView;

  private View rlAddressView;

  private View rlCouponView;

  private View rlFriendView;

  private View rlFeekbookView;

  private View rlLainxiView;

  /**
   * llVipView, llYongjinView and rlProjectView are bound for clicks only. The fragment has no
   * field for them, so these references are the only handle used to detach their listeners.
   */
  private View llVipView;

  private View llYongjinView;

  private View rlProjectView;

  /**
   * Must run on the main thread, and source must already contain every ID looked up below. The
   * lookups run in order, and the first missing or wrongly typed widget throws. The fragment is
   * then left with only the fields assigned before that point.
   */
  @UiThread
  public MeFrament_ViewBinding(final MeFrament target, View source) {
    this.target = target;

    // Reused for each clickable widget. It holds the untyped lookup so the same object can be cast
    // into the fragment's field and also stored in this binder's own View field.
    View view;
    // Widgets that only need a field use the one-step typed lookup. The quoted description is used
    // only in the exception message when the ID is absent or the widget has another class.
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", CircleImageView.class);
    // Clickable widgets take two steps, find and then cast. The listener is attached to the plain
    // View, while the fragment receives the cast one.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the main thread. After one accepted tap, any tap on any of these widgets is
    // dropped until that post runs. Two quick taps on the name and the settings icon therefore
    // call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls this same method with the tapped view, so the
        // fragment must tell the widgets apart from the clicked view, for example by its ID.
        // Adding a clickable widget here needs a matching case in that handler.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_setting, "field 'imSetting' and method 'onViewClicked'");
    target.imSetting = Utils.castView(view, R.id.im_setting, "field 'imSetting'", ImageView.class);
    imSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvYue gets a field but no listener of its own. Only llYue, bound next, is wired to
    // onViewClicked.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    llJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    // xx is display-only: it gets a field but no listener and no binder reference.
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", RelativeLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1'", ImageView.class);
    // tv1 is typed AppCompatTextView, unlike the TextView fields above. The widget with ID tv_1
    // must be that class or a subclass, or castView throws.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2'", ImageView.class);
    // tv_2 is clickable on its own, apart from rl_2 below. Both forward to onViewClicked, so the
    // handler receives two distinct views for them.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", AppCompatTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.im3 = Utils.findRequiredViewAsType(source, R.id.im3, "field 'im3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.im4 = Utils.findRequiredViewAsType(source, R.id.im4, "field 'im4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.im5 = Utils.findRequiredViewAsType(source, R.id.im5, "field 'im5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_after_sale, "field 'rlAfterSale' and method 'onViewClicked'");
    target.rlAfterSale = Utils.castView(view, R.id.rl_after_sale, "field 'rlAfterSale'", RelativeLayout.class);
    rlAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A run of display-only widgets follows: their fields are set, but they get no listener and no
    // binder reference. unbind therefore only nulls their fields.
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    target.imCar = Utils.findRequiredViewAsType(source, R.id.im_car, "field 'imCar'", ImageView.class);
    target.imCollection = Utils.findRequiredViewAsType(source, R.id.im_collection, "field 'imCollection'", ImageView.class);
    target.imZuji = Utils.findRequiredViewAsType(source, R.id.im_zuji, "field 'imZuji'", ImageView.class);
    target.imAddress = Utils.findRequiredViewAsType(source, R.id.im_address, "field 'imAddress'", ImageView.class);
    target.imCoupon = Utils.findRequiredViewAsType(source, R.id.im_coupon, "field 'imCoupon'", ImageView.class);
    target.imFriend = Utils.findRequiredViewAsType(source, R.id.im_friend, "field 'imFriend'", ImageView.class);
    target.imYijian = Utils.findRequiredViewAsType(source, R.id.im_yijian, "field 'imYijian'", ImageView.class);
    target.imLainxi = Utils.findRequiredViewAsType(source, R.id.im_lainxi, "field 'imLainxi'", ImageView.class);
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
    target.tvHuiYuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiYuan'", TextView.class);
    target.tvIsSHow = Utils.findRequiredViewAsType(source, R.id.tv_isShow, "field 'tvIsSHow'", TextView.class);
    // The field is typed CommonShapeButton, so the widget with ID btn_apply_join must be that
    // class or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_apply_join, "field 'btnJoin'", CommonShapeButton.class);
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUpdata = Utils.findRequiredViewAsType(source, R.id.ll_updata, "field 'llUpdata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cishu, "field 'llCishu' and method 'onViewClicked'");
    target.llCishu = Utils.castView(view, R.id.ll_cishu, "field 'llCishu'", LinearLayout.class);
    llCishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imZulin = Utils.findRequiredViewAsType(source, R.id.im_zulin_, "field 'imZulin'", ImageView.class);
    target.tvXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tvXuqiu'", AppCompatTextView.class);
    // llXuqiu is cast to RelativeLayout, so the widget with ID ll_xuqiu must be a RelativeLayout
    // for this cast to succeed.
    view = Utils.findRequiredView(source, R.id.ll_xuqiu, "field 'llXuqiu' and method 'onViewClicked'");
    target.llXuqiu = Utils.castView(view, R.id.ll_xuqiu, "field 'llXuqiu'", RelativeLayout.class);
    llXuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imZulinDaishenhe = Utils.findRequiredViewAsType(source, R.id.im_zulin_daishenhe, "field 'imZulinDaishenhe'", ImageView.class);
    target.tvZulin = Utils.findRequiredViewAsType(source, R.id.tv_zulin, "field 'tvZulin'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zulin, "field 'rlZulin' and method 'onViewClicked'");
    target.rlZulin = Utils.castView(view, R.id.rl_zulin, "field 'rlZulin'", RelativeLayout.class);
    rlZulinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imZulinYishenhe = Utils.findRequiredViewAsType(source, R.id.im_zulin_yishenhe, "field 'imZulinYishenhe'", ImageView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale, "field 'rlSale' and method 'onViewClicked'");
    target.rlSale = Utils.castView(view, R.id.rl_sale, "field 'rlSale'", RelativeLayout.class);
    rlSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imZulinDaipingjia = Utils.findRequiredViewAsType(source, R.id.im_zulin_daipingjia, "field 'imZulinDaipingjia'", ImageView.class);
    target.tvWeixiu = Utils.findRequiredViewAsType(source, R.id.tv_weixiu, "field 'tvWeixiu'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixiu, "field 'rlWeixiu' and method 'onViewClicked'");
    target.rlWeixiu = Utils.castView(view, R.id.rl_weixiu, "field 'rlWeixiu'", RelativeLayout.class);
    rlWeixiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From rl_car through rl_lainxi, each row binds only its container as clickable. The icons
    // bound earlier, such as imCar and imLainxi, have no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onViewClicked'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onViewClicked'");
    target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myfoot, "field 'rlMyfoot' and method 'onViewClicked'");
    target.rlMyfoot = Utils.castView(view, R.id.rl_myfoot, "field 'rlMyfoot'", RelativeLayout.class);
    rlMyfootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friend, "field 'rlFriend' and method 'onViewClicked'");
    target.rlFriend = Utils.castView(view, R.id.rl_friend, "field 'rlFriend'", RelativeLayout.class);
    rlFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feekbook, "field 'rlFeekbook' and method 'onViewClicked'");
    target.rlFeekbook = Utils.castView(view, R.id.rl_feekbook, "field 'rlFeekbook'", RelativeLayout.class);
    rlFeekbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lainxi, "field 'rlLainxi' and method 'onViewClicked'");
    target.rlLainxi = Utils.castView(view, R.id.rl_lainxi, "field 'rlLainxi'", RelativeLayout.class);
    rlLainxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Here the description names only the method. findRequiredView still throws if the widget is
    // missing, but no fragment field is assigned, so no cast is done.
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yongjin, "method 'onViewClicked'");
    llYongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project, "method 'onViewClicked'");
    rlProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled
    // two lines below.
    MeFrament target = this.target;
    // A second call finds target null and throws here. Otherwise the listener removal below would
    // run against View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every widget field the constructor assigned, so the fragment stops holding views of a
    // layout that may be discarded. Any fragment code that reads these fields after unbind will
    // see null.
    target.im = null;
    target.tvName = null;
    target.imSetting = null;
    target.rl = null;
    target.tvYue = null;
    target.llYue = null;
    target.tvJifen = null;
    target.llJifen = null;
    target.tvYongjin = null;
    target.xx = null;
    target.myOrder = null;
    target.im1 = null;
    target.tv1 = null;
    target.rl1 = null;
    target.im2 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.im3 = null;
    target.tv3 = null;
    target.rl3 = null;
    target.im4 = null;
    target.tv4 = null;
    target.rl4 = null;
    target.im5 = null;
    target.tv5 = null;
    target.rlAfterSale = null;
    target.refrelayout = null;
    target.imCar = null;
    target.imCollection = null;
    target.imZuji = null;
    target.imAddress = null;
    target.imCoupon = null;
    target.imFriend = null;
    target.imYijian = null;
    target.imLainxi = null;
    target.tvCishu = null;
    target.tvHuiYuan = null;
    target.tvIsSHow = null;
    target.btnJoin = null;
    target.llUpdata = null;
    target.llCishu = null;
    target.imZulin = null;
    target.tvXuqiu = null;
    target.llXuqiu = null;
    target.imZulinDaishenhe = null;
    target.tvZulin = null;
    target.rlZulin = null;
    target.imZulinYishenhe = null;
    target.tvSale = null;
    target.rlSale = null;
    target.imZulinDaipingjia = null;
    target.tvWeixiu = null;
    target.rlWeixiu = null;
    target.rlCar = null;
    target.rlCollection = null;
    target.rlMyfoot = null;
    target.rlAddress = null;
    target.rlCoupon = null;
    target.rlFriend = null;
    target.rlFeekbook = null;
    target.rlLainxi = null;

    // Each stored widget loses its listener and then its reference. Removing the listener drops
    // the anonymous DebouncingOnClickListener, which holds the fragment through the captured
    // target parameter.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    imSettingView.setOnClickListener(null);
    imSettingView = null;
    rlView.setOnClickListener(null);
    rlView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llJifenView.setOnClickListener(null);
    llJifenView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    rlAfterSaleView.setOnClickListener(null);
    rlAfterSaleView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    llCishuView.setOnClickListener(null);
    llCishuView = null;
    llXuqiuView.setOnClickListener(null);
    llXuqiuView = null;
    rlZulinView.setOnClickListener(null);
    rlZulinView = null;
    rlSaleView.setOnClickListener(null);
    rlSaleView = null;
    rlWeixiuView.setOnClickListener(null);
    rlWeixiuView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlMyfootView.setOnClickListener(null);
    rlMyfootView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlFriendView.setOnClickListener(null);
    rlFriendView = null;
    rlFeekbookView.setOnClickListener(null);
    rlFeekbookView = null;
    rlLainxiView.setOnClickListener(null);
    rlLainxiView = null;
    // The three click-only widgets from the end of the constructor are detached last, in the same
    // order they were bound.
    llVipView.setOnClickListener(null);
    llVipView = null;
    llYongjinView.setOnClickListener(null);
    llYongjinView = null;
    rlProjectView.setOnClickListener(null);
    rlProjectView = null;
  }
}
