/*
 * Loads a grid of recharge options from the server, lets the user pick one option and one of three
 * payment methods, then submits a recharge order. processLogic requests the option list with
 * request id 1, and success routes each reply by its id: id 1 fills the grid and id 2 is the order
 * reply. mId and mPayType are shared between the item click handler, the payment row clicks and
 * the submit button, and both must be set before an order is placed. The activity registers itself
 * with PayListenerUtils in onCreate and removes itself in onDestroy, so onPaySuccess can close the
 * screen with result code 1.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.App;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ChongZhiAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.bean.RefundBean;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.pay.PayUtils;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * @描述： 充值次数
 */
@Route(path = "/me/ChongZhiCiShuActivity")
public class ChongZhiCiShuActivity extends BaseActivity implements PayResultListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.title_right)
    TextView     titleRight;
    @BindView(R.id.im_right)
    ImageView    imRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.im_zhifubao)
    ImageView    imZhifubao;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.im_weixin)
    ImageView    imWeixin;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.im_yue)
    ImageView    imYue;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.btn)
    AppCompatButton btn;

    /**
     * Backing list shared with mAdapter; success appends to it and the click handler changes each
     * item's click flag, so the adapter is notified after either change.
     */
    private List<RefundBean.DataBean.ListBean> mList = new ArrayList<>();

    private ChongZhiAdapter mAdapter;

    /**
     * Stays null until a grid item is tapped, which is what the submit button checks before any
     * order request.
     */
    private String mId;// 充值id

    @Override
    protected void processLogic() {

        btn.setText("立即充值");

        // The second argument is the request id handed back to success, where 1 selects the
        // option-list branch.
        CommonApi.getInstance().number_view(this, 1);
    }

    @Override
    public void success(int id, Base base) {
        super.success(id, base);

        switch (id) {
            case 1:
                RefundBean refundBean = (RefundBean) base;

                // Both levels are checked so a reply without data or list leaves the grid
                // unchanged; items are appended rather than replaced, so a repeated id-1 reply
                // would show each option twice.
                if (refundBean.getDataX() != null && refundBean.getDataX().getList() != null) {
                    mList.addAll(refundBean.getDataX().getList());
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case 2:
                OrderPayResultBean orderPayBean = (OrderPayResultBean) base;

                // For balance payment the order reply itself counts as success, so the screen sets
                // result 1 and closes; types 2 and 3 instead pass the reply's wx_list or
                // alipay_list on to PayUtils.
                if (mPayType == 1) {
                    showToast("充值成功");
                    setResult(1);
                    finish();
                } else if (mPayType == 2) {
                    PayUtils.getInstance(App.getInstance()).wxpay(this, 1, orderPayBean.getDataX().getWx_list());
                } else if (mPayType == 3) {
                    PayUtils.getInstance(App.getInstance()).alipay(this, 2, orderPayBean.getDataX().getAlipay_list());
                }

                break;
        }
    }

    @Override
    protected void setListener() {
        tvTitle.setText("充值次数");

        // Three options per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ChongZhiAdapter(this, R.layout.item_chongzhi, mList);
        rv.setAdapter(mAdapter);
        // Single choice: every item is cleared before the tapped one is marked, so afterwards
        // exactly one item has its click flag set, and mId takes that item's id by string
        // concatenation, e.g. id 5 becomes "5".
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setClick(false);
            }

            mId = mList.get(position).getId() + "";

            mList.get(position).setClick(true);
            mAdapter.notifyDataSetChanged();
        });


    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_chong_zhi_ci_shu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Paired with removeListener in onDestroy, so this activity only receives payment results
        // while it exists.
        PayListenerUtils.getInstance(getActivityContext()).addListener(this);
    }

    @Override
    protected void onDestroy() {
        PayListenerUtils.getInstance(getActivityContext()).removeListener(this);
        super.onDestroy();
    }

    /**
     * Defaults to 3, so submitting without tapping a payment row uses the alipay path; the code is
     * sent to number_pay as a string, e.g. "3".
     */
    private int mPayType = 3;// 支付方式 1 余额支付 2 微信支付 3 支付宝支付

    @OnClick({R.id.btn, R.id.ll_zfb, R.id.ll_wxpay, R.id.ll_yue, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                if (isNull(mId)) {
                    showToast("请选择充值类型");
                    return;
                }

                // Balance payment needs the payment password first, so the popup collects it and
                // places the order itself; types 2 and 3 call number_pay at once with an empty
                // password argument.
                if (mPayType == 1) {
                    showPopup05(rlBack);
                } else {
                    // 充值
                    CommonApi.getInstance().number_pay(getToken(), mId, mPayType + "", "", this, 2);
                }
                break;

            case R.id.ll_zfb:
                // Each payment row marks its own image with cs_gouxuan and the other two with
                // not_selection, keeping one shown as chosen, and stores its code in mPayType.
                imWeixin.setBackgroundResource(R.mipmap.not_selection);
                imYue.setBackgroundResource(R.mipmap.not_selection);
                imZhifubao.setBackgroundResource(R.mipmap.cs_gouxuan);
                mPayType = 3;
                break;

            case R.id.ll_wxpay:
                imWeixin.setBackgroundResource(R.mipmap.cs_gouxuan);
                imYue.setBackgroundResource(R.mipmap.not_selection);
                imZhifubao.setBackgroundResource(R.mipmap.not_selection);
                mPayType = 2;
                break;

            case R.id.ll_yue:
                imWeixin.setBackgroundResource(R.mipmap.not_selection);
                imYue.setBackgroundResource(R.mipmap.cs_gouxuan);
                imZhifubao.setBackgroundResource(R.mipmap.not_selection);
                mPayType = 1;
                break;

            case R.id.rl_back:
                finish();
                break;
        }
    }


    // 余额支付弹框
    private PopupWindow mPopupWindow;
    /**
     * Shows a full-screen popup at the top of the anchor's window to collect the payment password
     * for balance payment. The order is placed from inside the popup with request id 2, so its
     * reply reaches the same success branch as the other methods.
     */
    private void showPopup05(View view) {

        View      contentView     = LayoutInflater.from(this).inflate(R.layout.pop_input_password, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        PhoneCode ed_password = (PhoneCode) contentView.findViewById(R.id.ed_password);

        ed_password.setInputType();
        ed_password.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Only a complete six-character code places the order; shorter input does nothing.
                // The code is MD5-hashed with EncryptUtils before it is sent.
                if (code.length() == 6) {

                    // 余额支付 充值
                    CommonApi.getInstance().number_pay(getToken(), mId, mPayType + "", EncryptUtils.encryptMD5ToString(code), ChongZhiCiShuActivity.this, 2);
                }
            }

            @Override
            public void onInput() {

            }
        });

        contentView.findViewById(R.id.im_fanhui).setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // Opens the set-password screen by its route while the popup stays open.
        contentView.findViewById(R.id.tv_set_password).setOnClickListener(v -> {
            ARouter.getInstance().build("/me/SetPayPasswordActivity").navigation();
        });

        //设置弹出窗体可点击
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the popup and the back key can dismiss it on older Android versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup resizes when the keyboard appears so the password field stays visible.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);

        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Reached through the PayListenerUtils registration; ends the same way as the balance branch
     * in success, with a toast, result code 1 and finish.
     */
    @Override
    public void onPaySuccess() {
        showToast("充值成功");
        setResult(1);
        finish();
    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }
}
