/*
 * Tests the after-sales list: it is loaded with the token and a page size, each row's button and
 * tap target follow the entry's state, and cancelling asks through a popup before sending the
 * entry's id and loading the list again.
 */
package solnono.bdy.guangzhou.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.AfterSaleActivity;
import solnono.bdy.guangzhou.activity.me.AfterSaleStatuActivity;
import solnono.bdy.guangzhou.activity.me.AgreeToReturnActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** My after-sales: the list, cancelling a pending one, and opening one by its state. */
public class AfterSaleListTest extends AppTest {

    /**
     * Counts every request to a path since the test began, which lets a reload be detected as
     * exactly one more.
     */
    private int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void listsCancelsAndOpensByState() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // Three entries in states 1, 5 and 2; the state decides each row's button label and which
        // screen a tap opens.
        String json = "{\"result\":1,\"data\":{\"list\":["
                + "{\"id\":11,\"state\":1,\"state_val\":\"待审核\",\"shop_name\":\"一号店\",\"money\":\"30\","
                + "\"goodslist\":[{\"name\":\"滤芯\",\"num\":\"1\",\"sku_val\":\"\",\"selling_price\":\"30\"}]},"
                + "{\"id\":12,\"state\":5,\"state_val\":\"同意退货\",\"shop_name\":\"二号店\",\"money\":\"45\",\"goodslist\":[]},"
                + "{\"id\":13,\"state\":2,\"state_val\":\"已退款\",\"shop_name\":\"三号店\",\"money\":\"60\",\"goodslist\":[]}]}}";
        answer("app/Door/service_list", json);
        AfterSaleActivity list = launch(AfterSaleActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 3);
        // The list is requested ten entries per page.
        assertEquals("10", server.last("app/Door/service_list").fields.get("p_size"));
        String shown = texts(rv);
        // Only the pending entry lists goods, since its goods list is the only non-empty one;
        // state 1 offers cancelling, 5 sending back and 2 viewing details.
        assertTrue(shown, shown.contains("一号店\n待审核\n滤芯\n￥30\nx1\n退款金额￥30\n取消售后"));
        assertTrue(shown, shown.contains("二号店\n同意退货\n退款金额￥45\n寄回快递"));
        assertTrue(shown, shown.contains("三号店\n已退款\n退款金额￥60\n查看详情"));

        // Cancelling asks first; only the confirmation sends it, and the list is loaded again.
        click(rv.getChildAt(0).findViewById(R.id.tv_1));
        View confirm = latestPopup().getContentView();
        assertEquals("确定取消售后", texts(confirm.findViewById(R.id.text)).trim());
        click(confirm.findViewById(R.id.tv_quxiao));
        // Dismissing the confirmation sends nothing.
        assertNull(server.last("app/Door/quxiao_shouh"));
        click(rv.getChildAt(0).findViewById(R.id.tv_1));
        // Taken before confirming, so the reload after cancelling shows as exactly one more
        // request.
        int loads = count("app/Door/service_list");
        // the list loaded again shows the cancelled one as such
        answer("app/Door/service_list", json.replace("\"state\":1,\"state_val\":\"待审核\"", "\"state\":4,\"state_val\":\"已取消\""));
        click(latestPopup().getContentView().findViewById(R.id.tv_queding));
        waitFor(() -> count("app/Door/service_list") == loads + 1);
        // The cancel request carries the entry's id.
        assertEquals("11", server.last("app/Door/quxiao_shouh").fields.get("id"));

        // State 5 opens the return screen, the others the status screen.
        waitFor(() -> rv.getChildCount() == 3 && texts(rv).contains("一号店\n已取消"));
        click(rv.getChildAt(1));
        Intent agree = nextStarted();
        assertEquals(AgreeToReturnActivity.class.getName(), agree.getComponent().getClassName());
        // The id goes out as a string extra, under service_id for the return screen and under
        // order_refund_id for the status screen.
        assertEquals("12", agree.getStringExtra("service_id"));
        click(rv.getChildAt(2));
        Intent statu = nextStarted();
        assertEquals(AfterSaleStatuActivity.class.getName(), statu.getComponent().getClassName());
        assertEquals("13", statu.getStringExtra("order_refund_id"));
        // The details button of the refunded row starts a screen with type salelist.
        click(rv.getChildAt(2).findViewById(R.id.tv_1));
        assertEquals("salelist", nextStarted().getStringExtra("type"));
    }
}
