/*
 * Starts a payment with one of two providers from a single shared instance. wxpay fills a WeChat
 * PayReq from the server's order fields and sends it. alipay runs the blocking Alipay call on a
 * new thread, then posts the outcome to the main thread and reports it through PayListenerUtils.
 */
package solnono.bdy.guangzhou.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import solnono.bdy.guangzhou.bean.OrderPayResultBean;

/**
 * 微信/支付宝支付. WeChat answers through wxapi.WXPayEntryActivity, Alipay through the result of
 * PayTask; both reach the screens through PayListenerUtils on the main thread.
 */
public class PayUtils {

    private static PayUtils instance;

    private final Context mContext;

    private PayUtils(Context context) {
        // Only the application context is stored, so the long-lived singleton holds no activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils(context);
        }
        return instance;
    }

    public void wxpay(Activity activity, int type, OrderPayResultBean.DataBean.WxListBean payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payInfo.getAppid());
        // The app id is registered with WeChat before the request is sent; every PayReq field is
        // copied unchanged from the order data.
        api.registerApp(payInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageX();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }

    public void alipay(final Activity activity, int type, final String payInfo) {
        // payV2 blocks until the user finishes in the Alipay screens, so it must not run on the
        // main thread; true asks it to show its loading view.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            String status = result.get("resultStatus");
            new Handler(Looper.getMainLooper()).post(() -> {
                PayListenerUtils listeners = PayListenerUtils.getInstance(mContext);
                // The status string decides the callback: 9000 means success, 6001 a cancel, and
                // any other value, including null, an error.
                if ("9000".equals(status)) {
                    listeners.notifySuccess();
                } else if ("6001".equals(status)) {
                    listeners.notifyCancel();
                } else {
                    listeners.notifyError();
                }
            });
        }).start();
    }
}
