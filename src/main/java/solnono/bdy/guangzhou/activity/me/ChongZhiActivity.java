/*
 * Tops up the balance. The user enters an amount and picks WeChat or Alipay, the server creates
 * the payment as request 1, and the matching PayUtils call starts the payment. The outcome comes
 * back through PayResultListener; the activity registers with PayListenerUtils in onCreate and
 * unregisters in onDestroy. On success it opens the success screen with the old balance, the
 * amount and the pay method, then closes.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.App;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.pay.PayUtils;
import solnono.bdy.guangzhou.utils.CashierInputFilter;

/**
 * @描述： 余额充值. The old balance comes in "key"; a paid top-up opens ChongZhiSuccessActivity.
 */
@Route(path = "/me/ChongZhiActivity")
public class ChongZhiActivity extends BaseActivity implements PayResultListener {

    private EditText edMoney;
    private ImageView imWeixin;
    private ImageView imZhifubao;

    private int mPayType = 2;// 支付方式 2 微信支付 3 支付宝支付

    @Override
    public int getViewId() {
        return R.layout.activity_chong_zhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole life so that pay results reach it; onDestroy removes
        // it again.
        PayListenerUtils.getInstance(getActivityContext()).addListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the listener list no longer holds this activity.
        PayListenerUtils.getInstance(getActivityContext()).removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("充值");
        edMoney = findViewById(R.id.ed_money);
        edMoney.setFilters(new CashierInputFilter[]{new CashierInputFilter()});
        imWeixin = findViewById(R.id.im_weixin);
        imZhifubao = findViewById(R.id.im_zhifubao);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_wxpay).setOnClickListener(v -> {
            // The two rows act as a radio pair: each tap sets both icons and mPayType.
            imWeixin.setBackgroundResource(R.mipmap.cs_gouxuan);
            imZhifubao.setBackgroundResource(R.mipmap.not_selection);
            mPayType = 2;
        });
        findViewById(R.id.ll_zfb).setOnClickListener(v -> {
            imWeixin.setBackgroundResource(R.mipmap.not_selection);
            imZhifubao.setBackgroundResource(R.mipmap.cs_gouxuan);
            mPayType = 3;
        });
        findViewById(R.id.btn).setOnClickListener(v -> {
            // Only an empty field is refused; otherwise the amount is sent as typed.
            if (isNull(edMoney)) {
                showToast("请输入充值金额");
                return;
            }
            CommonApi.getInstance().recharge(getToken(), getString(edMoney), mPayType, this, 1);
        });
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        if (type == 1) {
            OrderPayResultBean bean = (OrderPayResultBean) base;
            if (mPayType == 2) {
                // The answer carries both wx_list and alipay_list, and only the one that matches
                // mPayType is used.
                PayUtils.getInstance(App.getInstance()).wxpay(this, 1, bean.getDataX().getWx_list());
            } else {
                PayUtils.getInstance(App.getInstance()).alipay(this, 2, bean.getDataX().getAlipay_list());
            }
        }
    }

    @Override
    public void error(Base base, int tag) {
        super.error(base, tag);
        showToast(base.getMsg());
    }

    @Override
    public void onPaySuccess() {
        // Example: with no key extra, oldmoney is sent as 0; the amount is read again from the
        // field.
        String oldmoney = getIntentString("key");
        ARouter.getInstance().build("/me/ChongZhiSuccessActivity")
                .withString("oldmoney", isNull(oldmoney) ? "0" : oldmoney)
                .withString("money", getString(edMoney))
                .withString("type", mPayType == 2 ? "微信支付" : "支付宝支付")
                .navigation();
        // The top-up screen closes so that back from the success screen does not return to it.
        finish();
    }

    @Override
    public void onPayError() {
        showToast("支付失败");
    }

    @Override
    public void onPayCancel() {
        showToast("支付已取消");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
