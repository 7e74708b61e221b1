package solnono.bdy.guangzhou.widget.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow that, dropped under an anchor, fills the height left below it (on Android 7 a
 * full-height popup would otherwise cover the anchor).
 */
public class MpopWindow extends PopupWindow {

    public MpopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Room from the anchor's visible bottom to the screen's bottom (1920 − 300 = 1620 px).
        // With none left, the popup keeps the height it was built with.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (h > 0) {
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
