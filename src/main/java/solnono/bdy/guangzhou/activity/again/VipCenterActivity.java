/*
 * Shows the membership page: one vipcenter request supplies the member plans, the user's profile
 * and a second list, and the user picks a plan in a three-column grid and buys it. A purchase goes
 * from a button to a pay-type popup. From there it either opens a six-digit password popup for a
 * balance payment or sends kai_member and passes the returned order to the wxpay or alipay helpers
 * in PayUtils. Responses arrive in success and error, keyed by request code. mPaType is shared
 * state: it is set when the type is chosen and read again when the kai_member response comes back.
 * Each completed payment sets result 1 and reloads the page.
 */
package solnono.bdy.guangzhou.activity.again;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.VipCenterAdapter;
import solnono.bdy.guangzhou.adapter.VipCenterNeedAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.bean.VipCenter;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.pay.PayUtils;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.KeyboardUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * Implements PayResultListener so that results from wxpay/alipay payments reach onPaySuccess once
 * setListener has registered it.
 */
public class VipCenterActivity extends BaseActivity implements PayResultListener {

    private WeakReference<VipCenterActivity> mWeakReference;

    @BindView(R.id.im)
    CircleImageView im;
    @BindView(R.id.im_guoqi)
    ImageView imGuoqi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_start_vip_small)
    Button btnStartVipSmall;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_start_vip)
    Button btnStartVip;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rv_need)
    RecyclerView rvNeed;

    private VipCenterAdapter mAdapter;
    private VipCenterNeedAdapter mCenterNeedAdapter;
    private PopupWindow popWindow1;
    private PopupWindow mPopupWindow;

    /**
     * Id of the selected plan; it stays -1 until the first vipcenter response preselects a plan or
     * the user taps one.
     */
    private int mId = -1;
    /**
     * 1 is account balance, 2 is wxpay and 3 is alipay. It is set in the pay-type popup before
     * kai_member is sent and read again in success case 4, so it must not change between the two.
     */
    private int mPaType;
    private List<VipCenter.DataBean.MemberBean> mList = new ArrayList<>();
    private List<VipCenter.DataBean.MemberWenBean> mNeedList = new ArrayList<>();

    /**
     * Balance and price strings taken from the latest response or selection, shown unformatted in
     * the pay-type popup.
     */
    private String mBlanace;
    private String mMoney;

    /**
     * Use this variant to get result code 1 back once a payment succeeds, from either success case
     * 4 or onPaySuccess.
     */
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VipCenterActivity.class), requestCode);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VipCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(this,0);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_vip_center;
    }

    /**
     * Dispatches on the code passed as the last argument of each CommonApi call: 1 for the
     * vipcenter load, 4 for the kai_member order.
     */
    @Override
    public void success(int what, Base base) {
        switch (what) {
            case 1:
                VipCenter mVipCenter = (VipCenter) base;
                if (mVipCenter != null && mVipCenter.getDataX() != null && mVipCenter.getDataX().getMember() != null) {
                    // Only the first load fills the plan list and preselects it; reloads after a
                    // payment keep the list and the user's current choice. With three plans, index
                    // 0 becomes selected and its id and price go into mId and mMoney.
                    if (mList.size() == 0) {
                        mList.addAll(mVipCenter.getDataX().getMember());
                        if (mList.size() > 0) {
                            mList.get(0).setSelect(true);
                            mId = mList.get(0).getId();
                            mMoney = mList.get(0).getPrice();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    if (mVipCenter.getDataX().getUser() != null) {
                        displayImage(mVipCenter.getDataX().getUser().getHeadimg(), im);
                        tvName.setText(mVipCenter.getDataX().getUser().getName());
                        mBlanace = mVipCenter.getDataX().getUser().getBalance();
                        // The two flags are checked independently. When Is_guo is also 1, the
                        // block below runs after this one, rewrites the same labels and also shows
                        // imGuoqi.
                        if(mVipCenter.getDataX().getUser().getIs_member() == 1){
                            btnStartVipSmall.setVisibility(View.VISIBLE);
                            tvStatus.setText("到" + mVipCenter.getDataX().getUser().getEnd_ber_time() + "到期");
                            btnStartVipSmall.setText("立即续费");
                            btnStartVip.setText("立即续费");
                        }else {
                            tvStatus.setText("未开通会员");
                        }
                        if (mVipCenter.getDataX().getUser().getIs_guo() == 1) {
                            btnStartVipSmall.setVisibility(View.VISIBLE);
                            imGuoqi.setVisibility(View.VISIBLE);
                            tvStatus.setText("到" + mVipCenter.getDataX().getUser().getEnd_ber_time() + "到期");
                            btnStartVipSmall.setText("立即续费");
                            btnStartVip.setText("立即续费");
                        }
                        tvNumber.setText("NO:" + mVipCenter.getDataX().getUser().getMember_code());
                    }
                    // Each reload (after a balance or third-party payment) replaces the entries.
                    if (mVipCenter.getDataX().getMember_wen() != null) {
                        mNeedList.clear();
                        mNeedList.addAll(mVipCenter.getDataX().getMember_wen());
                        mCenterNeedAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                OrderPayResultBean data = (OrderPayResultBean) base;
                if (data != null && data.getDataX() != null) {
                    // A kai_member response with data closes both popups, whichever are open,
                    // before it acts on the pay type.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    if (popWindow1 != null) {
                        popWindow1.dismiss();
                    }
                    // The password popup raises the soft keyboard, so it is hidden here and does
                    // not stay up once the popups close.
                    if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.toggleSoftInput();
                    // A balance payment completes on the server, and result 1 means paid, so the
                    // page reloads here. The other two types only receive an order payload at this
                    // point and finish later through onPaySuccess.
                    if (mPaType == 1) {
                        if (data.getResult() == 1) {
                            setResult(1);
                            CommonApi.getInstance().vipcenter(getToken(), this, 1);
                        }
                    } else if (mPaType == 2) {
                        // The activity goes to the helper through mWeakReference, together with
                        // the order payload from the response.
                        PayUtils.getInstance(this.getApplicationContext()).wxpay(mWeakReference.get(), 1, data.getDataX().getWx_list());
                    } else if (mPaType == 3) {
                        PayUtils.getInstance(this.getApplicationContext()).alipay(mWeakReference.get(), 2, data.getDataX().getAlipay_list());
                    }
                }
                break;
        }
    }

    /**
     * Only balance payments show the failure message; an error on code 4 for the other pay types
     * shows nothing.
     */
    @Override
    public void error(Base base, int what) {
        switch (what) {
            case 4:
                if (mPaType == 1) {
                    showToast(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected void processLogic() {
        // Kept for the payment helpers, which receive the activity through it.
        mWeakReference = new WeakReference<>(this);

        mAdapter = new VipCenterAdapter(this, R.layout.item_vipcenter, mList);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(mAdapter);
        // Selecting a plan clears every flag, marks the tapped entry and copies its id and price.
        // Tapping position 2 puts that plan's values in mId and mMoney, and the grid redraws with
        // one highlighted item.
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            mId = mList.get(position).getId();
            mMoney = mList.get(position).getPrice();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelect(false);
            }
            mList.get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
        });

        mCenterNeedAdapter = new VipCenterNeedAdapter(this, R.layout.item_vipcenter_need, mNeedList);
        rvNeed.setLayoutManager(new LinearLayoutManager(this));
        rvNeed.setAdapter(mCenterNeedAdapter);

        // First load; its response fills both lists through success case 1.
        CommonApi.getInstance().vipcenter(getToken(), this, 1);
    }

    @Override
    protected void setListener() {
        // The shared PayListenerUtils instance gets this activity as listener; onDestroy removes
        // it again.
        PayListenerUtils.getInstance(this.getApplicationContext()).addListener(this);
    }

    @Override
    protected void onDestroy() {
        PayListenerUtils.getInstance(this.getApplicationContext()).removeListener(this);
        super.onDestroy();
    }

    /**
     * Both purchase buttons open the same pay-type popup, anchored at rlBack.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.rl_back, R.id.btn_start_vip_small, R.id.btn_start_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_start_vip_small:
                showPopup06(rlBack);
                break;
            case R.id.btn_start_vip:
                showPopup06(rlBack);
                break;
        }
    }

    /**
     * Builds a new full-screen, focusable pay-type popup each time and replaces popWindow1. The
     * balance option opens the password popup on top of it. The other two options send kai_member
     * with an empty password and close this popup.
     */
    private void showPopup06(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay_type, null);
        popWindow1 = new PopupWindow(contentView, -1, -1, true);
        TextView tv_money = contentView.findViewById(R.id.tv_money);
        TextView tv_yue = contentView.findViewById(R.id.tv_yue);
        // Shows a zero balance when isNull reports mBlanace as empty.
        if (isNull(mBlanace)) {
            tv_yue.setText("账户余额(￥0)");
        } else {
            tv_yue.setText("账户余额(￥" + mBlanace + ")");
        }
        tv_money.setText("￥" + mMoney);

        contentView.findViewById(R.id.clone).setOnClickListener(v1 -> {
            popWindow1.dismiss();
        });
        contentView.findViewById(R.id.ll_zhanghu).setOnClickListener(v1 -> {
            // mPaType must be set before showPopup05, because the password callback sends it
            // unchanged.
            mPaType = 1;
            showPopup05(v);
        });
        contentView.findViewById(R.id.ll_wxpay).setOnClickListener(v1 -> {
            mPaType = 2;
            CommonApi.getInstance().kai_member(mId, getToken(), mPaType, "", this, 4);
            popWindow1.dismiss();
        });
        contentView.findViewById(R.id.ll_zfb).setOnClickListener(v1 -> {
            mPaType = 3;
            popWindow1.dismiss();
            CommonApi.getInstance().kai_member(mId, getToken(), mPaType, "", this, 4);
        });
        popWindow1.setFocusable(true); // 设置PopupWindow可获得焦点
        popWindow1.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        popWindow1.setAnimationStyle(R.style.pop_animation); // 设置弹窗的动画
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Password popup for a balance payment. It is stored in mPopupWindow so that success case 4
     * can close it.
     */
    private void showPopup05(View view) {
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.pop_input_password, null);
        mPopupWindow = new PopupWindow(inflate2, -1, -1, true);

        PhoneCode mPhoneCode = inflate2.findViewById(R.id.ed_password);
        mPhoneCode.setInputType();
        mPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Sends only when all six digits are entered, and sends the MD5 hex string of the
                // code instead of the digits.
                if (code.length() == 6) {
                    CommonApi.getInstance().kai_member(mId, getToken(), mPaType, EncryptUtils.encryptMD5ToString(code), VipCenterActivity.this, 4);
                }
            }

            @Override
            public void onInput() {

            }
        });

        inflate2.findViewById(R.id.im_fanhui).setOnClickListener(v2 -> {
            mPopupWindow.dismiss();
        });
        inflate2.findViewById(R.id.tv_set_password).setOnClickListener(v2 -> {
            // Opens the pay-password setup screen through ARouter with extras pass=1 and
            // type=order; this popup stays open underneath.
            ARouter.getInstance().build("/me/SetPayPasswordActivity").withString("pass", "1").withString("type", "order").navigation();
        });

        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        mPopupWindow.setAnimationStyle(R.style.pop_animation); // 设置弹窗的动画
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onPaySuccess() {
        showToast("成功");
        setResult(1);
        CommonApi.getInstance().vipcenter(getToken(), this, 1);
    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }

}
