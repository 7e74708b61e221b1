/*
 * Shows short toasts with the application context, so callers need no activity.
 */
package solnono.bdy.guangzhou.utils.util;

import android.widget.Toast;

import solnono.bdy.guangzhou.App;

/**
 * Toasts that need no screen.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
