/*
 * Extends PopupWindow so that, on API level 24 and above, a drop-down whose height is not
 * WRAP_CONTENT is cut to fit between the anchor's bottom edge and the Activity's content height.
 * Only the four-argument showAsDropDown is overridden. Every branch ends in the same super call,
 * and the clamp only changes the stored height first.
 */
package solnono.bdy.guangzhou.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import solnono.bdy.guangzhou.utils.OsUtil;

/**
 * 在android7.0以上popupwindow布局位置错乱问题解决
 *
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(Context context) {
        super(context);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PopupWindowCompat() {
    }

    public PopupWindowCompat(View contentView) {
        super(contentView);
    }

    public PopupWindowCompat(int width, int height) {
        super(width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {

        // WRAP_CONTENT popups are shown as they are, while fixed and MATCH_PARENT heights go on to
        // the clamp.
        if (Build.VERSION.SDK_INT >= 24 && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {

            //获取可见区域高度
            if (getContentView().getContext() instanceof Activity) {

                // The height is only clamped when the content view's context is an Activity. With any
                // other context on this branch, the popup is shown unclamped.
                Activity activity = (Activity) getContentView().getContext();
                int visiableHeight = OsUtil.getContentHeight(activity);

                int[] location = new int[2];
                // 获取view在整个屏幕中的位置
                anchor.getLocationOnScreen(location);
                // 获得底部可用的高度
                int bottomMargin = visiableHeight - location[1] - anchor.getHeight();

                // bottomMargin is the content height minus the anchor's top on screen and its
                // height. For example, content 1800, anchor top 300 and anchor height 100 give
                // 1400. A height of 600 passes unchanged, while 2000 or MATCH_PARENT (negative, so
                // not above 0) becomes 1400.
                if (getHeight() > 0 && getHeight() < bottomMargin) {
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                } else {
                    // setHeight persists, so later calls start from the clamped height.
                    setHeight(bottomMargin);
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }

            } else {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }

        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }
}
