package solnono.bdy.guangzhou.tender;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.time.Duration;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.FragmentController;

/** Server data and steps the tender tests share. */
public abstract class TenderTest extends AppTest {

    /** A tender list reply; the rows have ids 11, 12 … */
    static String list(String... names) {
        // For example, list("a", "b") gives ids 11 and 12, en_id 51 and 52, and types 8 and 9, all
        // with the same city and type_name. Names go in unescaped, so they must hold no quote or
        // backslash.
        StringBuilder sb = new StringBuilder("{\"result\":1,\"data\":{\"list\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"id\":").append(11 + i).append(",\"en_id\":").append(51 + i)
                    .append(",\"type\":").append(8 + i).append(",\"name\":\"").append(names[i])
                    .append("\",\"fu_name\":\"建设局\",\"type_name\":\"招标公告\",\"city\":\"广州市\",\"geng_time_val\":\"2026-12-10\"}");
        }
        return sb.append("]}}").toString();
    }

    /**
     * This serves provinces and cities alike: rows with val only.
     */
    static String places(String... names) {
        StringBuilder sb = new StringBuilder("{\"result\":1,\"data\":{\"list\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"val\":\"").append(names[i]).append("\"}");
        }
        return sb.append("]}}").toString();
    }

    /** Whether a view tree shows a text, after a frame has been drawn. */
    static boolean shows(View view, String text) {
        // Each call moves the main looper 20 ms on, so posted layouts and replies are handled;
        // inside waitFor every poll advances the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(view).contains(text);
    }

    /** Starts the app and opens the tenders tab, waiting for the lists of both pages. */
    MainActivity openTenders(String first) throws Exception {
        // get_city is answered with the provinces first, for the place popup.
        answer("app/biao/get_city", places("广东省", "湖南省"));
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_farm));
        // both pages ask at the start, so no later answer can reach those requests
        waitFor(() -> shows(page(main, 0), first) && shows(page(main, 1), first));
        return main;
    }

    /** The view of the tenders tab. */
    static View tab(MainActivity main) {
        // Fragment 1 of the controller is the tenders tab.
        return FragmentController.getInstance(main, R.id.frame_layout).getFragment(1).getView();
    }

    /** The tender list of a page of the tenders tab (0 live, 1 awarded). */
    static RecyclerView page(MainActivity main, int index) {
        ViewPager pager = tab(main).findViewById(R.id.viewpage);
        // The page is asked of the adapter by index, so page 1 is reached without swiping.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return page.getView().findViewById(R.id.rv);
    }

    /** Pulls a list up past its end, as a finger asking for more does. */
    static void pullUp(View list) {
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 600, moves to 570, 300 and 100 at 20 ms steps, and lifts at
        // 100 ms: a 500 px upward drag.
        float[] ys = {600, 570, 300, 100};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, 100, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        // Idling lets the load-more request go out before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a row open and taps its 删除 menu. */
    static void swipeDelete(SwipeMenuRecyclerView rv, int position) {
        rv.smoothOpenRightMenu(position);
        // The 500 ms lets the open animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the menu slides open as the list is drawn
        rv.draw(new Canvas(Bitmap.createBitmap(rv.getWidth(), rv.getHeight(), Bitmap.Config.ARGB_8888)));
        // The menu's first child is the 删除 item.
        click(menuOf(rv.findViewHolderForAdapterPosition(position).itemView).getChildAt(0));
    }

    private static SwipeMenuView menuOf(View view) {
        // An empty SwipeMenuView is passed over; the search goes depth first and gives null if no
        // menu has children.
        if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() > 0) {
            return (SwipeMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuView menu = menuOf(((ViewGroup) view).getChildAt(i));
                if (menu != null) {
                    return menu;
                }
            }
        }
        return null;
    }
}
