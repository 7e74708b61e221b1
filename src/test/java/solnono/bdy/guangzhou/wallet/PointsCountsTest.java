/*
 * Checks the points and counts screens and buying counts. The lists draw signed amounts from
 * is_jia, and the counts list asks for 20 rows a page. Buying needs a package and a pay type.
 * Paying by balance sends the package id, type 1 and the pay password from the popup. Paying by
 * Alipay sends type 3 and finishes only when PayTask answers paid, with each Alipay result
 * recorded in order in outcomes.
 */
package solnono.bdy.guangzhou.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.ChongZhiCiShuActivity;
import solnono.bdy.guangzhou.activity.me.JIFenMingXiActivity;
import solnono.bdy.guangzhou.activity.me.MyCiShuActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Points details, my counts, and buying counts by balance with the pay password or by Alipay. */
public class PointsCountsTest extends AppTest {

    /**
     * Depth-first search for the first EditText in a view tree, checking the view itself first; it
     * returns null when there is none. This lets the test work whether ed_password is the EditText
     * itself or a group that holds one.
     */
    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pointsAndCountsListTheirEntries() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/integral", "{\"result\":1,\"data\":{\"integral\":\"120\",\"list\":["
                + "{\"type_val\":\"签到\",\"ctime\":\"2026-12-01\",\"is_jia\":\"1\",\"bpart\":\"5\"},"
                + "{\"type_val\":\"兑换\",\"ctime\":\"2026-12-02\",\"is_jia\":\"0\",\"bpart\":\"3\"}]}}");
        answer("app/Cons/my_number", "{\"result\":1,\"data\":{\"number\":\"8\",\"list\":["
                + "{\"money\":\"30\",\"ctime\":\"2026-12-03\",\"number\":\"10\",\"is_jia\":1}]}}");

        JIFenMingXiActivity points = launch(JIFenMingXiActivity.class);
        // An is_jia of 1 is drawn as +5 and an is_jia of 0 as -3, so the sign comes from is_jia,
        // not from bpart.
        waitFor(() -> texts(points.getWindow().getDecorView()).contains("+5"));
        String shown = texts(points.getWindow().getDecorView());
        assertTrue(shown.contains("120"));
        assertTrue(shown.contains("-3"));

        MyCiShuActivity counts = launch(MyCiShuActivity.class);
        waitFor(() -> texts(counts.getWindow().getDecorView()).contains("30元"));
        // The remaining count, 8, comes from the reply's number field.
        assertTrue(texts(counts.getWindow().getDecorView()).contains("8"));
        // The counts list asks for pages of 20.
        assertEquals("20", server.last("app/Cons/my_number").fields.get("p_size"));
        click(counts.findViewById(R.id.btn_chongzhi));
        assertEquals(ChongZhiCiShuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingCountsByBalanceOrAlipay() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/number_view", "{\"result\":1,\"data\":{\"list\":[{\"id\":3,\"name\":\"10次\"}]}}");
        answer("app/Door/number_pay", "{\"result\":1,\"data\":{\"alipay_list\":\"order=3\"}}");
        ChongZhiCiShuActivity buy = launch(ChongZhiCiShuActivity.class);
        RecyclerView packages = buy.findViewById(R.id.rv);
        // The test waits for the single package row, so that the no-type toast comes from the
        // missing choice, not from an empty list.
        waitFor(() -> packages.getChildCount() == 1);
        click(buy.findViewById(R.id.btn));
        assertEquals("请选择充值类型", toast());

        click(packages.getChildAt(0));
        click(buy.findViewById(R.id.ll_yue));
        click(buy.findViewById(R.id.btn));
        // Typing six digits into the popup's field is enough to send the payment; no confirm
        // button is tapped.
        editIn(latestPopup().getContentView().findViewById(R.id.ed_password)).setText("123456");
        waitFor(buy::isFinishing);
        assertEquals("充值成功", toast());
        assertEquals(1, shadowOf(buy).getResultCode());
        assertEquals("3", server.last("app/Door/number_pay").fields.get("id"));
        assertEquals("1", server.last("app/Door/number_pay").fields.get("type"));
        // The paypass is lower-cased before the comparison, so a fixed hex string matches
        // whichever case the app sends.
        assertEquals("e10adc3949ba59abbe56e057f20f883e",
                server.last("app/Door/number_pay").fields.get("paypass").toLowerCase());

        // A fresh screen is launched for Alipay, since the balance screen has finished.
        ChongZhiCiShuActivity alipay = launch(ChongZhiCiShuActivity.class);
        RecyclerView rows = alipay.findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        click(alipay.findViewById(R.id.ll_zfb));
        click(alipay.findViewById(R.id.btn));
        // With setNextPaid not called, PayTask answers 6001; the app records this as cancelled,
        // and the screen stays open.
        waitFor(() -> outcomes.size() == 1);
        assertEquals("cancelled", outcomes.get(0));
        assertFalse(alipay.isFinishing());
        // Alipay payments are sent with type 3.
        assertEquals("3", server.last("app/Door/number_pay").fields.get("type"));

        // Only the next payV2 call answers paid, since PayTask clears the flag itself. Setting the
        // flag false again afterwards keeps it from reaching later tests if no payment ran.
        PayTask.setNextPaid(true);
        click(alipay.findViewById(R.id.btn));
        waitFor(alipay::isFinishing);
        PayTask.setNextPaid(false);
        // The second outcome is paid, and the screen finishes with result 1.
        assertEquals("paid", outcomes.get(1));
        assertEquals(1, shadowOf(alipay).getResultCode());
    }
}
