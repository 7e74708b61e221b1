/*
 * Reads display metrics from an activity's default display. The screen height comes from the
 * application's resources through SizeUtils.
 */
package solnono.bdy.guangzhou.utils.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen's size.
 */
public class ScreenUtils {

    public static DisplayMetrics getDp(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object in place.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getScreenHeight() {
        return SizeUtils.getScreenHeight();
    }
}
