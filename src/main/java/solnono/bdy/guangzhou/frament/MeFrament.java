/*
 * Shows the signed-in user's profile page: name, avatar, commission, balance, points, membership
 * label, franchise-join button and per-status order badges. All of this data comes from one
 * request, CommonApi.wo_info tagged 1. That request is fired from onResume, from pull-to-refresh,
 * and when a started screen returns result 1. The response lands in success, which fills the
 * views, copies user fields into SPUtils and keeps the bean in mWoDeBean. onViewClicked sends the
 * user to login while no token is stored; otherwise it routes each tapped entry to its screen
 * through ARouter, with the join button opening either a notice popup or the application screen.
 */
package solnono.bdy.guangzhou.frament;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.WoDeBean;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * The ARouter path lets other screens open this fragment by route rather than by class.
 */
@Route(path = "/com/MeFrament")
public class MeFrament extends BaseFragment {


    @BindView(R.id.im)
    CircleImageView im;
    @BindView(R.id.im1)
    ImageView im1;
    @BindView(R.id.im2)
    ImageView im2;
    @BindView(R.id.im3)
    ImageView im3;
    @BindView(R.id.im4)
    ImageView im4;
    @BindView(R.id.im5)
    ImageView im5;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.im_setting)
    ImageView imSetting;
    @BindView(R.id.im_zulin_)
    ImageView imZulin;
    @BindView(R.id.tv_zulin)
    AppCompatTextView tvZulin;
    @BindView(R.id.rl_zulin)
    RelativeLayout rlZulin;
    @BindView(R.id.im_zulin_daishenhe)
    ImageView imZulinDaishenhe;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.im_zulin_yishenhe)
    ImageView imZulinYishenhe;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.im_zulin_daipingjia)
    ImageView imZulinDaipingjia;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tv_xuqiu)
    AppCompatTextView tvXuqiu;
    @BindView(R.id.ll_xuqiu)
    RelativeLayout llXuqiu;
    @BindView(R.id.tv_sale)
    AppCompatTextView tvSale;
    @BindView(R.id.rl_sale)
    RelativeLayout rlSale;
    @BindView(R.id.tv_weixiu)
    AppCompatTextView tvWeixiu;
    @BindView(R.id.rl_weixiu)
    RelativeLayout rlWeixiu;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.im_coupon)
    ImageView imCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.im_friend)
    ImageView imFriend;
    @BindView(R.id.rl_friend)
    RelativeLayout rlFriend;
    @BindView(R.id.im_address)
    ImageView imAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.im_yijian)
    ImageView imYijian;
    @BindView(R.id.rl_feekbook)
    RelativeLayout rlFeekbook;
    @BindView(R.id.im_lainxi)
    ImageView imLainxi;
    @BindView(R.id.rl_lainxi)
    RelativeLayout rlLainxi;
    @BindView(R.id.tv_isShow)
    TextView tvIsSHow;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    LinearLayout llYongjin;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.ll_cishu)
    LinearLayout llCishu;
    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    @BindView(R.id.ll_updata)
    LinearLayout llUpdata;
    @BindView(R.id.tv_1)
    AppCompatTextView tv1;
    @BindView(R.id.tv_2)
    AppCompatTextView tv2;
    @BindView(R.id.tv_3)
    AppCompatTextView tv3;
    @BindView(R.id.tv_4)
    AppCompatTextView tv4;
    @BindView(R.id.tv_5)
    AppCompatTextView tv5;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_after_sale)
    RelativeLayout rlAfterSale;
    @BindView(R.id.im_collection)
    ImageView imCollection;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiYuan;
    @BindView(R.id.my_order)
    RelativeLayout myOrder;
    @BindView(R.id.rl_myfoot)
    RelativeLayout rlMyfoot;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds through it, so it
     * must be set before the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.im_car)
    ImageView imCar;
    @BindView(R.id.im_zuji)
    ImageView imZuji;
    @BindView(R.id.xx)
    ImageView xx;


    /**
     * A new window is created on each showPopup06 call, and the popup's OK button dismisses
     * whichever window this field holds at that moment.
     */
    private PopupWindow popWindow1;

    /**
     * Holds the last profile response stored by success, and the join-button click reads is_shop
     * from it; it stays null until the first response with tag 1 arrives.
     */
    private WoDeBean                     mWoDeBean;
    @BindView(R.id.rl)
    RelativeLayout                       rl;
    @BindView(R.id.btn_apply_join)
    CommonShapeButton                    btnJoin;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null parent means the root's own layout attributes are not resolved
        // against the container at inflate time.
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_me, null);
    }

    @Override
    protected void initData() {
        // Keeps the join button untappable until success has a response and has set the button's
        // state; this is what lets the click handler read mWoDeBean for that button.
        btnJoin.setEnabled(false);
        // The refresh re-requests the profile with tag 1 and ends the spinner after a fixed 1500
        // ms delay, independent of when or whether the response arrives.
        refrelayout.setOnRefreshListener(refreshlayout -> {
            CommonApi.getInstance().wo_info(getToken(), this, 1);
            refrelayout.finishRefresh(1500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored "token" decides whether to fetch at all, so a logged-out user triggers no
        // request and the views keep whatever they currently show; the request itself sends
        // getToken().
        String token = SPUtils.getInstance().getString("token");
        setShowDialog(false);
        if (!isNull(token)) {
            CommonApi.getInstance().wo_info(getToken(), this, 1);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; bound view fields must not be used after
        // this.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with result 1 reloads the profile, guarded by the same stored-token check
        // as onResume.
        if (requestCode == 1 && resultCode == 1) {
            String token = SPUtils.getInstance().getString("token");
            if (!isNull(token)) {
                CommonApi.getInstance().wo_info(getToken(), this, 1);
            }
        }
        if (requestCode == 1 && resultCode == 2 && data != null) {
            String chongzhiMoney = data.getStringExtra("money");
            if (!isNull(chongzhiMoney)) {

            }
        }
    }

    @Override
    public void success(int mHttpPrag, Base base) {
        super.success(mHttpPrag, base);
        // Tag 1 is the one every wo_info call in this fragment passes, so only profile responses
        // fill the views; other tags get only the base class handling from the line above.
        if (mHttpPrag == 1) {
            mWoDeBean  =(WoDeBean)base;
            if (mWoDeBean != null && mWoDeBean.getDataX() != null) {
                tvName.setText(mWoDeBean.getDataX().getUser().getName());
                // Copies user fields into SPUtils so they can be read without the bean; the
                // numeric id is turned into a string by concatenation with "" and stored under
                // both "member_id" and "uid".
                SPUtils.getInstance().put("logo", mWoDeBean.getDataX().getUser().getHeadimg());
                SPUtils.getInstance().put("username", mWoDeBean.getDataX().getUser().getName());
                SPUtils.getInstance().put("phone", mWoDeBean.getDataX().getUser().getPhone());
                SPUtils.getInstance().put("member_id", "" + mWoDeBean.getDataX().getUser().getId());
                SPUtils.getInstance().put("uid", "" + mWoDeBean.getDataX().getUser().getId());
                tvYongjin.setText(mWoDeBean.getDataX().getUser().getBrokerage());
                tvYue.setText(mWoDeBean.getDataX().getUser().getBalance());
                tvJifen.setText(mWoDeBean.getDataX().getUser().getPart());
                if (mWoDeBean.getDataX().getUser() != null) {
                    // An is_vip of exactly 1 gives the VIP label; any other value, including 0,
                    // gives the ordinary-member label.
                    if (mWoDeBean.getDataX().getUser().getIs_vip() == 1) {
                        tvHuiYuan.setText("vip会员");
                    } else {
                        tvHuiYuan.setText("普通会员(未开通)");
                    }
                }
                // Caches the balance under "chongzhimoney" as the same string that is shown in
                // tvYue.
                SPUtils.getInstance().put("chongzhimoney", mWoDeBean.getDataX().getUser().getBalance());
                // Loading through the application context ties the Glide request to the
                // application's lifecycle rather than the activity's.
                Glide.with(getActivity().getApplicationContext()).load(mWoDeBean.getDataX().getUser().getHeadimg()).into(im);
                // is_shop drives the join button: 1 joined (enabled, opens the notice), 0 may
                // apply, 2 under review (disabled), 3 rejected and may reapply. Any other value
                // leaves the button as it was, which after initData is disabled.
                if (mWoDeBean.getDataX().getUser().getIs_shop() == 1) {
                    btnJoin.setEnabled(true);
                    btnJoin.setText("加盟成功");
                    // Builds the notice that showPopup06 displays for joined shops; the text has
                    // an 8-character prefix before dp_url, and the popup's colour span relies on
                    // that length.
                    mString = "请在平台PC版（"+mWoDeBean.getDataX().getUser().getDp_url()+"）内操作，详细平台规则或其他商务合作，请点击“商务合作”“联系我们”或请直接莅临造访。";
                } else if (mWoDeBean.getDataX().getUser().getIs_shop() == 0) {
                    btnJoin.setEnabled(true);
                    btnJoin.setText("申请加盟");
                } else if (mWoDeBean.getDataX().getUser().getIs_shop() == 2) {
                    btnJoin.setText("加盟审核中");
                    btnJoin.setEnabled(false);
                }else if (mWoDeBean.getDataX().getUser().getIs_shop() == 3){
                    btnJoin.setTextSize(11f);
                    btnJoin.setText("拒绝,重新申请");
                    btnJoin.setEnabled(true);
                }

                // Each of the five counts shows its badge only when non-zero; for example, a
                // dfk_count of 3 makes tv1 visible with the text "3", while 0 leaves tv1 as it
                // was.
                if (mWoDeBean.getDataX().getOrder() != null) {
                    WoDeBean.DataBean.OrderBean order = mWoDeBean.getDataX().getOrder();
                    if (order.getDfk_count() != 0) {
                        tv1.setVisibility(View.VISIBLE);
                        tv1.setText("" + order.getDfk_count());
                    }
                    if (order.getDfh_count() != 0) {
                        tv2.setVisibility(View.VISIBLE);
                        tv2.setText("" + order.getDfh_count());
                    }
                    if (order.getDsh_count() != 0) {
                        tv3.setVisibility(View.VISIBLE);
                        tv3.setText("" + order.getDsh_count());
                    }
                    if (order.getDpj_count() != 0) {
                        tv4.setVisibility(View.VISIBLE);
                        tv4.setText("" + order.getDpj_count());
                    }
                    if (order.getSsz_count() != 0) {
                        tv5.setVisibility(View.VISIBLE);
                        tv5.setText("" + order.getSsz_count());
                    }
                }
            }
        }
    }
    /**
     * Text for the join popup; it stays empty unless a response had is_shop 1, and is_shop 1 is
     * also the only case in which the join click opens the popup.
     */
    String mString="";
    private void showPopup06(View target) {
        SpannableStringBuilder builder = new SpannableStringBuilder(mString);

        // Colours characters 8 to 37 blue. The prefix "请在平台PC版（" is 8 characters long, so the span
        // starts at the first character of dp_url and covers 30 characters from there. setSpan
        // throws if the text is shorter than 38 characters, so mString must be at least that long
        // when this runs.
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0072FF"));
        builder.setSpan(blueSpan, 8, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_start_shop, null);
        // The OK button is the explicit way to close the popup; it dismisses through the field
        // rather than a local variable.
        contentView.findViewById(R.id.ok).setOnClickListener(v -> {
            popWindow1.dismiss();
        });
        TextView tvClient = contentView.findViewById(R.id.tv_content);
        tvClient.setText(builder);
        // The window is full screen and focusable, and a background drawable is set alongside
        // outside-touchable, which lets a back press also dismiss it.
        popWindow1 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        // Shown at the top of the target's window with no offset, matching its full-screen size.
        popWindow1.showAtLocation(target, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after the base class has built the view, so bound fields are only usable
        // from this point; the unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The handler is registered for a fixed list of literal ids; the switch below acts only on ids
     * that match one of its cases, and an id without a case does nothing.
     */
    @OnClick({2131296744, 2131296813, 2131297021, 2131296815, 2131296816, 2131296819, 2131296885, 2131296711,
            2131296858, 2131296811, 2131296827, 2131296830, 2131296704, 2131297143, 2131296850, 2131296818, 2131296833,
            2131296838, 2131296844, 2131296584, 2131296836, 2131296670, 2131296682, 2131296713, 2131296339, 2131296712,
            2131296881, 2131296814, 2131296856})
    public void onViewClicked(View view) {
        // Every registered click checks the token first; without one, the user goes to the login
        // route with from="me" and no other action runs.
        if(isNull(getToken())){
            ARouter.getInstance().build("/login/LoginActivity").withString("from","me").navigation();
            return;
        }
        switch (view.getId()) {
            case R.id.my_order:
                ARouter.getInstance().build("/me/MyOrderActivity").navigation();
                break;
            case R.id.btn_apply_join:
                // A joined shop (is_shop 1) gets the notice popup anchored on the button; is_shop
                // 0 or 3 opens the application screen, while 2 leaves the button disabled so this
                // code is not reached.
                if(mWoDeBean.getDataX().getUser().getIs_shop()==1){
                    showPopup06(btnJoin);
                }else{
                    ARouter.getInstance().build("/me/ApplyJoinActivity").navigation();
                }
                break;
            case R.id.ll_xuqiu:
                // The order-list screens opened here and below start at tab index 0.
                ARouter.getInstance().build("/order/MyXuQiuOrderActivity").withInt("index", 0).navigation();
                break;
            case R.id.rl_project:
                ARouter.getInstance().build("/again/FollowProjectActivity").navigation();
                break;
            case R.id.rl_sale:
                ARouter.getInstance().build("/order/MySaleOrderActivity").withInt("index", 0).navigation();
                break;
            case R.id.rl_weixiu:
                ARouter.getInstance().build("/order/MyWeiXiuActivity").withInt("index", 0).navigation();
                break;
            case R.id.rl_zulin:
                ARouter.getInstance().build("/me/MyZuLinOrderActivity").withInt("index", 0).navigation();
                break;
            // rl_1 to rl_4 open the same order list with statu "0" to "3", passed as strings, one
            // status per entry.
            case R.id.rl_1:
                ARouter.getInstance().build("/me/MyOrderActivity").withString("statu", "0").navigation();
                break;
            case R.id.rl_2:
                ARouter.getInstance().build("/me/MyOrderActivity").withString("statu", "1").navigation();
                break;
            case R.id.rl_3:
                ARouter.getInstance().build("/me/MyOrderActivity").withString("statu", "2").navigation();
                break;
            case R.id.rl_4:
                ARouter.getInstance().build("/me/MyOrderActivity").withString("statu", "3").navigation();
                break;
            case R.id.rl_collection:
                ARouter.getInstance().build("/me/MyCollectionActivity").navigation();
                break;
            case R.id.rl_after_sale:
                ARouter.getInstance().build("/me/AfterSaleActivity").navigation();
                break;
            case R.id.rl_car:
                ARouter.getInstance().build("/shop/MyShopCarActivity").navigation();
                break;
            case R.id.rl_coupon:
                ARouter.getInstance().build("/me/MyCouponActivity").navigation();
                break;
            case R.id.ll_vip:
                VipCenterActivity.startActivity(getContext());
                break;
            case R.id.rl_friend:
                ARouter.getInstance().build("/me/RecommendActivity").navigation();
                break;
            case R.id.rl_address:
                // The "type" value "setting" is passed so the address screen is opened from
                // settings rather than for picking an address.
                ARouter.getInstance().build("/me/LocalAddressActivity").withString("type", "setting").navigation();
                break;
            case R.id.rl_feekbook:
                ARouter.getInstance().build("/me/FeedbackActivity").navigation();
                break;
            case R.id.rl_lainxi:
                ARouter.getInstance().build("/me/LianXiActivity").navigation();
                break;
            case R.id.rl_myfoot:
                ARouter.getInstance().build("/me/MyFootPrintActivity").navigation();
                break;
            case R.id.ll_yongjin://佣金
                ARouter.getInstance().build("/me/MyYongJinActivity").navigation();
                break;
            case R.id.ll_yue://余额
                // Passes the balance exactly as it is displayed, or "0" when the view is empty, so
                // the balance screen receives a value without fetching the profile again.
                ARouter.getInstance().build("/me/MyYuEActivity").withString("key", !isNull(getString(tvYue)) ? getString(tvYue) : "0").navigation();
                break;
            case R.id.ll_jifen://积分
                ARouter.getInstance().build("/me/JIFenMingXiActivity").navigation();
                break;
            case R.id.ll_cishu://次数
                ARouter.getInstance().build("/me/MyCiShuActivity").navigation();
                break;
            case R.id.im_setting:
                ARouter.getInstance().build("/me/SettingActivity").navigation();
                break;
            default:
                break;
        }
    }

}
