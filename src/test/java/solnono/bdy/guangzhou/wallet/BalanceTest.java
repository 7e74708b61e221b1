/*
 * Walks the balance screens using intents from open, whose key extra is the balance shown. One
 * test recharges 20 onto 12.5: an Alipay payment that is not paid keeps the recharge screen open,
 * a paid WeChat payment finishes it, and the success screen then stores 32.5 and restarts the
 * balance screen in a cleared task. It then withdraws 10 to the single card, id 5. The other test
 * reads the budget and withdrawal-record lists. Requests are checked by their form fields: money,
 * type ("3" Alipay, "2" WeChat) and cart_id.
 */
package solnono.bdy.guangzhou.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.ChongZhiActivity;
import solnono.bdy.guangzhou.activity.me.ChongZhiSuccessActivity;
import solnono.bdy.guangzhou.activity.me.MyYuEActivity;
import solnono.bdy.guangzhou.activity.me.SendTiXianActivity;
import solnono.bdy.guangzhou.activity.me.TiXianActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The balance: recharge (paid only when the pay stand-in pays), withdrawal, details and records. */
public class BalanceTest extends AppTest {

    /**
     * Intent for a screen in the Robolectric application, so extras can be added before launch.
     */
    static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void rechargePaysOnlyWhenPaidAndWithdrawsToTheChosenCard() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Door/recharge", "{\"result\":1,\"data\":{\"wx_list\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"},"
                + "\"alipay_list\":\"order=1\"}}");
        answer("app/Cons/cart_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":5,\"bank_name\":\"工商银行\","
                + "\"card\":\"6222 **** 0001\"}]}}");

        MyYuEActivity balance = launch(open(MyYuEActivity.class).putExtra("key", "12.5"));
        assertTrue(shown(balance).contains("12.5"));
        click(balance.findViewById(R.id.btn_chongzhi));
        Intent next = nextStarted();
        assertEquals(ChongZhiActivity.class.getName(), next.getComponent().getClassName());
        ChongZhiActivity recharge = launch(next);

        // An empty amount is rejected with a toast before any channel is chosen.
        click(recharge.findViewById(R.id.btn));
        assertEquals("请输入充值金额", toast());
        ((EditText) recharge.findViewById(R.id.ed_money)).setText("20");
        // Alipay is chosen and then submitted; because the SDK was not set to pay, the app toasts
        // 支付已取消 and stays open.
        click(recharge.findViewById(R.id.ll_zfb));
        click(recharge.findViewById(R.id.btn));
        waitFor(() -> "支付已取消".equals(toast()));
        assertEquals("20", server.last("app/Door/recharge").fields.get("money"));
        assertEquals("3", server.last("app/Door/recharge").fields.get("type"));
        assertFalse(recharge.isFinishing());

        // The flag is set before submitting and cleared after the started entry screen has run, so
        // only this recharge is paid.
        WXAPIFactory.setNextPaid(true);
        click(recharge.findViewById(R.id.ll_wxpay));
        click(recharge.findViewById(R.id.btn));
        launch(nextStarted());
        WXAPIFactory.setNextPaid(false);
        waitFor(recharge::isFinishing);
        assertEquals("2", server.last("app/Door/recharge").fields.get("type"));
        next = nextStarted();
        assertEquals(ChongZhiSuccessActivity.class.getName(), next.getComponent().getClassName());
        ChongZhiSuccessActivity done = launch(next);
        assertTrue(shown(done).contains("￥20"));
        assertTrue(shown(done).contains("微信支付"));
        click(done.findViewById(R.id.btn_ok));
        // 32.5 is the old balance 12.5 plus the recharged 20; it is stored and also passed as the
        // key extra of the new balance screen.
        assertEquals("32.5", SPUtils.getInstance().getString("chongzhimoney"));
        next = nextStarted();
        assertEquals("32.5", next.getStringExtra("key"));
        // Exactly these two flags: the balance screen starts in a new task with the old stack
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());

        balance = launch(next);
        click(balance.findViewById(R.id.btn_tixian));
        TiXianActivity withdraw = launch(nextStarted());
        assertTrue(shown(withdraw).contains("32.5"));
        RecyclerView cards = withdraw.findViewById(R.id.rv);
        waitFor(() -> cards.getChildCount() == 1);
        click(withdraw.findViewById(R.id.btn_ok));
        assertEquals("请输入提现金额", toast());
        EditText amount = withdraw.findViewById(R.id.ed_money);
        // The field rejects edits that would make 1.52.3, keeping 1.5, while replacing its three
        // characters with 8 is accepted.
        amount.setText("1.5");
        amount.getText().append("2.3");
        assertEquals("1.5", amount.getText().toString());
        amount.getText().replace(0, 3, "8");
        assertEquals("8", amount.getText().toString());
        // With an amount set, the missing card is reported next; card 0 is the one from cart_list,
        // id 5.
        amount.setText("10");
        click(withdraw.findViewById(R.id.btn_ok));
        assertEquals("请选择银行卡", toast());
        click(cards.getChildAt(0));
        click(withdraw.findViewById(R.id.btn_ok));
        waitFor(withdraw::isFinishing);
        // The withdrawal sends the chosen card's id and the amount typed.
        assertEquals("5", server.last("app/Cons/tx").fields.get("cart_id"));
        assertEquals("10", server.last("app/Cons/tx").fields.get("money"));
        SendTiXianActivity sent = launch(nextStarted());
        assertTrue(shown(sent).contains("￥10"));
        click(sent.findViewById(R.id.btn_ok));
        // OK on the sent screen leads back to the balance screen.
        assertEquals(MyYuEActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void detailsAndWithdrawalRecords() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/budget", "{\"result\":1,\"data\":{\"list\":[{\"type_val\":\"充值\",\"is_jia\":1,"
                + "\"bmoney\":\"50\",\"ctime\":\"2026-12-01\"},{\"type_val\":\"购物\",\"is_jia\":0,\"bmoney\":\"20\","
                + "\"ctime\":\"2026-12-02\"}]}}");
        answer("app/Cons/tx_record", "{\"result\":1,\"data\":{\"list\":[{\"state\":\"3\",\"state_val\":\"已驳回\","
                + "\"tx_money\":\"30\",\"ctime\":\"2026-12-03\"}]}}");

        MyYuEActivity balance = launch(open(MyYuEActivity.class).putExtra("key", "5"));
        click(balance.findViewById(R.id.rl_mingxi));
        Activity details = launch(nextStarted());
        // The list arrives from the server after the screen starts, so its text is awaited rather
        // than asserted at once.
        waitFor(() -> shown(details).contains("+50"));
        assertTrue(shown(details).contains("-20"));

        click(balance.findViewById(R.id.rl_jilu));
        Activity records = launch(nextStarted());
        waitFor(() -> shown(records).contains("已驳回"));
        assertTrue(shown(records).contains("30"));
    }
}
