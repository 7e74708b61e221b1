package solnono.bdy.guangzhou.utils;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window measurements.
 */
public class OsUtil {

    /**
     * Height of the visible content area: the window's visible frame below the status bar.
     */
    public static int getContentHeight(Activity activity) {
        Rect frame = new Rect();
        // The frame shrinks while the soft keyboard covers part of the window.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
