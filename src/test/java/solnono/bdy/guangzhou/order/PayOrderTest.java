/*
 * Pays an unpaid order from its detail screen through the pay popup, with WeChat and then with
 * Alipay. Each channel first gets a failed payment and then a successful one, and an order whose
 * end time is 0 is refused. pay sends the payment and, for WeChat, launches the entry screen that
 * reports the outcome. settle waits until outcomes reaches the count stored in awaited, then
 * returns what the app started.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.OrderDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.OrderSuccessActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.wxapi.WXPayEntryActivity;

/** Paying an unpaid order from its detail with WeChat or Alipay; an expired order cannot be paid. */
public class PayOrderTest extends AppTest {

    /** How many pay outcomes the latest payment waits for. */
    private int awaited;

    /**
     * An unpaid order (state 1) of two goods at 60 each. end_time decides whether it can still be
     * paid: 600 can be paid, 0 is refused.
     */
    private static String detail(long endTime) {
        return "{\"result\":1,\"data\":{\"list\":{\"state\":1,\"state_val\":\"待付款\",\"people\":\"张三\","
                + "\"uphone\":\"13800000000\",\"detailed\":\"广州市天河区\",\"mail_price\":\"0\",\"number\":\"NO1212\","
                + "\"ctime\":\"2026-12-12 10:00\",\"actual_amount\":\"120\",\"type\":1,\"goods_amount\":\"120\","
                + "\"end_time\":" + endTime + ",\"goodslist\":[{\"goods_id\":1,\"name\":\"滤芯1\",\"image\":\"\","
                + "\"sku_val\":\"\",\"type\":1,\"num\":2,\"selling_price\":\"60\"}]}}}";
    }

    private ActivityController<OrderDeliteActivity> open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDeliteActivity.class).putExtra("order_on", "88");
        // setup brings the screen up to resumed. The wait then holds until the detail reply has
        // turned bt1 into the pay button.
        ActivityController<OrderDeliteActivity> controller = Robolectric.buildActivity(OrderDeliteActivity.class, intent).setup();
        Button bt1 = controller.get().findViewById(R.id.bt1);
        waitFor(() -> "立即支付".equals(bt1.getText().toString()));
        return controller;
    }

    /** Pays through a channel of the pay popup; WeChat answers through its entry screen. */
    private void pay(OrderDeliteActivity detail, int channel, String type) throws Exception {
        // Counting calls, rather than reading the last one, makes the wait see this payment's
        // request and not an earlier round's.
        int calls = (int) server.requests().stream().filter(r -> r.path.equals("app/Wares/pay_money")).count();
        // settle waits for one more outcome than there is now.
        awaited = outcomes.size() + 1;
        click(detail.findViewById(R.id.bt1));
        click(latestPopup().getContentView().findViewById(channel));
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("app/Wares/pay_money")).count() == calls + 1);
        assertEquals(type, server.last("app/Wares/pay_money").fields.get("type"));
        // Only WeChat answers through a screen the app starts, so only it needs launching here.
        if (channel == R.id.ll_wxpay) {
            Intent entry = nextStarted();
            assertEquals(WXPayEntryActivity.class.getName(), entry.getComponent().getClassName());
            launch(entry);
        }
    }

    /** What the app started once the latest payment's outcome came back (Alipay answers from a thread). */
    private Intent settle() throws InterruptedException {
        waitFor(() -> outcomes.size() == awaited);
        // This is null when nothing was started, as after a failed payment.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void weChatAndAlipayPayOnlyWhenPaid() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/order_dateils", detail(600));
        answer("app/Wares/pay_money", "{\"result\":1,\"data\":{\"wx_list\":{\"appid\":\"wx1\",\"prepayid\":\"p1\","
                + "\"package\":\"Sign=WXPay\"},\"alipay_list\":\"order=88\"}}");
        for (int channel : new int[]{R.id.ll_wxpay, R.id.ll_zfb}) {
            ActivityController<OrderDeliteActivity> controller = open();
            OrderDeliteActivity detail = controller.get();
            // The type field names the channel: 2 for WeChat, 3 for Alipay.
            String type = channel == R.id.ll_wxpay ? "2" : "3";
            pay(detail, channel, type);
            // The first payment fails: nothing starts and the detail screen stays open.
            assertNull(settle());
            assertFalse(detail.isFinishing());

            // Makes the next payment on both channels succeed. Both are reset after the round, so
            // the next round's first payment fails again.
            WXAPIFactory.setNextPaid(true);
            PayTask.setNextPaid(true);
            pay(detail, channel, type);
            // On success, the paid screen opens with the amount 120 and the detail screen
            // finishes.
            Intent success = nextStarted();
            assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
            assertEquals("120", success.getStringExtra("order_amount"));
            assertTrue(detail.isFinishing());
            WXAPIFactory.setNextPaid(false);
            PayTask.setNextPaid(false);
            // Destroying each round's screen leaves the next round a fresh one.
            controller.destroy();
        }
    }

    @Test
    public void expiredOrderSaysTimedOut() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/order_dateils", detail(0));
        ActivityController<OrderDeliteActivity> controller = open();
        click(controller.get().findViewById(R.id.bt1));
        // With end_time 0, the pay button only shows a toast and no payment is requested.
        assertEquals("订单超时", toast());
        assertNull(server.last("app/Wares/pay_money"));
        controller.destroy();
    }
}
