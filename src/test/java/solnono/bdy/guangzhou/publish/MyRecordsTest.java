/*
 * Drives the me tab's record screens (rentals, sales, repair shops, demands) and the to-review
 * list against stubbed server replies. Each test checks which state every tab requests, what a row
 * shows, and what cancel, delete, detail and review send. openMe must run first: it stores the
 * token, answers the start-up requests and shows the me tab, keeping main so openFromMe can click
 * entries on it. rows and row find a tab page's list and one bound row. cancelFirst and
 * cancelTwoAtOnce build on those two helpers, and states reads the recorded requests afterwards.
 */
package solnono.bdy.guangzhou.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.MainTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.order.MyZuLinOrderActivity;
import solnono.bdy.guangzhou.activity.order.ZuLinDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.ZuLinSaleSendEvaluterActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** My rentals, sales, repair shops, demands and reviews, opened from the me tab. */
public class MyRecordsTest extends AppTest {

    /**
     * One three-row list reply shared by every list endpoint here: ids 11 and 12 have state 1, and
     * id 13 has state 2 and no lease_id. cancelFirst removes row 0, so it expects id 11 in the
     * cancel request. After that one cancel, id 12 sits at position 0 and id 13 at position 1,
     * which the detail steps below rely on.
     */
    private static final String ROWS = "{\"result\":1,\"data\":{\"list\":["
            + "{\"id\":11,\"lease_id\":21,\"type\":3,\"state\":1,\"name\":\"二手吊车\",\"state_val\":\"待审核\","
            + "\"price\":\"9000\",\"diqu\":\"广州\",\"people\":\"王工\",\"phone\":\"13800000000\","
            + "\"ctime\":\"2026-12-01\",\"factory_time\":\"2019-01\",\"use_time\":\"2020-05\",\"describe\":\"急售\"},"
            + "{\"id\":12,\"lease_id\":22,\"type\":2,\"state\":1,\"name\":\"挖掘机出租\",\"state_val\":\"已审核\","
            + "\"price\":\"800\",\"diqu\":\"佛山\",\"people\":\"李工\",\"phone\":\"13900000000\",\"ctime\":\"2026-12-02\"},"
            + "{\"id\":13,\"type\":2,\"state\":2,\"name\":\"已评价的租赁\"}]}}";

    /**
     * Set by openMe; openFromMe clicks entries on it, so openMe has to run before openFromMe.
     */
    private MainActivity main;

    private void openMe() throws Exception {
        // Stored before launch; cancelFirst expects this token, t1, in the fields it checks.
        SPUtils.getInstance().put("token", "t1");
        // The main screen's other start-up requests get answers here, one from MainTest's helper
        // and one an empty cart list, before the screen is launched.
        MainTest.answerTenders(this);
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        main = launch(MainActivity.class);
        // Switching to the me tab shows the entries that openFromMe clicks.
        click(main.findViewById(R.id.rb_me));
    }

    /** Opens a record screen from the me tab. */
    private FragmentActivity openFromMe(int entry) throws Exception {
        // The click only records the started intent; launch then builds the screen from
        // nextStarted.
        click(main.findViewById(entry));
        return launch(nextStarted());
    }

    /** The list of a tab's page, once it shows its rows. */
    private static RecyclerView rows(FragmentActivity screen, int page, int count) throws Exception {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so page 0
        // is the first tab's fragment.
        View view = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":" + page).getView();
        RecyclerView rv = view.findViewById(R.id.rv);
        // Waits for the full item count and also for at least one laid-out child, so that row can
        // find bound view holders.
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // Scrolling and then idling the main looper runs layout; without it
        // findViewHolderForAdapterPosition can return null for a row that was off screen.
        rv.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String states(String path) {
        // Distinct state fields sent to the path, sorted and comma-joined: tab 0 sending 0 and tab
        // 1 sending 1, each possibly more than once, gives "0,1".
        return server.requests().stream().filter(r -> r.path.equals(path)).map(r -> r.fields.get("state"))
                .distinct().sorted().collect(Collectors.joining(","));
    }

    /** Cancels the first row after its confirmation; the row leaves the list. */
    private void cancelFirst(RecyclerView rv, int button, String question, String type) throws Exception {
        // The count before the cancel lets the wait require exactly one row to leave.
        int before = rv.getAdapter().getItemCount();
        click(row(rv, 0).findViewById(button));
        // The confirmation text is checked first; the cancel is only sent once tv_queding is
        // clicked.
        assertEquals(question, ((TextView) latestPopup().getContentView().findViewById(R.id.text)).getText().toString());
        click(latestPopup().getContentView().findViewById(R.id.tv_queding));
        waitFor(() -> rv.getAdapter().getItemCount() == before - 1);
        Map<String, String> sent = server.last("app/Cons/quxiao").fields;
        // Id, type and token are joined with "|" so one assertion covers all three, e.g. "11|2|t1"
        // for rentals.
        assertEquals("11|" + type + "|t1", sent.get("id") + "|" + sent.get("type") + "|" + sent.get("token"));
    }

