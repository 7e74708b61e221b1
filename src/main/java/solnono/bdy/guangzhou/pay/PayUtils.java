// Stand-in for the WeChat Pay and Alipay SDKs, which cannot be had: it takes no money and reports
// every payment as failed (onPayError), unless a test's own call to setTestResult(true) lets the
// next payment report success.
package solnono.bdy.guangzhou.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import solnono.bdy.guangzhou.bean.OrderPayResultBean;

/**
 * 微信/支付宝支付
 */
public class PayUtils {

    private static PayUtils instance;
    private static boolean sNextPaid = false;

    private final Context mContext;

    private PayUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils(context);
        }
        return instance;
    }

    /**
     * For tests only: true makes the next payment report success.
     */
    public static void setTestResult(boolean paid) {
        sNextPaid = paid;
    }

    public void wxpay(Activity activity, int type, OrderPayResultBean.DataBean.WxListBean payInfo) {
        report();
    }

    public void alipay(Activity activity, int type, String payInfo) {
        report();
    }

    // the SDKs answer later on the main thread, so does the stand-in
    private void report() {
        boolean paid = sNextPaid;
        sNextPaid = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                PayListenerUtils.getInstance(mContext).notifySuccess();
            } else {
                PayListenerUtils.getInstance(mContext).notifyError();
            }
        });
    }
}
