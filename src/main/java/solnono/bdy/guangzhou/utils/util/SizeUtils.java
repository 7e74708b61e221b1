/*
 * Converts dp and sp to pixels with the application's density values and rounds to the nearest
 * pixel.
 */
package solnono.bdy.guangzhou.utils.util;

import solnono.bdy.guangzhou.App;

/**
 * Unit conversion with the app's display metrics.
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        float fontScale = App.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenHeight() {
        return App.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
