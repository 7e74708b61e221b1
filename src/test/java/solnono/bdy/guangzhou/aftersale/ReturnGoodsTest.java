/*
 * Covers sending goods back after an approved after-sale. AgreeToReturnActivity loads
 * app/Door/service_wuliu for service 12 and counts down end_time seconds; its button opens
 * ReturnAddressActivity, whose form needs a courier, a tracking number and a freight, in that
 * order, before it posts app/Door/service_jh. The first test follows the whole path and feeds the
 * form's result back to the return screen; the second lets a one-second countdown run out.
 */
package solnono.bdy.guangzhou.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.AgreeToReturnActivity;
import solnono.bdy.guangzhou.activity.me.ReturnAddressActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Returning the goods: the return address with its countdown, then courier, number and freight. */
public class ReturnGoodsTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Moving the main looper's clock on by one second runs one tick of the countdown.
     */
    private static void second() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private AgreeToReturnActivity open(long secondsLeft) throws Exception {
        answer("app/Door/service_wuliu", "{\"result\":1,\"data\":{\"list\":{\"shop_name\":\"二号店\","
                + "\"sh_type\":\"退货退款\",\"money\":\"45\",\"apply_val\":\"发错货\",\"goods_name\":[\"滤芯\",\"油管\"],"
                + "\"end_time\":" + secondsLeft + ",\"number\":\"NO123\",\"ctime\":\"2020-05-01\","
                + "\"th_address\":\"广州市白云区2号\",\"th_people\":\"李四\",\"th_phone\":\"13900000000\","
                + "\"pt_liuyan\":\"请尽快寄回\"}}}");
        AgreeToReturnActivity agree = launch(new Intent(RuntimeEnvironment.getApplication(),
                AgreeToReturnActivity.class).putExtra("service_id", "12"));
        // The shop name is filled from the answer, so a non-empty text means the details have been
        // drawn.
        waitFor(() -> text(agree, R.id.tv_shop_name).length() > 0);
        assertEquals("12", server.last("app/Door/service_wuliu").fields.get("id"));
        return agree;
    }

    @Test
    public void returnsTheGoodsWithCourierNumberAndFreight() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Door/express", "{\"result\":1,\"data\":{\"list\":[{\"id\":7,\"name\":\"顺丰速运\"},"
                + "{\"id\":8,\"name\":\"中通快递\"}]}}");
        answer("app/Door/service_jh", "{\"result\":1,\"msg\":\"提交成功\"}");

        // 90061 seconds is 86400 + 3600 + 60 + 1: one day, one hour, one minute and one second.
        AgreeToReturnActivity agree = open(90061);
        String shown = texts(agree.getWindow().getDecorView());
        assertTrue(shown, shown.contains("退货地址:广州市白云区2号\n收件人:李四\n联系电话:13900000000\n平台留言:请尽快寄回"));
        // Each goods_name entry is followed by three spaces, so the two names end with trailing
        // spaces before the line break.
        assertTrue(shown, shown.contains("商品名称:滤芯   油管   \n订单编号:NO123"));
        second();
        // After the first second the screen shows the full 90061 as 1天01时01分01秒, with hours,
        // minutes and seconds at two digits.
        assertEquals("1天01时01分01秒", text(agree, R.id.tv_day) + "天" + text(agree, R.id.tv_hour) + "时"
                + text(agree, R.id.tv_fen) + "分" + text(agree, R.id.tv_miao) + "秒");
        second();
        // One more second leaves 90060, so only the seconds field drops to 00.
        assertEquals("00", text(agree, R.id.tv_miao));

        click(agree.findViewById(R.id.btn_ok));
        Intent form = nextStarted();
        assertEquals("12", form.getStringExtra("service_id"));
        ReturnAddressActivity address = launch(form);
        // the screen shows its loading dialog until the couriers' answer is in
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> server.last("app/Door/express") != null && !loading.isShowing());

        // Courier, number and freight are each required, in this order.
        click(address.findViewById(R.id.btn_submit));
        assertEquals("请选择快递", toast());
        click(address.findViewById(R.id.rl_commpany));
        View popup = latestPopup().getContentView();
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 480, 800);
        // Row 1 is 中通快递 with id 8, which the submit sends as jh_express.
        click(((RecyclerView) popup.findViewById(R.id.rv)).getChildAt(1));
        click(popup.findViewById(R.id.btn_ok));
        assertEquals("中通快递", text(address, R.id.tv_kuandi));
        click(address.findViewById(R.id.btn_submit));
        assertEquals("请填写快递单号", toast());
        ((EditText) address.findViewById(R.id.ed_number)).setText("ZT0001");
        click(address.findViewById(R.id.btn_submit));
        assertEquals("请填写运费", toast());
        // Three refusals so far, and none of them reached the server.
        assertNull(server.last("app/Door/service_jh"));
        ((EditText) address.findViewById(R.id.ed_fregiht)).setText("12");
        click(address.findViewById(R.id.btn_submit));
        waitFor(address::isFinishing);
        Map<String, String> sent = server.last("app/Door/service_jh").fields;
        assertEquals("12", sent.get("id"));
        assertEquals("8", sent.get("jh_express"));
        assertEquals("ZT0001", sent.get("jh_express_code"));
        assertEquals("12", sent.get("jh_yunfei"));
        assertEquals("提交成功", toast());

        // The submitted form closes the return screen too, telling the list to reload.
        shadowOf(agree).receiveResult(form, shadowOf(address).getResultCode(), null);
        assertTrue(agree.isFinishing());
        assertEquals(1, shadowOf(agree).getResultCode());
    }

    @Test
    public void theReturnTimesOut() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // With 1 second left the button is still enabled after one tick and becomes a disabled 已超时
        // after the next.
        AgreeToReturnActivity agree = open(1);
        second();
        assertTrue(agree.findViewById(R.id.btn_ok).isEnabled());
        second();
        assertFalse(agree.findViewById(R.id.btn_ok).isEnabled());
        assertEquals("已超时", text(agree, R.id.btn_ok));
    }
}