    @Test
    public void myRecordsByStateCancelDetailAndDeleteARental() throws Exception {
        // Every record type's list endpoint returns the same three rows.
        for (String list : new String[]{"lease_list", "shoum_list", "gong_list", "demand_list"}) {
            answer("app/Cons/" + list, ROWS);
        }
        answer("app/Cons/lease_dateils", "{\"result\":1,\"data\":{\"list\":{\"state_val\":\"已审核\",\"name\":\"挖掘机出租\","
                + "\"price\":\"800\",\"diqu\":\"佛山\",\"people\":\"李工\",\"phone\":\"13900000000\",\"describe\":\"带司机\","
                + "\"ctime\":\"2026-12-02\",\"one_img\":\"\",\"image\":[\"\"]}}}");
        answer("app/Cons/shoum_dateils", "{\"result\":1,\"data\":{\"list\":{\"name\":\"二手吊车\",\"factory_time\":\"2019-01\","
                + "\"use_time\":\"2020-05\",\"describe\":\"急售\"}}}");
        answer("app/Cons/gong_dateils", "{\"result\":1,\"data\":{\"list\":{\"name\":\"天河维修\",\"service\":\"上门维修\","
                + "\"brand\":\"三一\",\"introduce\":\"二十年老店\"}}}");
        // This reply's msg is what the toast must show once the detail screen finishes.
        answer("app/Cons/delete", "{\"result\":1,\"msg\":\"已删除\"}");
        openMe();

        // rentals (their route is in the me group: opened by class)
        MyZuLinOrderActivity zulin = launch(MyZuLinOrderActivity.class);
        // Rentals open by class; page 0 must show all three rows.
        RecyclerView rv = rows(zulin, 0, 3);
        rows(zulin, 1, 3); // the next tab, made with the first, asks for its own state
        // Both tabs must have asked, one with state 0 and one with state 1.
        assertEquals("0,1", states("app/Cons/lease_list"));
        // Row 1 (id 12) shows name, price, region, contact and phone as consecutive text lines.
        assertTrue(texts(row(rv, 1)).contains("挖掘机出租\n￥800\n所属地区:佛山\n李工\n联系方式:13900000000"));
        // Rentals cancel through tv_quxiao and send type 2.
        cancelFirst(rv, R.id.tv_quxiao, "是否取消租赁发布?", "2");
        // After the cancel, row 0 is id 12, so the detail intent must carry "12".
        click(row(rv, 0).findViewById(R.id.tv_delite));
        Intent opened = nextStarted();
        assertEquals("12", opened.getStringExtra("id"));
        ZuLinDeliteActivity detail = launch(opened);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("带司机"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("李工    13900000000"));
        click(detail.findViewById(R.id.btn_delete));
        assertEquals("是否删除租赁发布?", ((TextView) latestPopup().getContentView().findViewById(R.id.text)).getText().toString());
        click(latestPopup().getContentView().findViewById(R.id.tv_queding));
        // A confirmed delete finishes the detail screen.
        waitFor(detail::isFinishing);
        assertEquals("12|2", server.last("app/Cons/delete").fields.get("id") + "|" + server.last("app/Cons/delete").fields.get("type"));
        assertEquals("已删除", toast());
        // loads marks how many requests were made. Handing the detail's result back to the list
        // must make lease_list the very next request.
        int loads = server.requests().size();
        shadowOf(zulin).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        waitFor(() -> server.requests().size() > loads);
        assertEquals("app/Cons/lease_list", server.requests().get(loads).path);

        // sales
        FragmentActivity sale = openFromMe(R.id.rl_sale);
        rv = rows(sale, 0, 3);
        rows(sale, 1, 3);
        assertEquals("0,1", states("app/Cons/shoum_list"));
        // Sale rows also show the factory time and use time lines.
        assertTrue(texts(row(rv, 0)).contains("出场时间：2019-01\n使用时间：2020-05"));
        // Sales cancel through tv_clean and send type 3.
        cancelFirst(rv, R.id.tv_clean, "是否取消售卖发布?", "3");
        // After the cancel, row 1 is id 13, which the detail request at the end of this block must
        // carry.
        click(row(rv, 1).findViewById(R.id.tv_delite));
        FragmentActivity saleDetail = launch(nextStarted());
        waitFor(() -> texts(saleDetail.getWindow().getDecorView()).contains("急售"));
        assertTrue(texts(saleDetail.getWindow().getDecorView()).contains("出场时间：2019-01\n使用时间：2020-05"));
        assertEquals("13", server.last("app/Cons/shoum_dateils").fields.get("id"));

        // repair shops
        FragmentActivity weixiu = openFromMe(R.id.rl_weixiu);
        rv = rows(weixiu, 0, 3);
        rows(weixiu, 1, 3);
        assertEquals("0,1", states("app/Cons/gong_list"));
        // Repair shops show the same question as rentals but send type 4.
        cancelFirst(rv, R.id.tv_quxiao, "是否取消租赁发布?", "4");
        // Here the whole row opens the detail; row 0 is now id 12.
        click(row(rv, 0));
        FragmentActivity repairDetail = launch(nextStarted());
        waitFor(() -> texts(repairDetail.getWindow().getDecorView()).contains("二十年老店"));
        assertTrue(texts(repairDetail.getWindow().getDecorView()).contains("服务类型：上门维修\n维修品牌：三一"));
        assertEquals("12", server.last("app/Cons/gong_dateils").fields.get("id"));

        // demands
        FragmentActivity xuqiu = openFromMe(R.id.ll_xuqiu);
        rv = rows(xuqiu, 0, 3);
        rows(xuqiu, 1, 3);
        assertEquals("0,1", states("app/Cons/demand_list"));
        // Demands cancel through tv_clean and send type 1.
        cancelFirst(rv, R.id.tv_clean, "是否取消需求发布?", "1");
    }

