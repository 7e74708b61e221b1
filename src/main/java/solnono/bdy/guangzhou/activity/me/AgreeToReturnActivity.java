/*
 * Shows a store-approved return request with its return address and a live countdown to its
 * deadline. processLogic requests service_wuliu for the "service_id" extra under request code 1.
 * success fills the text fields from the reply, keeps the list entry and starts a once-per-second
 * handler tick. Each tick turns the remaining end_time seconds into day, hour, minute and second
 * values through static fields, then shows them. The tick decrements end_time until it reaches
 * zero, and then disables the confirm button. The confirm button opens the return-address route
 * for a result; result code 1 is passed back to this screen's caller, and this screen closes.
 */
package solnono.bdy.guangzhou.activity.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.JiHuiDeliteBean;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * 申请售后---同意退货
 */
@Route(path = "/me/AgreeToReturnActivity")
public class AgreeToReturnActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tv_miao)
    TextView tvMiao;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.btn_ok)
    CommonShapeButton btnOk;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_recipient)
    TextView tvRecipient;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_leave_message)
    TextView tvLeaveMessage;
    /**
     * Static, so these countdown parts are shared by every instance: formatSeconds writes them and
     * the handler reads them right after.
     */
    private static long sends;//秒
    private static long minute;//分钟
    private static long hour;//小时
    private static long day;
    /**
     * Passed to the handler; cleared in onDestroy.
     */
    private WeakReference<AgreeToReturnActivity> mWeakReference = new WeakReference<>(this);

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("申请售后");
        // The reply is matched by request code 1 in success.
        CommonApi.getInstance().service_wuliu(
                getToken(),
                getIntentString("service_id"),
                this, 1);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getViewId() {
        return R.layout.activity_agree_to_return;
    }

    @OnClick({R.id.rl_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                // Started with request code 1 so that onActivityResult can react to the address
                // screen's answer.
                ARouter.getInstance().build("/me/ReturnAddressActivity")
                        .withString("service_id", getIntentString("service_id"))
                        .navigation(AgreeToReturnActivity.this, 1);
                break;
        }
    }


    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        if (requestCode == 1) {
            JiHuiDeliteBean jiHuiDeliteBean = (JiHuiDeliteBean) base;
            if (jiHuiDeliteBean != null) {
                if (jiHuiDeliteBean.getDataX() != null) {
                    if (jiHuiDeliteBean.getDataX() != null) {
                        if (jiHuiDeliteBean.getDataX().getList() != null) {
                            // Stored in a field because the countdown handler reads and decrements
                            // end_time on it every tick.
                            mListBean = jiHuiDeliteBean.getDataX()
                                    .getList();
                            tvShopName.setText("店铺名称:" + mListBean.getShop_name());
                            tvShopType.setText("售后类型:" + mListBean.getSh_type());
                            tvMoney.setText("退款金额:" + mListBean.getMoney());
                            tvReason.setText("退款原因:" + mListBean.getApply_val());
                            String name = "";
                            // Goods names are joined with three spaces after each one, including
                            // the last; an empty list gives an empty name.
                            for (int i = 0; i < mListBean.getGoods_name().size(); i++) {
                                name = name + mListBean.getGoods_name().get(i) + "   ";
                            }
                            // The first tick fires one second after the data arrives; later ticks
                            // reschedule themselves.
                            mMyHander.sendEmptyMessageDelayed(0, 1000);

                            tvCommodityName.setText("商品名称:" + name);
                            tvNumber.setText("订单编号:" + mListBean.getNumber());
                            tvApplyTime.setText("申请时间:" + mListBean.getCtime());
                            tvAddress.setText("退货地址:" + mListBean.getTh_address());
                            tvRecipient.setText("收件人:" + mListBean.getTh_people());
                            tvMobile.setText("联系电话:" + mListBean.getTh_phone());
                            tvLeaveMessage.setText("平台留言:" + mListBean.getPt_liuyan());

                        }

                    }

                }

            }

        }
    }

    /**
     * Set only in success; the handler reads it, so ticks must not run before success has stored
     * it.
     */
    private JiHuiDeliteBean.DataBean.ListBean mListBean;

    @SuppressLint("HandlerLeak")
    private MyHander mMyHander = new MyHander(mWeakReference) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Recomputes the display from the remaining seconds on each tick instead of keeping
            // its own running count.
            formatSeconds(Long.parseLong(mListBean.getEnd_time() + ""));

            // Single-digit values get a leading zero, so 7 shows as "07"; days are shown unpadded.
            if (sends < 10) {
                tvMiao.setText("0" + (sends));
            } else {
                tvMiao.setText((sends) + "");
            }

            if (minute < 10) {
                tvFen.setText("0" + (minute));
            } else {
                tvFen.setText((minute) + "");
            }
            if (hour < 10) {
                tvHour.setText("0" + (hour));
            } else {
                tvHour.setText((hour) + "");
            }
            tvDay.setText(day + "");
            // While time remains, the next tick is scheduled and the remaining seconds drop by
            // one; at zero the button is disabled with a timed-out label, and no further tick is
            // scheduled.
            if (mListBean.getEnd_time() > 0) {
                sendEmptyMessageDelayed(1, 1000);
                mListBean.setEnd_time(mListBean.getEnd_time() - 1);
            } else {
                btnOk.setEnabled(false);
                btnOk.setText("已超时");
            }

        }

    };


    /**
     * Splits a second count into day, hour, minute and second, carrying only when a unit
     * overflows: 90061 gives sends 1, minute 1501 then 1, hour 25 then 1, and day 1. Below 60, for
     * example 45, only sends is set and the rest stay 0.
     */
    public static void formatSeconds(long seconds) {
        sends = seconds;
        minute = 0;
        hour = 0;
        day = 0;
        if (sends >= 60) {
            sends = sends % 60;
            minute = (seconds / 60);
            if (minute >= 60) {
                minute = (minute % 60);
                hour = (seconds / 60 / 60);
                if (hour >= 24) {
                    hour = (hour % 24);
                    day = (seconds / 60 / 60 / 24);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the return-address screen is passed on with the same code, and this
        // screen closes.
        if (requestCode == 1) {
            if (resultCode == 1) {
                setResult(1);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so that no handler message touches the views after the activity is
        // destroyed.
        mMyHander.removeMessages(0);
        mMyHander.removeCallbacksAndMessages(null);
        mWeakReference.clear();
        super.onDestroy();
    }

    /**
     * Keeps the activity only through a weak reference; its own handleMessage adds nothing to
     * Handler's default, and the countdown logic lives in the anonymous subclass above.
     */
    private static class MyHander extends Handler{
        private final WeakReference<AgreeToReturnActivity> mActivty;

        public MyHander(WeakReference<AgreeToReturnActivity> activty) {
            mActivty=activty;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
