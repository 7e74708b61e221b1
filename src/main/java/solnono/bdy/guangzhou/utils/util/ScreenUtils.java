package solnono.bdy.guangzhou.utils.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size of the screen an activity shows on.
 */
public class ScreenUtils {

    public static DisplayMetrics getDp(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
