package solnono.bdy.guangzhou.community;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;

import solnono.bdy.guangzhou.AppTest;

/** Base of the community tests: empty feed lists and a pull on a refresh list. */
public abstract class CommunityTest extends AppTest {

    /** The feed tabs of the community screen load their lists as they start. */
    @Before
    public void emptyFeeds() throws Exception {
        // Runs before each test. A test that needs rows answers the same path again, which
        // replaces this answer.
        answer("app/tribune/other_list", "{\"result\":1,\"data\":{\"list\":[]}}");
    }

    /** Pulls a SmartRefreshLayout down past its header, as a finger would. */
    protected static void pullDown(View layout) {
        pause();
        // All events share one timestamp. The moves go in 20 px steps from 70 to 650, dragging 600
        // px below the down point.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int y = 70; y <= 650; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 650, 0));
        // Runs the posted work, so the refresh has started before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
