// Stand-in for the Alipay SDK (not served; billing, so not rebuilt). There is no Alipay here:
// payV2 takes no money and answers resultStatus 6001 (cancelled by the user), unless a test's own
// call to setNextPaid(true) makes the next payment answer 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean sNextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes the next payment answer paid. */
    public static void setNextPaid(boolean paid) {
        sNextPaid = paid;
    }

    /** Runs the payment of orderInfo; called off the main thread, it answers once it is done. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sNextPaid ? "9000" : "6001");
        sNextPaid = false;
        return result;
    }
}
