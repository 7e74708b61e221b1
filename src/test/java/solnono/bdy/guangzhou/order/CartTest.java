/*
 * Drives the shopping cart against canned server replies, through its own screen and through the
 * main screen's cart tab. After each tap it checks the total, the settle button's label and the
 * fields of the requests the cart sends. Each cart reply lists shops, each holding its goods under
 * "list", and all the shops sit under the key "lsit". openCartTab and counter are public and
 * static so other tests can open the same fully selected cart and reach one row's plus-and-minus
 * control.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.MainTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.HarvestAddressActivity;
import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The cart: select a shop or all, the total, counts up and down, edit mode and delete, check out. */
public class CartTest extends AppTest {

    /**
     * Sets num and count to the same count, so a row at price 10 and count 2 adds 10 × 2 = 20 to
     * the total when it is selected.
     */
    private static String good(int id, String price, int count) {
        return "{\"id\":" + id + ",\"name\":\"滤芯" + id + "\",\"image\":\"\",\"is_sku\":0,\"num\":" + count + ","
                + "\"selling_price\":\"" + price + "\",\"count\":" + count + "}";
    }

    @Test
    public void selectEditDeleteAndCheckOut() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        // Two shops: the first holds goods 1 (10 × 2) and goods 2 (5 × 1), the second holds goods
        // 3 (100 × 1), so the whole cart is 125 over 4 pieces.
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":["
                + "{\"shop_name\":\"白云配件行\",\"list\":[" + good(1, "10", 2) + "," + good(2, "5", 1) + "]},"
                + "{\"shop_name\":\"天河机械\",\"list\":[" + good(3, "100", 1) + "]}]}}");
        // The payment value in this reply is what the confirm screen receives as its payment extra
        // at the end of the test.
        answer("app/Wares/place_cart", "{\"result\":1,\"data\":{\"payment\":\"pay-9\"}}");
        ARouter.getInstance().build("/shop/MyShopCarActivity").navigation();
        Activity car = launch(nextStarted());
        RecyclerView rv = car.findViewById(R.id.rv);
        waitFor(() -> texts(rv).contains("天河机械"));
        TextView total = car.findViewById(R.id.tv_heji);
        TextView settle = car.findViewById(R.id.tv_jiesuan);

        // Nothing is selected yet, so settling only shows a toast.
        click(settle);
        assertEquals("请选择商品", toast());

        // Selecting all gives 20 + 5 + 100 = 125 over 2 + 1 + 1 = 4 pieces, and a second tap
        // clears the total back to 0.
        click(car.findViewById(R.id.im_all));
        assertEquals("合计:￥125.0", total.getText().toString());
        assertEquals("去结算(4)", settle.getText().toString());
        click(car.findViewById(R.id.im_all));
        assertEquals("合计:￥0.0", total.getText().toString());

        // Each shop row holds its own inner list, and row 1 must be bound before that list can be
        // read.
        rv.scrollToPosition(1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        RecyclerView items = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
        click(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_check2));
        assertEquals("合计:￥100.0", total.getText().toString());
        assertEquals("去结算(1)", settle.getText().toString());

        // Checking the first shop drops the second shop's goods from the selection: the total
        // becomes 20 + 5 = 25 over 2 + 1 = 3 pieces, not 125.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_check));
        assertEquals("合计:￥25.0", total.getText().toString());
        assertEquals("去结算(3)", settle.getText().toString());

        // Edit mode turns the settle button into a delete button that keeps the count of 3.
        click(car.findViewById(R.id.title_right));
        assertEquals("删除(3)", settle.getText().toString());
        // The wait below needs more than one request past this count: the delete, then the cart
        // reload.
        int loads = server.requests().size();
        click(settle);
        waitFor(() -> server.last("app/Wares/cart_delete") != null);
        // The delete request sends the selected goods' ids joined by commas.
        assertEquals("1,2", server.last("app/Wares/cart_delete").fields.get("id"));
        // the reload's reply resets the button's label
        waitFor(() -> "编辑".equals(((TextView) car.findViewById(R.id.title_right)).getText().toString())
                && server.requests().size() > loads + 1 && "去结算()".equals(settle.getText().toString()));
        // the reload drops the deleted goods from the selection
        click(settle);
        assertEquals("请选择商品", toast());
        assertNull(server.last("app/Wares/place_cart"));

        // The cart reply still lists all three goods, so selecting all again places an order for
        // ids 1, 2 and 3.
        click(car.findViewById(R.id.im_all));
        click(settle);
        // Settling opens the confirm screen for a cart order, carrying the payment value from the
        // place_cart reply.
        Intent confirm = nextStarted();
        assertEquals(HarvestAddressActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("car", confirm.getStringExtra("type"));
        assertEquals("pay-9", confirm.getStringExtra("payment"));
        assertEquals("1,2,3", server.last("app/Wares/place_cart").fields.get("id"));
    }

    /** The main screen's cart tab with goods at 1980 × 1, 98.5 × 3 and 455 × 2, all selected. */
    public static View openCartTab(AppTest test) throws Exception {
        SPUtils.getInstance().put("token", "t1");
        // Totals: 1980 × 1 + 98.5 × 3 + 455 × 2 = 1980 + 295.5 + 910 = 3185.5, over 1 + 3 + 2 = 6
        // pieces.
        test.answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":["
                + "{\"shop_name\":\"白云配件行\",\"list\":[" + good(1, "1980", 1) + "," + good(2, "98.5", 3) + "]},"
                + "{\"shop_name\":\"天河机械\",\"list\":[" + good(3, "455", 2) + "]}]}}");
        // This reply answers each count change, and the tests read only the requests it answers.
        test.answer("app/Wares/num_cart", "{\"result\":1,\"msg\":\"ok\"}");
        // The main screen needs the tender replies and the granted permissions before it is
        // launched.
        MainTest.answerTenders(test);
        MainTest.grant(MainTest.PERMISSIONS);
        MainActivity main = launch(MainActivity.class);
        // This radio button shows the cart, which is the fragment at index 3 of the fragment
        // controller.
        click(main.findViewById(R.id.rb_zhuanjia));
        View cart = FragmentController.getInstance(main, R.id.frame_layout).getFragment(3).getView();
        waitFor(() -> texts(cart.findViewById(R.id.rv)).contains("天河机械"));
        // Selecting every goods makes the total start at the full 3185.5.
        click(cart.findViewById(R.id.im_all));
        return cart;
    }

    /** The counter of a goods row: its shop's row, then the goods' row in the shop. */
    public static View counter(View cart, int shop, int item) throws Exception {
        RecyclerView rv = cart.findViewById(R.id.rv);
        // The shop's row has no view holder until it has been scrolled to and bound, so the scroll
        // comes before the goods list inside it is read by position.
        rv.scrollToPosition(shop);
        waitFor(() -> rv.findViewHolderForAdapterPosition(shop) != null);
        RecyclerView items = rv.findViewHolderForAdapterPosition(shop).itemView.findViewById(R.id.rv);
        return items.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.add_view);
    }

    @Test
    public void plusAndMinusChangeTheCountTheTotalAndTheServer() throws Exception {
        View cart = openCartTab(this);
        TextView total = cart.findViewById(R.id.tv_heji);
        assertEquals("合计:￥3185.5", total.getText().toString());

        // Plus on the second goods of the first shop (98.5 × 3) raises its count to 4: the total
        // becomes 3185.5 + 98.5 = 3284.0 over 6 + 1 = 7 pieces.
        click(counter(cart, 0, 1).findViewById(R.id.im_add));
        assertEquals("4", ((TextView) counter(cart, 0, 1).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("合计:￥3284.0", total.getText().toString());
        assertEquals("去结算(7)", ((TextView) cart.findViewById(R.id.tv_jiesuan)).getText().toString());
        waitFor(() -> server.last("app/Wares/num_cart") != null);
        // The request names the goods by id 2, with type 1 for plus.
        assertEquals("2", server.last("app/Wares/num_cart").fields.get("id"));
        assertEquals("1", server.last("app/Wares/num_cart").fields.get("type"));

        // the other tabs of the main screen may still be asking: wait for this request only
        Object sent = server.last("app/Wares/num_cart");
        // Minus on the only goods of the second shop (455 × 2) lowers its count to 1: the total
        // becomes 3284.0 − 455 = 2829.0, and the request sends id 3 with type 2 for minus.
        click(counter(cart, 1, 0).findViewById(R.id.im_reduce));
        assertEquals("1", ((TextView) counter(cart, 1, 0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("合计:￥2829.0", total.getText().toString());
        waitFor(() -> server.last("app/Wares/num_cart") != sent);
        assertEquals("3", server.last("app/Wares/num_cart").fields.get("id"));
        assertEquals("2", server.last("app/Wares/num_cart").fields.get("type"));
    }
}
