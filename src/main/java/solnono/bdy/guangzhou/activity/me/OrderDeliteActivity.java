/*
 * Loads one order's details by its order number and shows them. It turns the order's state into up
 * to four action buttons, and the text on each button decides what a click on it does. Every
 * server call passes this activity as its callback along with a request code, and success()
 * branches on that code: 1 fills the screen, 2 to 4 close the screen after cancel, confirm or
 * delete, 5 and 6 close invoice forms, 7 to 9 finish or start a payment, and 10 starts a
 * repurchase. For an unpaid order a Handler ticks once a second, lowering the order's end_time and
 * setting isTimeOut, and that flag blocks the pay action. Payment runs through stacked popups (a
 * method chooser, then a six-digit password form or a call to the wxpay or alipay helper), and
 * some outcomes return through the PayResultListener callbacks.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.OrderDeliteAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderDeliteBean;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.bean.OrderPaymentBean;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.pay.PayUtils;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * Registered with ARouter under this path. Callers must supply an "order_on" string extra, which
 * processLogic and several click actions read.
 */
@Route(path = "/me/OrderDeliteActivity")
public class OrderDeliteActivity extends BaseActivity implements PayResultListener {
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_sumbit_time)
    TextView tvSumbitTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * bt1 to bt4 have no fixed role. success() sets their labels from the order state, and
     * onViewClicked() picks the action by comparing the label text, so a label string changed in
     * one place must be changed in the other.
     */
    @BindView(R.id.bt4)
    Button bt4;
    @BindView(R.id.bt3)
    Button bt3;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.bt1)
    Button bt1;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.tv_username_mobile)
    TextView tvUsernameMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_clean_time)
    TextView tvCleanTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Made visible only in success() case 1, so this part of the screen appears once the order has
     * loaded.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Not bound by ButterKnife. onActivityResult checks it for null, while success() cases 5 and 6
     * hide it when the state is 2 or 3.
     */
    Button btnApplyFapiao;
    private OrderDeliteAdapter mOrderDeliteAdapter;
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Each popup is built fresh every time its show method runs, and is kept in a field so that
     * click handlers and success() can dismiss it later.
     */
    private PopupWindow selectPay , mPopupWindow, selectInvoice , popWindow1 , popPaper ;
    private OrderDeliteBean mBean;
    /**
     * These are static, so every instance shares them. formatSeconds() overwrites all four on each
     * call, and the countdown text reads only minute and sends.
     */
    private static long hour, minute, sends = 0, day;
    /**
     * Owned by the activity and handed to the adapter, so both see the same list. success() case 1
     * appends the order's goods here, and the after-sale actions pass this list as the "bean"
     * extra.
     */
    private List<OrderDeliteBean.DataBean.ListBean.GoodslistBean> mList = new ArrayList<>();
    /**
     * A weak reference to this activity. It is handed to MyHander, and its get() result is passed
     * to the PayUtils wxpay and alipay calls.
     */
    private final WeakReference<OrderDeliteActivity> mActivty = new WeakReference<>(this);
    /**
     * Set to true when end_time is at or below zero, either at load or during a tick. Nothing here
     * sets it back to false, and while it is true the pay action only shows a toast.
     */
    private boolean isTimeOut = false;
    /**
     * Starts as the "order_on" extra. Case 10 replaces it with the order number returned by
     * buy_again. Payment and repurchase use this field, while cancel, confirm, delete, logistics,
     * comment and after-sale read the extra again.
     */
    private String order_on;

    /**
     * Countdown driver: this anonymous subclass supplies all the tick behaviour. It is first
     * posted from success() case 1, and only for state 1.
     */
    private MyHander mMyHander = new MyHander(mActivty) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The time is split from end_time before the decrement, so the text shows the value as
            // it was at this tick. For example, end_time 125 displays "剩2分5秒" and then becomes
            // 124.
            solnono.bdy.guangzhou.activity.me.OrderDeliteActivity.formatSeconds(Long.parseLong(mBean.getDataX().getList().getEnd_time() + ""));
            mBean.getDataX().getList().setEnd_time(mBean.getDataX().getList().getEnd_time() - 1);
            tvCleanTime.setText("  剩" + minute + "分" + sends + "秒");
            // The timeout flag only turns on. Once set it stays true even while the ticking goes
            // on.
            if (mBean.getDataX().getList().getEnd_time() <= 0) {
                isTimeOut = true;
            }
            // The handler re-posts itself every time it runs, so ticks continue until onDestroy
            // removes the pending messages.
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    protected Context getActivityContext() {
        return OrderDeliteActivity.this;
    }

    @Override
    protected void setListener() {

    }


    /**
     * Request code 1 is the code used when opening the after-sale and comment screens. Result 2
     * hides the invoice button if it exists, and result 1 closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2 && btnApplyFapiao != null) {
            btnApplyFapiao.setVisibility(View.GONE);
        }
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_order_delite;
    }

    /**
     * Shows the server message first, then lets BaseActivity do its own error handling.
     */
    @Override
    public void error(Base result, int type) {
        showToast(result.getMsg());
        super.error(result, type);
    }

    @Override
    protected void processLogic() {
        // Fixes the starting order number before anything else reads the field.
        order_on = getIntentString("order_on");
        // Paired with removeListener in onDestroy, so the registration lasts only as long as this
        // activity.
        PayListenerUtils.getInstance(getApplicationContext()).addListener(this);
        // Request code 1 sends the reply to the branch of success() that fills the screen.
        CommonApi.getInstance().order_select(getToken(), getIntentString("order_on"), this, 1);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created over mList while it is still empty. Rows appear when success()
        // case 1 appends the goods and calls notifyDataSetChanged.
        mOrderDeliteAdapter = new OrderDeliteAdapter(this, R.layout.item_iorder_delite, mList);
        rv.setAdapter(mOrderDeliteAdapter);
        // Tapping a goods row opens that item's detail screen, with goods_id passed as a string.
        mOrderDeliteAdapter.setOnRecyclerViewItemClickListener((v, position) -> {
            ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                    .withString("goods_id", mOrderDeliteAdapter.getItem(position).getGoods_id() + "")
                    .navigation();
        });
    }


    /**
     * Opens the success screen with the actual amount and current order_on, dismisses the pay
     * chooser and password popups if they were created, and then closes this screen. Case 7 in
     * success() takes the same route for password payments.
     */
    @Override
    public void onPaySuccess() {
        ARouter.getInstance().build("/shop/OrderSuccessActivity").withString("order_amount", mBean.getDataX().getList().getActual_amount() + "").withString("order_on", order_on).navigation();
        if (selectPay != null) {
            selectPay.dismiss();
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        finish();
    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayError() {

    }

    @Override
    public void success(int requestCode, Base result) {
        super.success(requestCode, result);
        switch (requestCode) {
            case 1:
                mBean = (OrderDeliteBean) result;
                rl.setVisibility(View.VISIBLE);
                tvOrderType.setText(mBean.getDataX().getList().getState_val());
                // The contact name and masked phone share one line. getMobile returns an empty
                // string for any number that is not 11 characters long.
                tvUsernameMobile.setText(mBean.getDataX().getList().getPeople() + "     " + getMobile(mBean.getDataX().getList().getUphone()));
                tvAddress.setText(mBean.getDataX().getList().getDetailed());
                // Appends the goods to the list the adapter already holds, then tells the adapter
                // to redraw.
                mList.addAll(mBean.getDataX().getList().getGoodslist());
                mOrderDeliteAdapter.notifyDataSetChanged();
                tvYunfei.setText("运        费：¥" + mBean.getDataX().getList().getMail_price());
                tvOrderNumber.setText("订单编号：" + mBean.getDataX().getList().getNumber());
                tvSumbitTime.setText("提交时间：" + mBean.getDataX().getList().getCtime());
                // The paid amount and the pay time are written only when the server sends them, so
                // unpaid orders keep their layout defaults.
                if (!isNull(mBean.getDataX().getList().getActual_amount())) {
                    tvPayMoney.setText("实付金额：¥" + mBean.getDataX().getList().getActual_amount());
                }
                if (!isNull(mBean.getDataX().getList().getPay_time())) {
                    tvPayTime.setText("付款时间：" + mBean.getDataX().getList().getPay_time());
                }
                // Order type 3 is totalled in points (integral_amount). Every other type shows
                // goods_amount in yuan. The same type value chooses the repurchase mode in
                // onViewClicked.
                if (mBean.getDataX().getList().getType() == 3) {
                    tvHeji.setText("商品合计：积分" + mBean.getDataX().getList().getIntegral_amount());
                } else {
                    tvHeji.setText("商品合计：¥" + mBean.getDataX().getList().getGoods_amount());
                }
                // States 1 and 6 never show the payment method. Every other state shows it when
                // pay_type is present.
                if (mBean.getDataX().getList().getState() == 1 || mBean.getDataX().getList().getState() == 6) {

                } else if (!isNull(mBean.getDataX().getList().getPay_type())) {
                    tvPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText("支付方式：" + mBean.getDataX().getList().getPay_type());
                }

                // State 1 shows pay and cancel buttons and starts the countdown. A non-positive
                // end_time at load marks the order as timed out and hides the countdown text, but
                // the handler is still started.
                if (1 == mBean.getDataX().getList().getState()) {
                    bt1.setText("立即支付");
                    bt2.setText("取消订单");
                    bt1.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                    if (mBean.getDataX().getList().getEnd_time() <= 0) {
                        isTimeOut = true;
                    }
                    if (mBean.getDataX().getList().getEnd_time() <= 0) {
                        tvCleanTime.setVisibility(View.GONE);
                    }
                    // Writes the first text at once so the label is not blank during the second
                    // before the first tick.
                    solnono.bdy.guangzhou.activity.me.OrderDeliteActivity.formatSeconds(Long.parseLong(mBean.getDataX().getList().getEnd_time() + ""));
                    tvCleanTime.setText("剩" + minute + "分" + sends + "秒");
                    mMyHander.sendEmptyMessageDelayed(0, 1000);
                } else if (mBean.getDataX().getList().getState() == 2) {
                    bt1.setText("再次购买");
                    bt2.setText("申请售后");
                    bt1.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                    // States 2, 3 and 4 show the coupon line only when reduce_amount is present.
                    if (!isNull(mBean.getDataX().getList().getReduce_amount())) {
                        tvYouhui.setVisibility(View.VISIBLE);
                        tvYouhui.setText("优惠券：" + mBean.getDataX().getList().getReduce_amount());
                    }
                } else if (3 == mBean.getDataX().getList().getState()) {
                    bt1.setText("确认收货");
                    bt2.setText("查看物流");
                    bt3.setText("再次购买");
                    bt4.setText("申请售后");
                    bt1.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                    bt3.setVisibility(View.VISIBLE);
                    bt4.setVisibility(View.VISIBLE);
                    if (!isNull(mBean.getDataX().getList().getReduce_amount())) {
                        tvYouhui.setVisibility(View.VISIBLE);
                        tvYouhui.setText("优惠券：" + mBean.getDataX().getList().getReduce_amount());
                    }
                } else if (4 == mBean.getDataX().getList().getState()) {
                    bt1.setText("发表评价");
                    bt2.setText("再次购买");
                    bt3.setText("查看物流");
                    bt1.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                    bt3.setVisibility(View.VISIBLE);
                    if (!isNull(mBean.getDataX().getList().getReduce_amount())) {
                        tvYouhui.setVisibility(View.VISIBLE);
                        tvYouhui.setText("优惠券：" + mBean.getDataX().getList().getReduce_amount());
                    }
                } else if (5 == mBean.getDataX().getList().getState()) {
                    bt1.setText("再次购买");
                    bt2.setText("删除订单");
                    bt1.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                } else if (6 == mBean.getDataX().getList().getState()) {
                    bt1.setText("删除订单");
                    bt1.setVisibility(View.VISIBLE);
                } else if (7 == mBean.getDataX().getList().getState()) {
                    bt1.setText("删除订单");
                    bt1.setVisibility(View.VISIBLE);
                } else if (8 == mBean.getDataX().getList().getState()) {
                    bt1.setText("再次购买");
                    bt2.setText("删除订单");
                    bt1.setVisibility(View.VISIBLE);
                    bt2.setVisibility(View.VISIBLE);
                } else if (9 == mBean.getDataX().getList().getState()) {
                    // State 9 gets a label but its button stays hidden, so no click action is
                    // reachable for it.
                    bt1.setText("取消售后");
                    bt1.setVisibility(View.GONE);
                }
                break;
            // Case 2 handles the reply to cancel. The screen closes after the toast.
            case 2:
                showToast(result.getMsg());
                finish();
                break;
            case 3:
                showToast(result.getMsg());
                // Case 3 handles the reply to delete. Result code 3 goes back to whichever screen
                // opened this one.
                setResult(3);
                finish();
                break;
            case 4:
                showToast(result.getMsg());
                finish();
                break;
            // Case 5 handles the electronic-invoice reply. It closes that form and hides the
            // invoice button for states 2 and 3.
            case 5:
                showToast(result.getMsg());
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                }
                if (mBean.getDataX().getList().getState() == 2) {
                    btnApplyFapiao.setVisibility(View.GONE);
                } else if (mBean.getDataX().getList().getState() == 3) {
                    btnApplyFapiao.setVisibility(View.GONE);
                }
                break;
            // Case 6 handles the paper-invoice reply, with the same button handling as case 5.
            case 6:
                if(popPaper!=null){
                    popPaper.dismiss();
                }
                if (mBean.getDataX().getList().getState() == 2) {
                    btnApplyFapiao.setVisibility(View.GONE);
                } else if (mBean.getDataX().getList().getState() == 3) {
                    btnApplyFapiao.setVisibility(View.GONE);
                }
                showToast(result.getMsg());
                break;
            // Case 7 handles a password payment. It routes like onPaySuccess, then closes the
            // invoice and password popups and this screen.
            case 7:
                ARouter.getInstance().build("/shop/OrderSuccessActivity").withString("order_on", order_on).withString("order_amount", mBean.getDataX().getList().getActual_amount() + "").navigation();
                if (popWindow1 != null) {
                    popWindow1.dismiss();
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                finish();
                break;
            // Case 8 passes the returned wx_list payload to the wxpay helper, using this activity
            // taken from the weak reference.
            case 8:
                OrderPayResultBean mBean1 = (OrderPayResultBean) result;
                PayUtils.getInstance(getApplicationContext()).wxpay(mActivty.get(), 1, mBean1.getDataX().getWx_list());
                break;
            // Case 9 does the same with alipay_list and the alipay helper.
            case 9:
                OrderPayResultBean mBean2 = (OrderPayResultBean) result;
                PayUtils.getInstance(getApplicationContext()).alipay(mActivty.get(), 2, mBean2.getDataX().getAlipay_list());
                break;
            // Case 10 handles the reply to buy_again. A non-empty order number opens the pay
            // chooser for it, makes it the current order_on, and opens the address screen with
            // type "2" and that number as "payment".
            case 10:
                OrderPaymentBean mBean3 = (OrderPaymentBean) result;
                if (!isNull(mBean3.getDataX().getOrder().toString())) {
                    selectPay(rlBack, mBean3.getDataX().getOrder().toString());
                    order_on = mBean3.getDataX().getOrder().toString();
                    ARouter.getInstance().build("/shop/HarvestAddressActivity").withString("type", "2").withString("payment", mBean3.getDataX().getOrder()).navigation();
                } else {
                    showToast("无法获取订单信息");
                }
                break;
        }
    }

    /**
     * Splits a count of seconds into day, hour, minute and remainder seconds, writing the shared
     * static fields instead of returning a value. For example, 3725 gives sends 5, minute 2, hour
     * 1 and day 0, and 90061 gives sends 1, minute 1, hour 1 and day 1.
     */
    public static void formatSeconds(long seconds) {
        sends = seconds;
        minute = 0;
        hour = 0;
        day = 0;
        // Below 60 seconds the whole value stays in sends and the other three fields remain 0. For
        // example, 45 gives sends 45.
        if (sends >= 60) {
            sends = seconds % 60;
            minute = (seconds / 60);
            // Hours are split off only when the minutes reach 60, and days only when the hours
            // reach 24, so each larger unit stays 0 until it is needed.
            if (minute >= 60) {
                minute = (seconds / 60) % 60;
                hour = (seconds / 60) / 60;
                if (hour >= 24) {
                    hour = (seconds / 60 / 60) % 24;
                    day = (seconds / 60 / 60) / 24;
                }
            }
        }
    }

    /**
     * Stores the weak activity reference and adds no handling of its own. All tick behaviour comes
     * from the anonymous subclass assigned to mMyHander.
     */
    private static class MyHander extends Handler {

        private final WeakReference<OrderDeliteActivity> mActivty;

        public MyHander(WeakReference<OrderDeliteActivity> mActivty) {
            this.mActivty = mActivty;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the pending ticks before the field is nulled. Without this, a queued tick could
        // still run its handleMessage after the activity is gone.
        mMyHander.removeMessages(0);
        mMyHander.removeCallbacksAndMessages(null);
        mMyHander = null;
        // Undoes the listener registration made in processLogic.
        PayListenerUtils.getInstance(getApplicationContext()).removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The clipboard service is kept for the copy-order-number action.
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Sets an immersive navigation bar and a fully transparent status bar.
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(this, 0);
    }

    /**
     * Masks the middle of an 11-character phone number. For example, "12345678901" becomes
     * "123******8901". A null input, or one of any other length, gives an empty string.
     */
    private String getMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() == 11) {
            return mobile.substring(0, 3) + "******" + mobile.substring(mobile.length() - 4, mobile.length());
        } else {
            return "";
        }
    }

    @OnClick({R.id.rl_back, R.id.bt1, R.id.copy, R.id.bt2, R.id.bt3, R.id.bt4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt1:
                // Pay is refused once isTimeOut is set. Otherwise the chooser opens for the
                // current order_on.
                if ("立即支付".equals(bt1.getText().toString())) {
                    if (!isTimeOut) {
                        selectPay(view, order_on);
                    } else {
                        showToast("订单超时");
                    }
                } else if ("再次购买".equals(bt1.getText().toString())) {
                    // Repurchase uses mode "jifen_zaici" for order type 3 and "putong_pay" for any
                    // other type. The reply comes back as case 10.
                    String buyType = "putong_pay";
                    if (mBean.getDataX().getList().getType() == 3) {
                        buyType = "jifen_zaici";
                    }
                    CommonApi.getInstance().buy_again(getToken(), order_on, buyType, this, 10);
                } else if ("确认收货".equals(bt1.getText().toString())) {
                    // Confirm, cancel and delete send the original extra rather than order_on,
                    // with request codes 4, 2 and 3.
                    CommonApi.getInstance().confirm(getToken(), getIntentString("order_on"), this, 4);
                } else if ("取消订单".equals(bt1.getText().toString())) {
                    CommonApi.getInstance().cancel(getToken(), getIntentString("order_on"), this, 2);
                } else if ("取消售后".equals(bt1.getText().toString())) {
                    showToast("取消售后");
                } else if ("申请售后".equals(bt1.getText().toString())) {
                    // Opens the after-sale screen with request code 1, so onActivityResult can
                    // react when that screen returns.
                    ARouter.getInstance().build("/me/ApplyAfterSaleActivity")
                            .withString("order_amount", mBean.getDataX().getList().getActual_amount())
                            .withString("order_on", getIntentString("order_on"))
                            .withString("type", "order_delite")
                            .withString("yunfei", mBean.getDataX().getList().getMail_price())
                            .withSerializable("bean", (Serializable) mList)
                            .navigation(this, 1);
                } else if ("查看物流".equals(bt1.getText().toString())) {
                    ARouter.getInstance().build("/shop/OrderNowAddressActivity").withString("order_on", getIntentString("order_on")).navigation();
                } else if ("发表评价".equals(bt1.getText().toString())) {
                    // Opens the comment screen with request code 1, passing the goods list from
                    // the bean rather than mList.
                    ARouter.getInstance().build("/shop/GoCommentActivity").withString("type", "order_delite").withString("order_on", getIntentString("order_on")).withSerializable("bean", (Serializable) mBean.getDataX().getList().getGoodslist()).navigation(this, 1);
                } else if ("删除订单".equals(bt1.getText().toString())) {
                    CommonApi.getInstance().del_order(getToken(), getIntentString("order_on"), this, 3);
                }
                break;
            case R.id.bt2:
                if ("立即支付".equals(bt2.getText().toString())) {
                    if (!isTimeOut) {
                        selectPay(view, order_on);
                    } else {
                        showToast("订单超时");
                    }
                } else if ("再次购买".equals(bt2.getText().toString())) {
                    String buyType = "putong_pay";
                    if (mBean.getDataX().getList().getType() == 3) {
                        buyType = "jifen_zaici";
                    }
                    CommonApi.getInstance().buy_again(getToken(), order_on, buyType, this, 10);
                } else if ("确认收货".equals(bt2.getText().toString())) {
                    CommonApi.getInstance().confirm(getToken(), getIntentString("order_on"), this, 4);
                } else if ("取消订单".equals(bt2.getText().toString())) {
                    CommonApi.getInstance().cancel(getToken(), getIntentString("order_on"), this, 2);
                } else if ("取消售后".equals(bt2.getText().toString())) {
                    showToast("取消售后");
                } else if ("申请售后".equals(bt2.getText().toString())) {
                    ARouter.getInstance().build("/me/ApplyAfterSaleActivity")
                            .withString("order_amount", mBean.getDataX().getList().getActual_amount())
                            .withString("order_on", getIntentString("order_on"))
                            .withString("type", "order_delite")
                            .withString("yunfei", mBean.getDataX().getList().getMail_price())
                            .withSerializable("bean", (Serializable) mList)
                            .navigation(this, 1);
                } else if ("查看物流".equals(bt2.getText().toString())) {
                    ARouter.getInstance().build("/shop/OrderNowAddressActivity").withString("order_on", getIntentString("order_on")).navigation();
                } else if ("发表评价".equals(bt2.getText().toString())) {
                    ARouter.getInstance().build("/shop/GoCommentActivity").withString("type", "order_delite").withString("order_on", getIntentString("order_on")).withSerializable("bean", (Serializable) mBean.getDataX().getList().getGoodslist()).navigation(this, 1);
                } else if ("删除订单".equals(bt2.getText().toString())) {
                    CommonApi.getInstance().del_order(getToken(), getIntentString("order_on"), this, 3);
                }
                break;
            case R.id.bt3:
                if ("立即支付".equals(bt3.getText().toString())) {
                    if (!isTimeOut) {
                        selectPay(view, order_on);
                    } else {
                        showToast("订单超时");
                    }
                } else if ("再次购买".equals(bt3.getText().toString())) {
                    String buyType = "putong_pay";
                    if (mBean.getDataX().getList().getType() == 3) {
                        buyType = "jifen_zaici";
                    }
                    CommonApi.getInstance().buy_again(getToken(), order_on, buyType, this, 10);
                } else if ("确认收货".equals(bt3.getText().toString())) {
                    CommonApi.getInstance().confirm(getToken(), getIntentString("order_on"), this, 4);
                } else if ("取消订单".equals(bt3.getText().toString())) {
                    CommonApi.getInstance().cancel(getToken(), getIntentString("order_on"), this, 2);
                } else if ("取消售后".equals(bt3.getText().toString())) {
                    showToast("取消售后");
                } else if ("申请售后".equals(bt3.getText().toString())) {
                    ARouter.getInstance().build("/me/ApplyAfterSaleActivity")
                            .withString("order_amount", mBean.getDataX().getList().getActual_amount())
                            .withString("order_on", getIntentString("order_on"))
                            .withString("type", "order_delite")
                            .withString("yunfei", mBean.getDataX().getList().getMail_price())
                            .withSerializable("bean", (Serializable) mList)
                            .navigation(this, 1);
                } else if ("查看物流".equals(bt3.getText().toString())) {
                    ARouter.getInstance().build("/shop/OrderNowAddressActivity").withString("order_on", getIntentString("order_on")).navigation();
                } else if ("发表评价".equals(bt3.getText().toString())) {
                    ARouter.getInstance().build("/shop/GoCommentActivity").withString("type", "order_delite").withString("order_on", getIntentString("order_on")).withSerializable("bean", (Serializable) mBean.getDataX().getList().getGoodslist()).navigation(this, 1);
                } else if ("删除订单".equals(bt3.getText().toString())) {
                    CommonApi.getInstance().del_order(getToken(), getIntentString("order_on"), this, 3);
                }
                break;
            case R.id.bt4:
                if ("立即支付".equals(bt4.getText().toString())) {
                    if (!isTimeOut) {
                        selectPay(view, order_on);
                    } else {
                        showToast("订单超时");
                    }
                } else if ("再次购买".equals(bt4.getText().toString())) {
                    String buyType = "putong_pay";
                    if (mBean.getDataX().getList().getType() == 3) {
                        buyType = "jifen_zaici";
                    }
                    CommonApi.getInstance().buy_again(getToken(), order_on, buyType, this, 10);
                } else if ("确认收货".equals(bt4.getText().toString())) {
                    CommonApi.getInstance().confirm(getToken(), getIntentString("order_on"), this, 4);
                } else if ("取消订单".equals(bt4.getText().toString())) {
                    CommonApi.getInstance().cancel(getToken(), getIntentString("order_on"), this, 2);
                } else if ("取消售后".equals(bt4.getText().toString())) {
                    showToast("取消售后");
                } else if ("申请售后".equals(bt4.getText().toString())) {
                    ARouter.getInstance().build("/me/ApplyAfterSaleActivity")
                            .withString("order_amount", mBean.getDataX().getList().getActual_amount())
                            .withString("order_on", getIntentString("order_on"))
                            .withString("type", "order_delite")
                            .withString("yunfei", mBean.getDataX().getList().getMail_price())
                            .withSerializable("bean", (Serializable) mList)
                            .navigation(this, 1);
                } else if ("查看物流".equals(bt4.getText().toString())) {
                    ARouter.getInstance().build("/shop/OrderNowAddressActivity").withString("order_on", getIntentString("order_on")).navigation();
                } else if ("发表评价".equals(bt4.getText().toString())) {
                    ARouter.getInstance().build("/shop/GoCommentActivity").withString("type", "order_delite").withString("order_on", getIntentString("order_on")).withSerializable("bean", (Serializable) mBean.getDataX().getList().getGoodslist()).navigation(this, 1);
                } else if ("删除订单".equals(bt4.getText().toString())) {
                    CommonApi.getInstance().del_order(getToken(), getIntentString("order_on"), this, 3);
                }
                break;
            case R.id.copy:
                // Copying needs a loaded order number. Without one it shows a toast and returns
                // before touching the clipboard.
                if (isNull(mBean.getDataX().getList().getNumber())) {
                    showToast("无法获取订单编号");
                    return;
                }
                mClipData = ClipData.newPlainText("Label", mBean.getDataX().getList().getNumber());
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
        }
    }

    private void showPopup06(View view) {
        /**
         * 弹窗 pop_apply_invoice
         */

        // 一个自定义的布局，作为显示的内容
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_apply_invoice, null);
        // This form collects the electronic-invoice details.
        popWindow1 = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // 处理弹窗的点击事件
        popupView.findViewById(R.id.clone).setOnClickListener(v -> popWindow1.dismiss());
        EditText ed_invoice_head = popupView.findViewById(R.id.ed_invoice_head);
        EditText ed_tax = popupView.findViewById(R.id.ed_tax);
        EditText ed_email = popupView.findViewById(R.id.ed_email);
        View btn_confirm = popupView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            // The checks run in order and each returns on failure, so only the first missing or
            // invalid field is reported.
            if (isNull(ed_invoice_head)) {
                showToast("请填写发票抬头");
                return;
            }
            if (isNull(ed_tax)) {
                showToast("请填写纳税人识别码");
                return;
            }
            if (isNull(ed_email)) {
                showToast("请填写邮箱");
                return;
            }
            // The email is checked for format only after it has been checked for presence.
            if (!RegexUtils.isEmail(getString(ed_email))) {
                showToast("请填写正确的邮箱");
                return;
            }
            // The tax number is passed before the invoice header. The reply comes back as
            // success() case 5.
            CommonApi.getInstance().apply_electronic(getToken(), getIntentString("order_on"), getString(ed_tax), getString(ed_invoice_head), getString(ed_email), this, 5);
        });
        popWindow1.setFocusable(true); // 设置PopupWindow可获得焦点
        popWindow1.setOutsideTouchable(true); // 设置PopupWindow可触摸补充：
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setBackgroundDrawable(new BitmapDrawable()); // 要为popWindow设置一个背景才有效//点击空白处时，隐藏掉pop窗口

        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);

        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }


    private void popPaper(View view) {
        /**
         * 弹窗 pop_apply_invoice
         */

        // 一个自定义的布局，作为显示的内容
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_apply_invoice, null);
        // Paper invoice reuses the electronic-invoice layout. It hides the email field and the
        // "ll" block, so only the header and the tax number are asked for.
        popPaper = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        // 处理弹窗的点击事件
        popupView.findViewById(R.id.clone).setOnClickListener(v -> popPaper.dismiss());
        EditText ed_invoice_head = popupView.findViewById(R.id.ed_invoice_head);
        EditText ed_tax = popupView.findViewById(R.id.ed_tax);
        EditText ed_email = popupView.findViewById(R.id.ed_email);
        ed_email.setVisibility(View.GONE);
        popupView.findViewById(R.id.ll).setVisibility(View.GONE);
        View btn_confirm = popupView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            if (isNull(ed_invoice_head)) {
                showToast("请填写发票抬头");
                return;
            }
            if (isNull(ed_tax)) {
                showToast("请填写纳税人识别码");
                return;
            }

            // Nothing checks the email for the paper invoice. The reply comes back as success()
            // case 6.
            CommonApi.getInstance().apply_paper(getToken(), getIntentString("order_on"), getString(ed_tax), getString(ed_invoice_head), this, 6);
        });
        popPaper.setFocusable(true); // 设置PopupWindow可获得焦点
        popPaper.setOutsideTouchable(true); // 设置PopupWindow可触摸补充：
        popPaper.setAnimationStyle(R.style.pop_animation);
        popPaper.setBackgroundDrawable(new BitmapDrawable()); // 要为popWindow设置一个背景才有效//点击空白处时，隐藏掉pop窗口

        popPaper.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popPaper.showAtLocation(view, Gravity.TOP, 0, 0);

        popPaper.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    private void selectinvoice(View view) {
        /**
         * 弹窗 pop_select_invoice
         */

        // 一个自定义的布局，作为显示的内容
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_select_invoice, null);
        // Lets the user choose between a paper and an electronic invoice.
        selectInvoice = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        // 处理弹窗的点击事件
        popupView.findViewById(R.id.clone).setOnClickListener(v -> selectInvoice.dismiss());
        popupView.findViewById(R.id.tv_paper).setOnClickListener(v -> {
            // The chosen form opens before the chooser is dismissed. Both are anchored to the view
            // that opened the chooser.
            popPaper(view);
            selectInvoice.dismiss();
        });
        popupView.findViewById(R.id.tv_dianzi).setOnClickListener(v -> {
            showPopup06(view);
            selectInvoice.dismiss();
        });
        selectInvoice.setFocusable(true); // 设置PopupWindow可获得焦点
        selectInvoice.setOutsideTouchable(true); // 设置PopupWindow可触摸补充：
        selectInvoice.setAnimationStyle(R.style.pop_animation);
        selectInvoice.setBackgroundDrawable(new BitmapDrawable()); // 要为popWindow设置一个背景才有效//点击空白处时，隐藏掉pop窗口

        selectInvoice.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selectInvoice.showAtLocation(view, Gravity.TOP, 0, 0);

        selectInvoice.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Builds the payment-method chooser for the given order number. Balance opens the password
     * popup, while the other two methods request payment parameters.
     */
    private void selectPay(View view, String order_no) {
        /**
         * 弹窗 pop_pay_type
         */
        if (isNull(mBean.getDataX().getList().getGoods_amount())) {
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_pay_type, null);
        selectPay = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_money = popupView.findViewById(R.id.tv_money);
        tv_money.setText("￥" + mBean.getDataX().getList().getGoods_amount());
        popupView.findViewById(R.id.clone).setOnClickListener(v -> selectPay.dismiss());
        // The balance option opens the password popup on top and leaves this chooser open
        // underneath.
        popupView.findViewById(R.id.ll_zhanghu).setOnClickListener(v -> showPopup05(view, order_no));
        popupView.findViewById(R.id.ll_wxpay).setOnClickListener(v -> {
            if (isNull(order_no)) {
                showToast("无法获取订单编号");
                return;
            }
            // The WeChat row sends pay type "2" with request code 8, and the Alipay row sends "3"
            // with code 9. Both check the order number first and dismiss the chooser once the
            // request is sent.
            CommonApi.getInstance().pay_money(getToken(), order_no, "2", "1", "", this, 8);
            selectPay.dismiss();
        });
        popupView.findViewById(R.id.ll_zfb).setOnClickListener(v -> {
            if (isNull(order_no)) {
                showToast("无法获取订单编号");
                return;
            }
            CommonApi.getInstance().pay_money(getToken(), order_no, "3", "1", "", this, 9);
            selectPay.dismiss();
        });
        selectPay.setFocusable(true); // 设置PopupWindow可获得焦点
        selectPay.setOutsideTouchable(true); // 设置PopupWindow可触摸补充：
        selectPay.setAnimationStyle(R.style.pop_animation);
        selectPay.setBackgroundDrawable(new BitmapDrawable()); // 要为popWindow设置一个背景才有效//点击空白处时，隐藏掉pop窗口

        selectPay.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selectPay.showAtLocation(view, Gravity.TOP, 0, 0);

        selectPay.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 弹窗 pop_input_password
     */
    private void showPopup05(View view, String order_no) {
        // 利用layoutInflater获得View
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_input_password, null);
        // The password popup sends pay type "1". On success onPaySuccess dismisses it, and
        // success() case 7 does too.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        PhoneCode phoneCode = popupView.findViewById(R.id.ed_password);
        phoneCode.setInputType();
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Only a full six-character entry is sent. The code goes as its MD5 hex string,
                // and the reply comes back as success() case 7.
                if (code.length() == 6) {
                    if (isNull(order_no)) {
                        showToast("无法获取订单编号");
                        return;
                    }
                    CommonApi.getInstance().pay_money(getToken(), order_no, "1", "1", EncryptUtils.encryptMD5ToString(code), OrderDeliteActivity.this, 7);
                }
            }

            @Override
            public void onInput() {
            }

        });
        // close操作
        popupView.findViewById(R.id.im_fanhui).setOnClickListener(v -> mPopupWindow.dismiss());
        // Opens the screen for setting a pay password, with type "order". The password popup stays
        // open.
        popupView.findViewById(R.id.tv_set_password).setOnClickListener(v -> ARouter.getInstance().build("/me/SetPayPasswordActivity").withString("type", "order").navigation());

        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopupWindow.setOutsideTouchable(true); // 设置PopupWindow可触摸补充：
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable()); // 要为popWindow设置一个背景才有效//点击空白处时，隐藏掉pop窗口
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {

            }
        });
    }

}
