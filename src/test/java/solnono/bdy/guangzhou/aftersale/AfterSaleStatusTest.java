/*
 * Drives the after-sale detail screen through one detail answer per state and checks which fields
 * each state shows. open builds that answer, launches the screen with order_refund_id 13, waits
 * for the state text and checks that the request carried id 13. The test walks states 2, 1, 3 and
 * 6 in turn, then ends with the top-bar buttons, whose back button also reopens the list when the
 * screen came from it.
 */
package solnono.bdy.guangzhou.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.AfterSaleActivity;
import solnono.bdy.guangzhou.activity.me.AfterSaleStatuActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Following an after-sale: its state, times, amount, refusal and handling. */
public class AfterSaleStatusTest extends AppTest {

    /**
     * extra is spliced into the list object right after apply_val, so it must be empty or begin
     * with a comma, or the JSON breaks.
     */
    private AfterSaleStatuActivity open(int state, String extra) throws Exception {
        answer("app/Door/service_dateils", "{\"result\":1,\"data\":{\"list\":{\"state\":" + state + ","
                + "\"state_val\":\"状态" + state + "\",\"ctime\":\"2020-05-01 10:00\",\"money\":\"60\","
                + "\"tk_time\":\"2020-05-03 09:00\",\"jh_adress\":\"广州市天河区1号\",\"refuse\":\"已超过售后期\","
                + "\"cli_fang\":\"退货退款\",\"apply_val\":\"质量问题\"" + extra + "}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleStatuActivity.class)
                .putExtra("order_refund_id", "13");
        AfterSaleStatuActivity statu = launch(intent);
        // The state text is state_val from this answer, so seeing "状态" plus this state means this
        // answer, not an earlier one, has been drawn.
        waitFor(() -> texts(statu.getWindow().getDecorView()).contains("状态" + state));
        assertEquals("13", server.last("app/Door/service_dateils").fields.get("id"));
        return statu;
    }

    @Test
    public void showsEachStateWithItsDetails() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");

        // State 2 shows money twice as ￥60: once as the refund amount beside tk_time, and once in
        // the after-sale summary with ctime, cli_fang and apply_val.
        String refunded = texts(open(2, "").getWindow().getDecorView());
        assertTrue(refunded, refunded.contains("状态2\n退款金额：￥60\n退款时间：2020-05-03 09:00\n"));
        assertTrue(refunded, refunded.contains("2020-05-01 10:00\n退货退款\n￥60\n质量问题"));

        String pending = texts(open(1, "").getWindow().getDecorView());
        assertTrue(pending, pending.contains("状态1\n请等待审核~\n售后信息"));

        String refused = texts(open(3, "").getWindow().getDecorView());
        assertTrue(refused, refused.contains("状态3\n已超过售后期\n售后信息"));

        // State 6 shows jh_adress right after the state text; this screen is kept to test the
        // buttons.
        AfterSaleStatuActivity back = open(6, "");
        String address = texts(back.getWindow().getDecorView());
        assertTrue(address, address.contains("状态6\n广州市天河区1号\n"));

        // The home icon goes to the main screen; back from the list's button reopens the list.
        click(back.findViewById(R.id.im_right));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals compares the whole flag word, so NEW_TASK and CLEAR_TASK must both be set
        // and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        click(back.findViewById(R.id.rl_back));
        assertTrue(back.isFinishing());

        AfterSaleStatuActivity fromList = launch(new Intent(RuntimeEnvironment.getApplication(),
                AfterSaleStatuActivity.class).putExtra("order_refund_id", "13").putExtra("type", "salelist"));
        click(fromList.findViewById(R.id.rl_back));
        assertEquals(AfterSaleActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(fromList.isFinishing());
    }
}
