package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Replacement of the swipe-back library (not served): an activity that closes when the user drags
 * from its left edge across a third of the screen. setSwipeBackEnable(false) turns this off.
 */
public class SwipeBackActivity extends AppCompatActivity {

    private boolean mSwipeBackEnable = true;
    private float mDownX = -1;
    private float mDownY;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackEnable) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX() <= edge ? ev.getX() : -1;
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mDownX >= 0) {
                        float dx = ev.getX() - mDownX;
                        float dy = Math.abs(ev.getY() - mDownY);
                        int width = getWindow().getDecorView().getWidth();
                        // Unlike the swipe-back library, whose page follows the finger while it
                        // drags, this stub moves nothing on screen and decides only when the
                        // finger lifts.
                        if (dx > width / 3f && dx > dy && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                            mDownX = -1;
                            finish();
                            return true;
                        }
                    }
                    mDownX = -1;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
