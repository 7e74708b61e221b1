package solnono.bdy.guangzhou.utils.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bars.
 */
public class BarUtils {

    /**
     * Lays the content under a status bar whose colour is black at the given alpha (0 leaves it
     * transparent).
     */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with TRANSLUCENT_STATUS cleared and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // For example, alpha 102 gives a black bar at 40% opacity.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = window.getDecorView();
        // The flags are ORed into the existing ones. LAYOUT_STABLE keeps the insets fixed when the
        // bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarVisibility(Window window, boolean isVisible) {
        if (isVisible) {
            // This changes a window flag only. The system UI visibility flags set elsewhere stay
            // as they are.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Hides the navigation bar until the user swipes it back in.
     */
    public static void setNavBarImmersive(Window window) {
        View decor = window.getDecorView();
        // ORed in, so layout flags set by setStatusBarAlpha are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Colours the status bar (alpha 0 is opaque); isLight gives it dark icons.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha, boolean isLight) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour's own alpha is dropped and replaced by 255 - alpha. For example, 51 gives 80%
        // opacity.
        window.setStatusBarColor(Color.argb(255 - alpha, Color.red(color), Color.green(color), Color.blue(color)));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Clearing the flag as well lets a bar return to light icons after being made light.
        decor.setSystemUiVisibility(isLight ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setNavBarImmersive(Activity activity) {
        setNavBarImmersive(activity.getWindow());
    }
}
