/*
 * Keeps one process-wide list of payment listeners that screens add and remove themselves from.
 * The payment code calls one notify method per outcome, which runs that callback on every listener
 * registered at that moment.
 */
package solnono.bdy.guangzhou.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;

    private final List<PayResultListener> mListeners = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // Adding the same listener twice keeps one entry, so it is not told twice.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        mListeners.remove(listener);
    }

    public void notifySuccess() {
        // Iterates over a copy so a listener may remove itself inside its callback without
        // breaking the loop.
        for (PayResultListener listener : new ArrayList<>(mListeners)) {
            listener.onPaySuccess();
        }
    }

    public void notifyCancel() {
        for (PayResultListener listener : new ArrayList<>(mListeners)) {
            listener.onPayCancel();
        }
    }

    public void notifyError() {
        for (PayResultListener listener : new ArrayList<>(mListeners)) {
            listener.onPayError();
        }
    }
}
