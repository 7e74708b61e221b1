/*
 * Both touch hooks return false, so the pager never takes a drag from its children and never
 * handles one itself; only calls such as setCurrentItem change the page.
 */
package solnono.bdy.guangzhou.widget.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes: pages change only through its tabs.
 */
public class NoSrcollViewPage extends ViewPager {

    public NoSrcollViewPage(Context context) {
        super(context);
    }

    public NoSrcollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
