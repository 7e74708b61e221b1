/*
 * Tests the followed-projects screen and the tender tab of favourites through TenderTest's
 * helpers: listing, paging, opening a tender's detail, swipe deletes, and two deletes sent at
 * once. On the followed-projects screen a row's type chooses the detail kind, type 1 giving
 * zhaobiao_dateils and type 2 zhongbiao_dateils, and the detail id is the row's en_id. The
 * favourites tab is opened by switching the sliding tab layout to index 4, idling the main looper
 * and then taking its ProjectFrament from the attached fragments. Rows built by the list helper
 * supply the ids asserted in the favourite tests.
 */
package solnono.bdy.guangzhou.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.FollowProjectActivity;
import solnono.bdy.guangzhou.activity.tender.TenderDeliteActivity;
import solnono.bdy.guangzhou.activity.me.MyCollectionActivity;
import solnono.bdy.guangzhou.frament.me.ProjectFrament;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Followed projects and favourite tenders: list, open, swipe to delete. */
public class FollowedProjectsTest extends TenderTest {

    @Test
    public void followedProjectsListOpenAndDelete() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/biao/gengjin", "{\"result\":1,\"data\":{\"list\":["
                + "{\"id\":3,\"en_id\":21,\"type\":1,\"name\":\"白云区道路改造工程\",\"ctime\":\"2026-12-01\"},"
                + "{\"id\":4,\"en_id\":22,\"type\":2,\"name\":\"南沙港中标结果\",\"ctime\":\"2026-12-02\"}]}}");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_me));
        // The me tab's project entry must start FollowProjectActivity.
        click(main.findViewById(R.id.rl_project));
        Intent started = nextStarted();
        assertEquals(FollowProjectActivity.class.getName(), started.getComponent().getClassName());
        FollowProjectActivity follow = launch(started);
        View screen = follow.getWindow().getDecorView();
        waitFor(() -> shows(screen, "南沙港中标结果"));
        assertTrue(texts(screen).contains("跟进项目\n"));
        assertTrue(texts(screen).contains("2026-12-01"));
        // The list request carries the stored token.
        assertEquals("tk-1", server.last("app/biao/gengjin").fields.get("token"));
        // more pages go on where the first page of 20 ended
        answer("app/biao/gengjin", "{\"result\":1,\"data\":{\"list\":[]}}");
        pullUp(follow.findViewById(R.id.refrelayout));
        // its reply closes the loading dialog, and the rows are laid out again before they are tapped
        waitFor(() -> "2".equals(server.last("app/biao/gengjin").fields.get("p"))
                && !ShadowDialog.getLatestDialog().isShowing() && shows(screen, "南沙港中标结果"));
        assertEquals("20", server.last("app/biao/gengjin").fields.get("p_size"));
        // Both the first request and the later page request use a page size of 20.
        assertEquals("20", server.requests().stream().filter(r -> r.path.equals("app/biao/gengjin")).findFirst().get().fields.get("p_size"));

        SwipeMenuRecyclerView rv = follow.findViewById(R.id.rv);
        // Row 0 (en_id 21, type 1) opens a zhaobiao detail; row 1 (type 2) opens a zhongbiao one.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent tender = nextStarted();
        assertEquals(TenderDeliteActivity.class.getName(), tender.getComponent().getClassName());
        assertEquals(21, tender.getIntExtra("id", 0));
        assertEquals("zhaobiao_dateils", tender.getStringExtra("type"));
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("zhongbiao_dateils", nextStarted().getStringExtra("type"));

        // Deleting row 1 sends its id, 4, not its en_id, 22.
        swipeDelete(rv, 1);
        waitFor(() -> server.last("app/biao/gengjin_delete") != null);
        assertEquals("4", server.last("app/biao/gengjin_delete").fields.get("id"));
        waitFor(() -> !shows(screen, "南沙港中标结果"));
        // Only the deleted row leaves; the other still shows.
        assertTrue(texts(screen).contains("白云区道路改造工程"));
    }

    /** Sends deletes for the first two rows before either reply is handled: the third row is left. */
    private static void deleteTwoAtOnce(View screen) throws Exception {
        SwipeMenuRecyclerView rv = screen.findViewById(R.id.rv);
        // Waits until all three rows are laid out, so children 0 and 1 exist.
        waitFor(() -> shows(screen, "三号工程") && rv.getChildCount() == 3);
        deleteAtOnce(rv.getChildAt(0), rv.getChildAt(1));
        // Neither of the first two names may remain once both replies are handled.
        waitFor(() -> !shows(screen, "一号工程") && !shows(screen, "二号工程"));
        assertTrue(texts(screen).contains("三号工程"));
    }

    @Test
    public void twoDeletesSentTogetherEachRemoveTheirOwnRow() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // Both screens get the same three-row reply.
        answer("app/biao/gengjin", list("一号工程", "二号工程", "三号工程"));
        answer("app/biao/cang_biao_liat", list("一号工程", "二号工程", "三号工程"));
        deleteTwoAtOnce(launch(FollowProjectActivity.class).getWindow().getDecorView());
        MyCollectionActivity collection = launch(MyCollectionActivity.class);
        ((SlidingTabLayout) collection.findViewById(R.id.tablayou)).setCurrentTab(4);
        // Idling lets the tab switch attach the page's fragment before the fragments are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : collection.getSupportFragmentManager().getFragments()) {
            if (page instanceof ProjectFrament) {
                deleteTwoAtOnce(page.getView());
            }
        }
    }

    @Test
    public void favouriteTendersListOpenAndDelete() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/biao/cang_biao_liat", list("白云区道路改造工程", "南沙港中标结果"));
        // 我的收藏's 招标 tab
        MyCollectionActivity collection = launch(MyCollectionActivity.class);
        ((SlidingTabLayout) collection.findViewById(R.id.tablayou)).setCurrentTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        // The last ProjectFrament found supplies the view, which is copied to shown so the lambdas
        // can use it.
        View screen = null;
        for (Fragment page : collection.getSupportFragmentManager().getFragments()) {
            if (page instanceof ProjectFrament) {
                screen = page.getView();
            }
        }
        View shown = screen;
        waitFor(() -> shows(shown, "南沙港中标结果"));
        // The tab first asks for page 1.
        assertEquals("1", server.last("app/biao/cang_biao_liat").fields.get("p"));

        SwipeMenuRecyclerView rv = shown.findViewById(R.id.rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent tender = nextStarted();
        assertEquals(51, tender.getIntExtra("id", 0));
        assertEquals("zhaobiao_dateils", tender.getStringExtra("type"));
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("zhongbiao_dateils", nextStarted().getStringExtra("type"));

        swipeDelete(rv, 1);
        waitFor(() -> server.last("app/biao/cang_biao_delete") != null);
        // The swipe sends the favourite's id, 12, to cang_biao_delete.
        assertEquals("12", server.last("app/biao/cang_biao_delete").fields.get("id"));
        waitFor(() -> !shows(shown, "南沙港中标结果"));

        // the last one deleted: the favourites are asked again and show none
        answer("app/biao/cang_biao_liat", list());
        // Counting loads beforehand lets the wait require exactly one new list request after the
        // last row goes.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals("app/biao/cang_biao_liat")).count();
        swipeDelete(rv, 0);
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("app/biao/cang_biao_liat")).count() == loads + 1);
        // With the new reply empty, the page shows its no-content text.
        waitFor(() -> shows(shown, "暂无内容"));
        assertFalse(texts(shown).contains("白云区道路改造工程"));
    }
}
