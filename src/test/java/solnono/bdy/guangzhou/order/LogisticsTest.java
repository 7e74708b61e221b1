/*
 * Opens the logistics screen through the router. Checks that it shows what the server's
 * app/Door/wuliu answer holds and that it sends the order number it was given.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The logistics of an order: courier, tracking number, its goods and the tracking steps. */
public class LogisticsTest extends AppTest {

    @Test
    public void showsCourierGoodsAndSteps() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Door/wuliu", "{\"result\":1,\"data\":{\"express_name\":\"顺丰速运\",\"express_code\":\"SF123\","
                + "\"list\":[{\"day\":\"12\",\"yue\":\"12月\",\"time\":\"14:30\",\"remark\":\"已签收\"},{\"day\":\"11\",\"yue\":\"12月\",\"remark\":\"运输中\"}],"
                + "\"goods\":[{\"name\":\"滤芯1\",\"image\":\"\"}]}}");
        // The order_on value given to the route is sent to the server as the field id, as the last
        // assertion checks.
        ARouter.getInstance().build("/shop/OrderNowAddressActivity").withString("order_on", "2").navigation();
        Activity logistics = launch(nextStarted());
        // The answer arrives on another thread, so the looper runs until the last step's text,
        // 运输中, is on screen.
        waitFor(() -> texts(logistics.getWindow().getDecorView()).contains("运输中"));
        String shown = texts(logistics.getWindow().getDecorView());
        // texts puts one view's text per line, so 14:30 directly above 已签收 shows the first step's
        // time and remark in consecutive views.
        assertTrue(shown, shown.contains("物流跟踪") && shown.contains("物流公司：顺丰速运")
                && shown.contains("快递单号：SF123") && shown.contains("滤芯1") && shown.contains("14:30\n已签收"));
        assertEquals("2", server.last("app/Door/wuliu").fields.get("id"));
    }
}