    /** Cancels the first two rows before either reply is handled: the third row is left. */
    private void cancelTwoAtOnce(RecyclerView rv, int button) throws Exception {
        // Both cancels are confirmed before either reply is handled. One item left, and that item
        // being the state-2 row, shows each reply removed the row it was sent for.
        confirmAtOnce(R.id.tv_queding, row(rv, 0).findViewById(button), row(rv, 1).findViewById(button));
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(rv).contains("已评价的租赁"));
    }

    @Test
    public void twoCancelsSentTogetherEachRemoveTheirOwnRow() throws Exception {
        for (String list : new String[]{"lease_list", "shoum_list", "gong_list", "demand_list"}) {
            answer("app/Cons/" + list, ROWS);
        }
        openMe();
        // Rentals open by class; the other three screens are started from the me tab.
        cancelTwoAtOnce(rows(launch(MyZuLinOrderActivity.class), 0, 3), R.id.tv_quxiao);
        cancelTwoAtOnce(rows(openFromMe(R.id.rl_sale), 0, 3), R.id.tv_clean);
        cancelTwoAtOnce(rows(openFromMe(R.id.rl_weixiu), 0, 3), R.id.tv_quxiao);
        cancelTwoAtOnce(rows(openFromMe(R.id.ll_xuqiu), 0, 3), R.id.tv_clean);
    }

    @Test
    public void myReviewsListNoDeleteAndReviewOne() throws Exception {
        // shoum_list is answered too, because the sale screen's other tabs load it while the
        // review tab is opened.
        answer("app/Cons/all_evaluate", ROWS);
        answer("app/Cons/shoum_list", ROWS);
        answer("app/Cons/evaluate_view", "{\"result\":1,\"data\":{\"list\":{\"name\":\"挖掘机出租\",\"price\":\"800\"}}}");
        answer("app/Cons/evaluate_kou", "{\"result\":1,\"msg\":\"评价成功\"}");
        openMe();
        FragmentActivity sale = openFromMe(R.id.rl_sale);
        // tab finds the tab's title view by its text, and the click moves the pager to page 3.
        click(tab(sale.findViewById(R.id.tablayou), "待评价"));
        // only the rows still to review (state 1) are listed
        RecyclerView rv = rows(sale, 3, 2);
        // The review list itself is asked for with state 2.
        assertEquals("2", server.last("app/Cons/all_evaluate").fields.get("state"));

        // this list offers no delete
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_delite).getVisibility());

        // Row 1 is id 12, whose type is 2; its tv_clean opens the review screen with both values.
        click(row(rv, 1).findViewById(R.id.tv_clean));
        Intent opened = nextStarted();
        assertEquals("2|12", opened.getStringExtra("type") + "|" + opened.getStringExtra("id"));
        ZuLinSaleSendEvaluterActivity review = launch(opened);
        waitFor(() -> texts(review.getWindow().getDecorView()).contains("挖掘机出租\n￥800"));
        assertEquals("12|t1", server.last("app/Cons/evaluate_view").fields.get("id") + "|"
                + server.last("app/Cons/evaluate_view").fields.get("token"));
        click(review.findViewById(R.id.btn));
        // Sending with no content is refused with a toast, and the screen stays open.
        assertEquals("请输入评价内容", toast());
        ((MaterialRatingBar) review.findViewById(R.id.ratingbar)).setRating(4);
        ((TextView) review.findViewById(R.id.ed_content)).setText("司机很专业");
        click(review.findViewById(R.id.btn));
        waitFor(review::isFinishing);
        Map<String, String> sent = server.last("app/Cons/evaluate_kou").fields;
        // The empty last segment means image is sent as an empty string next to the rating and
        // text.
        assertEquals("12|4|司机很专业|", sent.get("id") + "|" + sent.get("xing") + "|" + sent.get("center") + "|" + sent.get("image"));
        assertEquals("评价成功", toast());
        // Result code 1 is set before the review screen finishes.
        assertEquals(1, shadowOf(review).getResultCode());
    }

    /**
     * Depth-first search through the tab strip for a TextView whose text equals title. It returns
     * the first match in child order, or null if there is none.
     */
    private static View tab(ViewGroup tabs, String title) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View child = tabs.getChildAt(i);
            if (child instanceof TextView && title.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = tab((ViewGroup) child, title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
