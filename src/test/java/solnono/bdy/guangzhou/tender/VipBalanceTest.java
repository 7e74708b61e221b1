/*
 * Runs VipCenterActivity against app/cons/member replies built by center, which wrap a given user
 * object together with two fixed plans (ids 7 and 8) and one comparison row. The test picks the
 * yearly plan and pays from the balance through the password popup. It then checks the kai_member
 * form: plan id, type "1", paypass as the uppercase MD5 hex of the six digits, and the token. A
 * failed order leaves the result code unset, while a successful one sets result 1 and reloads the
 * centre in its member state. orders counts kai_member requests, so a five-digit entry can be
 * shown to send nothing.
 */
package solnono.bdy.guangzhou.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.activity.me.SetPayPasswordActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The VIP centre: its plans, buying with the balance and the pay password, the way to set one. */
public class VipBalanceTest extends AppTest {

    /**
     * The user JSON is spliced in raw, so callers set the name, balance, is_member, member_code
     * and end time that the screen should show.
     */
    private static String center(String user) {
        return "{\"result\":1,\"data\":{\"user\":" + user + ",\"member\":["
                + "{\"id\":7,\"name\":\"月度会员\",\"price\":\"30\",\"yuanjia\":\"40\"},"
                + "{\"id\":8,\"name\":\"年度会员\",\"price\":\"300\",\"yuanjia\":\"400\"}],"
                + "\"member_wen\":[{\"wen\":\"查看招标详情\",\"da\":\"不限\",\"da_hong\":\"次\",\"putong_da\":\"不可\"}]}}";
    }

    /**
     * BigInteger with signum 1 reads the 16 digest bytes as a positive number, and %032X pads with
     * leading zeros, so a digest starting with byte 0x0A still yields 32 hex digits beginning
     * "0A".
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }

    /**
     * Depth-first search for the first EditText at or under view, returning null if there is none;
     * ed_password is searched because it may be a container rather than the field itself.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Number of kai_member orders the server has received so far.
     */
    private int orders() {
        return (int) server.requests().stream().filter(r -> r.path.equals("app/cons/kai_member")).count();
    }

    @Test
    public void plansAndBalanceWithThePayPassword() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/cons/member", center("{\"name\":\"张三\",\"balance\":\"500\",\"is_member\":0,\"member_code\":\"A100\"}"));
        VipCenterActivity vip = launch(VipCenterActivity.class);
        buyWithBalance(vip);
    }

    private void buyWithBalance(VipCenterActivity vip) throws Exception {
        View screen = vip.getWindow().getDecorView();
        // 年度会员 is the last plan in the reply, so seeing it means the centre data has been bound.
        waitFor(() -> TenderTest.shows(screen, "年度会员"));
        String shown = texts(screen);
        // With is_member 0 the screen reads 未开通会员 and shows the code as NO: plus member_code; each
        // part is also the assert message, so a failure names the missing text.
        for (String part : new String[]{"张三", "未开通会员", "NO:A100", "月度会员", "查看招标详情"}) {
            assertEquals(part, true, shown.contains(part));
        }

        // the yearly plan, paid from the balance
        RecyclerView plans = vip.findViewById(R.id.rv);
        // Child 1 is the yearly plan: id 8, price 300.
        click(plans.getChildAt(1));
        click(vip.findViewById(R.id.btn_start_vip));
        PopupWindow channels = latestPopup();
        // The channel popup shows the chosen plan's price and the balance from the user object.
        assertEquals("￥300", ((TextView) channels.getContentView().findViewById(R.id.tv_money)).getText().toString());
        assertEquals("账户余额(￥500)", ((TextView) channels.getContentView().findViewById(R.id.tv_yue)).getText().toString());
        click(channels.getContentView().findViewById(R.id.ll_zhanghu));
        PopupWindow password = latestPopup();
        EditText code = input(password.getContentView().findViewById(R.id.ed_password));

        // five digits send nothing; a wrong password is reported and buys nothing
        answer("app/cons/kai_member", "{\"result\":0,\"msg\":\"支付密码错误\"}");
        // pause lets queued work run, so a request sent after five digits would be counted.
        code.setText("12345");
        pause();
        assertEquals(0, orders());
        // The sixth digit submits without any button, and the failing reply's msg appears as a
        // toast.
        code.setText("123456");
        waitFor(() -> "支付密码错误".equals(toast()));
        Map<String, String> sent = server.last("app/cons/kai_member").fields;
        assertEquals("8", sent.get("id"));
        assertEquals("1", sent.get("type"));
        assertEquals(md5("123456"), sent.get("paypass"));
        assertEquals("tk-1", sent.get("token"));
        // A failed order leaves the result code at something other than 1.
        assertNotEquals(1, shadowOf(vip).getResultCode());

        // Both replies are queued before typing, so the order succeeds and the following centre
        // reload reads balance 200, is_member 1 and the end time.
        answer("app/cons/kai_member", "{\"result\":1,\"msg\":\"开通成功\",\"data\":{}}");
        answer("app/cons/member", center("{\"name\":\"张三\",\"balance\":\"200\",\"is_member\":1,"
                + "\"end_ber_time\":\"2027-12-12\",\"member_code\":\"A100\"}"));
        code.setText("654321");
        // The expiry text is built from end_ber_time, so seeing it means the post-payment reload
        // is on screen.
        waitFor(() -> TenderTest.shows(screen, "到2027-12-12到期"));
        assertEquals(md5("654321"), server.last("app/cons/kai_member").fields.get("paypass"));
        assertEquals(1, shadowOf(vip).getResultCode());
        assertFalse(password.isShowing());
        assertFalse(channels.isShowing());
        assertEquals("立即续费", ((TextView) vip.findViewById(R.id.btn_start_vip)).getText().toString());
        String after = texts(screen);
        // Equal first and last index means the comparison row appears once after the reload, so
        // the rows were replaced, not appended.
        assertEquals(after.indexOf("查看招标详情"), after.lastIndexOf("查看招标详情"));

        // no pay password yet: the password popup leads to setting one
        click(vip.findViewById(R.id.btn_start_vip));
        click(latestPopup().getContentView().findViewById(R.id.ll_zhanghu));
        click(latestPopup().getContentView().findViewById(R.id.tv_set_password));
        // The set-password screen is opened with extras pass "1" and type "order".
        Intent set = nextStarted();
        assertEquals(SetPayPasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("1", set.getStringExtra("pass"));
        assertEquals("order", set.getStringExtra("type"));
    }
}
