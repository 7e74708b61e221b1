/*
 * Buys the monthly plan through WeChat Pay and Alipay, twice per channel: first while the pay SDK
 * classes report cancelled, then after setNextPaid(true) on both. outcomes records each SDK result
 * in order, and clearing it per channel makes index 0 the cancelled try and index 1 the paid one.
 * A paid order shows the toast 成功, sets result 1 and reloads app/cons/member. Orders carry plan id
 * 7 and type "2" for WeChat or "3" for Alipay.
 */
package solnono.bdy.guangzhou.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.wxapi.WXPayEntryActivity;

/** Buying VIP with WeChat Pay and Alipay: the pay SDKs answer cancelled unless paid. */
public class VipPayTest extends AppTest {

    /**
     * Sends one order on the given channel and waits until the count has risen by exactly one; for
     * WeChat, the started WXPayEntryActivity is launched by hand and must be finishing right away.
     */
    private void buy(VipCenterActivity vip, int channel) throws Exception {
        int orders = count("app/cons/kai_member");
        click(vip.findViewById(R.id.btn_start_vip));
        click(latestPopup().getContentView().findViewById(channel));
        waitFor(() -> count("app/cons/kai_member") == orders + 1);
        if (channel == R.id.ll_wxpay) {
            Intent answer = nextStarted();
            assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
            Activity entry = launch(answer);
            assertEquals(true, entry.isFinishing());
        }
    }

    private int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void weChatAndAlipayPayOnlyWhenPaid() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/cons/member", "{\"result\":1,\"data\":{\"user\":{\"name\":\"张三\",\"balance\":\"5\"},"
                + "\"member\":[{\"id\":7,\"name\":\"月度\",\"price\":\"30\",\"yuanjia\":\"40\"}],\"member_wen\":[]}}");
        answer("app/cons/kai_member", "{\"result\":1,\"data\":{\"wx_list\":{\"appid\":\"wx1\","
                + "\"prepayid\":\"p1\",\"package\":\"Sign=WXPay\"},\"alipay_list\":\"order=1\"}}");
        VipCenterActivity vip = launch(VipCenterActivity.class);
        // the plans are in, so the orders name the chosen plan
        waitFor(() -> texts(vip.getWindow().getDecorView()).contains("张三"));

        for (int channel : new int[]{R.id.ll_wxpay, R.id.ll_zfb}) {
            outcomes.clear();
            // Reset, so a result code of 1 can only come from this channel's paid order.
            vip.setResult(Activity.RESULT_CANCELED);
            buy(vip, channel);
            waitFor(() -> outcomes.size() == 1);
            assertEquals("cancelled", outcomes.get(0));
            assertNotEquals(1, shadowOf(vip).getResultCode());
            assertEquals("7", server.last("app/cons/kai_member").fields.get("id"));
            assertEquals(channel == R.id.ll_wxpay ? "2" : "3",
                    server.last("app/cons/kai_member").fields.get("type"));

            // Both flags are set because the channel under test varies per round; they are cleared
            // at the end so the next channel starts out cancelled.
            WXAPIFactory.setNextPaid(true);
            PayTask.setNextPaid(true);
            int loads = count("app/cons/member");
            buy(vip, channel);
            waitFor(() -> outcomes.size() == 2);
            assertEquals("paid", outcomes.get(1));
            assertEquals("成功", toast());
            assertEquals(1, shadowOf(vip).getResultCode());
            // A paid order reloads the member centre once more.
            waitFor(() -> count("app/cons/member") == loads + 1);
            WXAPIFactory.setNextPaid(false);
            PayTask.setNextPaid(false);
        }
    }
}
