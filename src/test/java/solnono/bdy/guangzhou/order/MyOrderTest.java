/*
 * Drives the order list and order detail screens against server answers written per path, then
 * checks both the screen and the requests the server recorded. The list tests open
 * MyOrderActivity, take a page's RecyclerView from the pager's fragments and act on rows through
 * their popups. row scrolls a position into view first, and firstItem tells a reloaded list from
 * the old one because a reply puts new item objects in. The detail tests open OrderDeliteActivity
 * with an order_on extra.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.MyOrderActivity;
import solnono.bdy.guangzhou.activity.me.OrderDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.HarvestAddressActivity;
import solnono.bdy.guangzhou.activity.shop.OrderSuccessActivity;
import solnono.bdy.guangzhou.bean.OrderListBean;
import solnono.bdy.guangzhou.settings.MeTest;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** My orders by state: cancel, confirm receipt and delete after their popups, buy again; the detail. */
public class MyOrderTest extends AppTest {

    private static String order(int id, int state, String label) {
        // Builds one order's JSON: the given id, state and label, amount 60 and one goods line
        // named 滤芯 plus the id, so order(2, 3, "待收货") has goods 滤芯2.
        return "{\"id\":" + id + ",\"state\":" + state + ",\"state_val\":\"" + label + "\",\"num\":1,\"type\":1,"
                + "\"actual_amount\":\"60\",\"shop_name\":\"白云配件行\",\"goodslist\":[{\"goods_id\":1,\"name\":\"滤芯" + id
                + "\",\"image\":\"\",\"sku_val\":\"\",\"type\":1,\"num\":1,\"selling_price\":\"60\"}]}";
    }

