/*
 * Confirms and pays for an order identified by the "payment" token. Every server call goes through
 * CommonApi with this activity as callback and a request code that success switches on. Code 1
 * loads the order data, 2 a shop's coupons, 3 the submit, and 4, 5 and 6 the balance, WeChat and
 * Alipay payment calls. The flow is: load, optionally change the address or coupon (each of which
 * reloads code 1), submit, pick a payment channel in a popup, and reach onPaySuccess. That happens
 * either straight from code 4 or through the listener registered with PayListenerUtils, which
 * onDestroy removes.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ConfirmOrderAdapter;
import solnono.bdy.guangzhou.adapter.UseCouponAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CouponBean;
import solnono.bdy.guangzhou.bean.OrderDataBean;
import solnono.bdy.guangzhou.bean.OrderNoBean;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.bean.UseCouPonBean;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.pay.PayUtils;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * 确认订单: address, per-shop coupon and remarks, submit, then pay. "payment" is the order token
 * from the cart, the goods detail or buy-again.
 */
@Route(path = "/shop/HarvestAddressActivity")
public class HarvestAddressActivity extends BaseActivity implements PayResultListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tv_ed_harvest)
    TextView tvEdHarvest;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private ConfirmOrderAdapter mAdapter;
    private List<OrderDataBean.DataBean.ListBean.ShopListBean> mList = new ArrayList<>();
    /**
     * Order token from the "payment" extra, sent with every order-data, submit and address-list
     * call.
     */
    private String payment;
    /**
     * Set only by setAddress; while isNull judges it empty, submitting is refused.
     */
    private String mAddressId;
    /**
     * Order number and amount from the submit reply (code 3). The payment calls and the success
     * screen read them, so they stay null until a submit succeeds.
     */
    private String mOrder_on;
    private String mOrder_amount;
    /**
     * Kept in fields so their own callbacks and onPaySuccess can dismiss them; each is rebuilt
     * every time it is shown.
     */
    private PopupWindow selectPay, mPopupWindow, mCouponWindow;

    @Override
    public int getViewId() {
        return R.layout.activity_harvest_address;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("确认订单");
        payment = getIntentString("payment");
        // Routes channel payment outcomes to onPaySuccess, onPayCancel or onPayError; onDestroy
        // undoes this.
        PayListenerUtils.getInstance(getApplicationContext()).addListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConfirmOrderAdapter(this, R.layout.item_confirm_order, mList);
        rv.setAdapter(mAdapter);
        // A shop's voucher row asks for coupons for that shop and its goods; the reply comes back
        // as code 2 and opens the coupon popup.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_voucher) {
                CommonApi.getInstance().order_coupon(mList.get(position).getShop_id(), getToken(), mList.get(position).getGoods_id() + "", this, 2);
            }
        });
        // The empty coupon argument means no coupon is chosen on the first load.
        CommonApi.getInstance().order_form_data(payment, getToken(), "", this, 1);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void error(Base base, int requestCode) {
        // Shows the server message for any failed request before the base handling.
        showToast(base.getMsg());
        super.error(base, requestCode);
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1://订单数据
                // Code 1 rebuilds the address, the shop rows and the total from the reply, so
                // coupon and address changes show up only through a reload.
                OrderDataBean.DataBean.ListBean list = ((OrderDataBean) base).getDataX().getList();
                setAddress(list.getUsername(), list.getPhone(), list.getAddress(), list.getAddress_id());
                mList.clear();
                mList.addAll(list.getShop_list());
                mAdapter.notifyDataSetChanged();
                tvHeji.setText("合计:￥" + list.getCount_money());
                break;
            case 2://可用优惠券
                showCoupon(((UseCouPonBean) base).getDataX().getList());
                break;
            case 3://提交订单
                OrderNoBean orderNoBean = (OrderNoBean) base;
                mOrder_on = orderNoBean.getDataX().getOrder_on();
                mOrder_amount = orderNoBean.getDataX().getOrder_amount();
                // The payment choice opens only once the server has issued an order number.
                selectPay(rl);
                break;
            case 4://账户余额支付
                // Balance payment finishes within the request itself, so it skips the pay listener
                // and succeeds directly.
                onPaySuccess();
                break;
            case 5://微信支付
                // WeChat and Alipay get the payment data from the reply through PayUtils, and
                // their outcome arrives later through the registered listener.
                PayUtils.getInstance(getApplicationContext()).wxpay(this, 1, ((OrderPayResultBean) base).getDataX().getWx_list());
                break;
            case 6://支付宝支付
                PayUtils.getInstance(getApplicationContext()).alipay(this, 2, ((OrderPayResultBean) base).getDataX().getAlipay_list());
                break;
        }
    }

    private void setAddress(String name, String mobile, String address, String addressId) {
        mAddressId = addressId;
        // With no address id, the add-address prompt shows and the address block hides.
        if (isNull(addressId)) {
            tvEdHarvest.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
            return;
        }
        tvEdHarvest.setVisibility(View.GONE);
        llAddress.setVisibility(View.VISIBLE);
        tvName.setText(name);
        tvMobile.setText(mobile);
        tvAddress.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address list has already set the chosen address on the order (xuan_address).
        if (requestCode == 1 && resultCode == 1 && data != null) {
            setAddress(data.getStringExtra("username"), data.getStringExtra("phone"), data.getStringExtra("address"), data.getStringExtra("address_id"));
            // Reloads the order data after the address change, again with an empty coupon
            // argument.
            CommonApi.getInstance().order_form_data(payment, getToken(), "", this, 1);
        }
    }

    /**
     * Dispatches by view id; only back, address and settle have a branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_address:
                ARouter.getInstance().build("/me/LocalAddressActivity")
                        .withString("order", payment)
                        .navigation(this, 1);
                break;
            case R.id.tv_jiesuan:
                if (isNull(mAddressId)) {
                    showToast("请选择收货地址");
                    return;
                }
                // One map per shop row, with null coupon or remarks sent as "". For example, rows
                // A with coupon "7" and B without one give
                // [{"shop_id":"A","coupon_id":"7","remarks":""},{"shop_id":"B","coupon_id":"","remarks":""}];
                // key order inside each object follows HashMap and may vary.
                List<Map<String, String>> shops = new ArrayList<>();
                for (OrderDataBean.DataBean.ListBean.ShopListBean shop : mList) {
                    Map<String, String> map = new HashMap<>();
                    map.put("shop_id", shop.getShop_id());
                    map.put("coupon_id", shop.getCoupon_id() == null ? "" : shop.getCoupon_id());
                    map.put("remarks", shop.getRemarks() == null ? "" : shop.getRemarks());
                    shops.add(map);
                }
                CommonApi.getInstance().submit_cart_order(getToken(), payment, new Gson().toJson(shops), this, 3);
                break;
        }
    }

    /*
        选择优惠券
     */
    private void showCoupon(List<CouponBean.DataBean.ListBean> coupons) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_use_coupon, null);
        // A -1 size is MATCH_PARENT, so the popup is full-screen and focusable.
        mCouponWindow = new PopupWindow(view, -1, -1, true);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UseCouponAdapter couponAdapter = new UseCouponAdapter(this, R.layout.item_coupon, coupons);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnRecyclerViewItemChildClickListener((adapter, v, position) -> {
            // Picking a coupon reloads the whole order with that coupon id rather than editing the
            // row locally.
            CommonApi.getInstance().order_form_data(payment, getToken(), coupons.get(position).getId(), this, 1);
            mCouponWindow.dismiss();
        });
        view.findViewById(R.id.clone).setOnClickListener(v -> {
            // Closing without a pick reloads with an empty coupon argument.
            CommonApi.getInstance().order_form_data(payment, getToken(), "", this, 1);
            mCouponWindow.dismiss();
        });
        mCouponWindow.setOutsideTouchable(true);
        mCouponWindow.setAnimationStyle(R.style.pop_animation);
        mCouponWindow.setBackgroundDrawable(new BitmapDrawable());
        mCouponWindow.showAtLocation(rl, Gravity.TOP, 0, 0);
    }

    /*
        支付方式选择
     */
    private void selectPay(View v1) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay_type, null);
        selectPay = new PopupWindow(view, -1, -1, true);
        view.findViewById(R.id.clone).setOnClickListener(v -> selectPay.dismiss());
        TextView tvMoney = view.findViewById(R.id.tv_money);
        // The amount shown comes from the submit reply, not from the displayed total.
        tvMoney.setText("￥" + mOrder_amount);
        //账户余额
        view.findViewById(R.id.ll_zhanghu).setOnClickListener(v -> {
            // The balance path asks for the pay password first, anchored to the same view.
            showPassword(v1);
            selectPay.dismiss();
        });
        //微信支付
        view.findViewById(R.id.ll_wxpay).setOnClickListener(v -> {
            // Each channel sends its own channel value and request code, so success can tell the
            // replies apart.
            CommonApi.getInstance().pay_money(getToken(), mOrder_on, "2", "1", "", this, 5);
            selectPay.dismiss();
        });
        //支付宝
        view.findViewById(R.id.ll_zfb).setOnClickListener(v -> {
            CommonApi.getInstance().pay_money(getToken(), mOrder_on, "3", "1", "", this, 6);
            selectPay.dismiss();
        });
        selectPay.setOutsideTouchable(true);
        selectPay.setAnimationStyle(R.style.pop_animation);
        selectPay.setBackgroundDrawable(new BitmapDrawable());
        selectPay.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPay.showAtLocation(v1, Gravity.TOP, 0, 0);
    }

    /*
        密码输入
     */
    private void showPassword(View v1) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_input_password, null);
        mPopupWindow = new PopupWindow(inflate, -1, -1, true);
        PhoneCode edPassword = inflate.findViewById(R.id.ed_password);
        edPassword.setInputType();
        edPassword.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Runs when PhoneCode reports a finished entry. It sends the
                // EncryptUtils.encryptMD5ToString result of the code rather than the typed digits,
                // and the reply comes back as code 4.
                CommonApi.getInstance().pay_money(getToken(), mOrder_on, "1", "1", EncryptUtils.encryptMD5ToString(code), HarvestAddressActivity.this, 4);
            }

            @Override
            public void onInput() {

            }
        });
        inflate.findViewById(R.id.im_fanhui).setOnClickListener(v -> mPopupWindow.dismiss());
        // Opens pay-password setup with type "order" and leaves this popup open.
        inflate.findViewById(R.id.tv_set_password).setOnClickListener(v -> ARouter.getInstance().build("/me/SetPayPasswordActivity").withString("type", "order").navigation());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(v1, Gravity.TOP, 0, 0);
    }

    @Override
    public void onPaySuccess() {
        // Hands the amount and order number to the success screen before closing the popups and
        // this activity.
        ARouter.getInstance().build("/shop/OrderSuccessActivity")
                .withString("order_amount", mOrder_amount)
                .withString("order_on", mOrder_on)
                .navigation();
        // Either popup may still be null, for example mPopupWindow when payment went through
        // WeChat or Alipay.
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
        showToast("支付已取消");
    }

    @Override
    public void onPayError() {
        showToast("支付失败");
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the shared listener holder from reaching this activity after it is
        // destroyed.
        PayListenerUtils.getInstance(getApplicationContext()).removeListener(this);
        super.onDestroy();
    }
}
