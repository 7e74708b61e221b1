package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.HarvestAddressActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The cart screen: select a shop or all, the total, edit mode and delete, check out. */
public class CartTest extends AppTest {

    private static String good(int id, String price, int count) {
        return "{\"id\":" + id + ",\"name\":\"滤芯" + id + "\",\"image\":\"\",\"is_sku\":0,\"num\":" + count + ","
                + "\"selling_price\":\"" + price + "\",\"count\":" + count + "}";
    }

    @Test
    public void selectEditDeleteAndCheckOut() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":["
                + "{\"shop_name\":\"白云配件行\",\"list\":[" + good(1, "10", 2) + "," + good(2, "5", 1) + "]},"
                + "{\"shop_name\":\"天河机械\",\"list\":[" + good(3, "100", 1) + "]}]}}");
        answer("app/Wares/place_cart", "{\"result\":1,\"data\":{\"payment\":\"pay-9\"}}");
        ARouter.getInstance().build("/shop/MyShopCarActivity").navigation();
        Activity car = launch(nextStarted());
        RecyclerView rv = car.findViewById(R.id.rv);
        waitFor(() -> texts(rv).contains("天河机械"));
        TextView total = car.findViewById(R.id.tv_heji);
        TextView settle = car.findViewById(R.id.tv_jiesuan);

        click(settle);
        assertEquals("请选择商品", toast());

        click(car.findViewById(R.id.im_all));
        assertEquals("合计:￥125", total.getText().toString());
        assertEquals("去结算(4)", settle.getText().toString());
        click(car.findViewById(R.id.im_all));
        assertEquals("合计:￥0", total.getText().toString());

        rv.scrollToPosition(1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        RecyclerView items = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
        click(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_check2));
        assertEquals("合计:￥100", total.getText().toString());
        assertEquals("去结算(1)", settle.getText().toString());

        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_check));
        assertEquals("合计:￥25", total.getText().toString());
        assertEquals("去结算(3)", settle.getText().toString());

        click(car.findViewById(R.id.title_right));
        assertEquals("删除(3)", settle.getText().toString());
        int loads = server.requests().size();
        click(settle);
        waitFor(() -> server.last("app/Wares/cart_delete") != null);
        assertEquals("1,2", server.last("app/Wares/cart_delete").fields.get("id"));
        waitFor(() -> "编辑".equals(((TextView) car.findViewById(R.id.title_right)).getText().toString())
                && server.requests().size() > loads + 1);

        click(car.findViewById(R.id.im_all));
        click(settle);
        Intent confirm = nextStarted();
        assertEquals(HarvestAddressActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("car", confirm.getStringExtra("type"));
        assertEquals("pay-9", confirm.getStringExtra("payment"));
        assertEquals("1,2,3", server.last("app/Wares/place_cart").fields.get("id"));
    }
}