    private int count(String path) {
        // Counts every request the server has recorded on a path, so a wait can tell that a new
        // load was sent.
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** Clicks a row's button and confirms the popup that asks, checking its question. */
    private void confirmPopup(RecyclerView rv, int row, int button, String question) throws Exception {
        // click pauses first so the guard lets the tap through. The popup's question is checked
        // before confirming, which proves which action the button asked for.
        click(row(rv, row).findViewById(button));
        View popup = latestPopup().getContentView();
        assertEquals(question, ((TextView) popup.findViewById(R.id.text)).getText().toString());
        click(popup.findViewById(R.id.tv_queding));
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView rv, int position) throws Exception {
        // Scrolling only posts a layout; waiting lets the looper run it so that the row's view
        // holder exists.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ordersByStateAndTheirActions() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/order", "{\"result\":1,\"data\":{\"list\":[" + order(1, 1, "待付款") + ","
                + order(2, 3, "待收货") + "," + order(3, 6, "已取消") + "]}}");
        answer("app/Door/putong_pay", "{\"result\":1,\"data\":{\"order\":\"pay-7\"}}");
        // The extra statu "2" opens the pager at page 3, whose load sends type "2".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("statu", "2");
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class, open).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpage);
        assertEquals(3, pager.getCurrentItem());
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        RecyclerView rv = shown.getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("app/Door/order") && "2".equals(r.fields.get("type"))));

        // The load count and first item are taken before the cancel, so the wait below can see the
        // reload that the cancel triggers.
        int loads = count("app/Door/order");
        Object beforeCancel = firstItem(rv);
        // Row 0 is order 1 in state 1, whose tv_2 asks to cancel.
        confirmPopup(rv, 0, R.id.tv_2, "是否取消订单?");
        // pages 2 and 4 load the same path: wait for this page's reload to answer
        waitFor(() -> server.last("app/Door/qu_order") != null && count("app/Door/order") > loads
                && firstItem(rv) != beforeCancel);
        assertEquals("1", server.last("app/Door/qu_order").fields.get("id"));

        int reloads = count("app/Door/order");
        Object beforeReceipt = firstItem(rv);
        // The reload brings the same three orders back, so row 1 is still order 2, whose tv_1
        // confirms receipt.
        confirmPopup(rv, 1, R.id.tv_1, "是否确认收货");
        waitFor(() -> server.last("app/Door/receiving") != null && count("app/Door/order") > reloads
                && firstItem(rv) != beforeReceipt);
        assertEquals("2", server.last("app/Door/receiving").fields.get("id"));

        // Row 2 is order 3 in state 6, deleted through tv_1. The server still answers with three
        // orders, so a count of 2 shows the row was taken off in place rather than reloaded.
        confirmPopup(rv, 2, R.id.tv_1, "是否删除订单?");
        waitFor(() -> server.last("app/Door/order_delete") != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("3", server.last("app/Door/order_delete").fields.get("id"));

        // After the delete, row 1 is order 2. Its tv_3 asks app/Door/putong_pay with id 2 and
        // passes the answer's order string on as payment.
        click(row(rv, 1).findViewById(R.id.tv_3));
        Intent again = nextStarted();
        assertEquals(HarvestAddressActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("pay-7", again.getStringExtra("payment"));
        assertEquals("2", server.last("app/Door/putong_pay").fields.get("id"));
        controller.pause().stop().destroy();
    }

    @Test
    public void twoDeletesSentTogetherEachRemoveTheirOwnRow() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/order", "{\"result\":1,\"data\":{\"list\":[" + order(1, 6, "已取消") + ","
                + order(2, 6, "已取消") + "," + order(3, 6, "已取消") + "]}}");
        // Opens on the default page. All three orders are in state 6, so each row's tv_1 deletes.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.viewpage);
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Both row buttons are found before either tap, then both deletes are confirmed before any
        // reply is handled. If a reply removed a stored position, the second reply would hit
        // position 1, which after the first removal holds order 3. Order 3 remaining shows that
        // each reply removed its own row.
        confirmAtOnce(R.id.tv_queding, row(rv, 0).findViewById(R.id.tv_1), row(rv, 1).findViewById(R.id.tv_1));
        waitFor(() -> count("app/Door/order_delete") == 2 && rv.getAdapter().getItemCount() == 1);
        assertEquals(3, ((OrderListBean.DataBean.ListBean) firstItem(rv)).getId());
    }

    @Test
    public void detailCountsDownAndCopiesTheNumber() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/order_dateils", "{\"result\":1,\"data\":{\"list\":{\"state\":1,\"state_val\":\"待付款\","
                + "\"people\":\"张三\",\"uphone\":\"13800001234\",\"detailed\":\"广州市天河区\",\"mail_price\":\"0\","
                + "\"number\":\"NO1212\",\"ctime\":\"2026-12-12 10:00\",\"actual_amount\":\"120\",\"type\":1,"
                + "\"goods_amount\":\"120\",\"end_time\":125,\"goodslist\":[]}}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDeliteActivity.class).putExtra("order_on", "1");
        ActivityController<OrderDeliteActivity> controller = Robolectric.buildActivity(OrderDeliteActivity.class, open).setup();
        OrderDeliteActivity detail = controller.get();
        TextView left = detail.findViewById(R.id.tv_clean_time);
        // end_time 125 appears as 剩2分5秒, that is 2 × 60 + 5 seconds.
        waitFor(() -> left.getText().toString().equals("剩2分5秒"));
        // The phone number follows the name after five spaces, with its middle masked by six
        // asterisks.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("张三     138******1234"));
        // Two seconds of looper time later, the text reads 124 seconds left and carries two
        // leading spaces.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("  剩2分4秒", left.getText().toString());

        // Copying puts the order's number on the clipboard and confirms it with a toast.
        click(detail.findViewById(R.id.copy));
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NO1212", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        controller.destroy();
    }

    @Test
    public void aReviewSentFromTheDetailReturnsToIt() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/order_dateils", "{\"result\":1,\"data\":{\"list\":{\"state\":4,\"state_val\":\"待评价\","
                + "\"people\":\"张三\",\"uphone\":\"13800001234\",\"detailed\":\"广州市天河区\",\"mail_price\":\"0\","
                + "\"number\":\"NO1213\",\"actual_amount\":\"120\",\"type\":1,\"goods_amount\":\"120\",\"goodslist\":[]}}}");
        OrderDeliteActivity detail = launch(new Intent(RuntimeEnvironment.getApplication(), OrderDeliteActivity.class).putExtra("order_on", "1"));
        TextView review = detail.findViewById(R.id.bt1);
        // With the state 4 answer, bt1 reads 发表评价 once the detail has loaded.
        waitFor(() -> "发表评价".equals(review.getText().toString()));
        click(review);
        // The button starts an activity for a result; handing back result code 2 must leave the
        // detail screen open.
        Intent comment = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(comment, 2, null);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void onePaymentOpensOneSuccessScreenAndReloadsThePayingPage() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        // The replace turns both 60 amounts of order 5, the order's and its goods line's, into
        // 545.
        answer("app/Door/order", "{\"result\":1,\"data\":{\"list\":[" + order(5, 1, "待付款").replace("\"60\"", "\"545\"") + "]}}");
        answer("app/Wares/pay_money", "{\"result\":1,\"data\":{\"wx_list\":{\"appid\":\"wx1\",\"prepayid\":\"p1\","
                + "\"package\":\"Sign=WXPay\"}}}");
        click(MeTest.openMe(this).findViewById(R.id.my_order));
        MyOrderActivity orders = launch(nextStarted());
        // Tab 1 is the second child of the tab layout's first child, the strip that holds the
        // tabs.
        click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tablayou)).getChildAt(0)).getChildAt(1));
        ViewPager pager = orders.findViewById(R.id.viewpage);
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv);
        // the empty view counts as a row: wait for the order's own, and for the loads of pages 0 and 2
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && texts(rv).contains("立即支付") && count("app/Door/order") == 3);

        // Makes the next pay through WXAPIFactory succeed.
        WXAPIFactory.setNextPaid(true);
        // Row 0's tv_1 opens the pay popup; ll_wxpay picks that way of paying and sends
        // app/Wares/pay_money.
        click(row(rv, 0).findViewById(R.id.tv_1));
        click(latestPopup().getContentView().findViewById(R.id.ll_wxpay));
        waitFor(() -> server.last("app/Wares/pay_money") != null);
        // Launching the activity the pay started leads to the success screen. No further activity
        // may follow, so one payment opens exactly one success screen.
        launch(nextStarted());
        Intent success = nextStarted();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the order's amount, 545, and its id, 5, as strings.
        assertEquals("545", success.getStringExtra("order_amount"));
        assertEquals("5", success.getStringExtra("order_on"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        int loads = count("app/Door/order");
        // Handing back result code 1 from the success screen makes the order list load again, this
        // time with type "0".
        shadowOf(orders).receiveResult(success, 1, null);
        waitFor(() -> count("app/Door/order") > loads);
        assertEquals("0", server.last("app/Door/order").fields.get("type"));
    }
}
