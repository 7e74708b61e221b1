package solnono.bdy.guangzhou.utils;

import android.os.SystemClock;

/**
 * Tells a double click: a click less than 500 ms after the last one that went through.
 */
public class ViewClickUtils {

    private static final long MIN_INTERVAL = 500;
    /**
     * Starting at minus the interval lets the first click through even when elapsedRealtime is
     * still small just after boot.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isDoubleClick() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect it.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
