package solnono.bdy.guangzhou.utils;

import android.content.Context;

/**
 * dp to pixels with a context's display metrics.
 */
public class SizeUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
