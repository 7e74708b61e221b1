/*
 * Drives the goods detail screen with canned server replies. The first test follows a buyer: it
 * reads the countdown, params and reviews, is sent to login, then picks a spec, adds to cart and
 * buys. Along the way it checks the fields each request sent. The second test starts logged in and
 * checks coupon, favourite, share and customer service. Both tests share the GOODS reply and the
 * open helper.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.HarvestAddressActivity;
import solnono.bdy.guangzhou.login.LoginActivity;
import solnono.bdy.guangzhou.activity.shop.AllEvalauationActivity;
import solnono.bdy.guangzhou.activity.shop.SpikeDeliteActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * The goods detail: flash-sale countdown, params, spec choice with price and stock, cart, buy now,
 * coupon, favourite, share, reviews.
 */
public class GoodsDetailTest extends ShopTest {

    /**
     * y_time 3700 is 3600 + 100 seconds, which is 1 h 1 min 40 s; that is why both the hour and
     * minute cells read "01". Coupon id 5 is the id the coupon test expects to be sent back.
     */
    private static final String GOODS = "{\"result\":1,\"data\":{\"list\":{\"id\":7,\"type\":3,\"name\":\"液压泵\",\"banner\":[\"p.png\"],"
            + "\"kf_phone\":\"10001\",\"stock\":10,\"is_sku\":2,\"y_time\":3700,\"shop_id\":9,\"selling_price\":\"120\","
            + "\"attribute\":[{\"att_key\":\"品牌\",\"att_val\":\"卡特\"}],\"coupon\":[{\"id\":5,\"type\":1,\"money\":\"20\",\"is_lq\":0}],"
            + "\"sku_list\":[{\"name\":\"颜色\",\"val_list\":[{\"id\":1,\"name\":\"黄色\"}]}],\"evaluate_count\":1,"
            + "\"evaluate\":[{\"user_name\":\"李师傅\",\"center\":\"好用\"}]}}}";

    /**
     * The "7" passed here is what the detail request sends as its "id" field.
     */
    private static SpikeDeliteActivity open() throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), SpikeDeliteActivity.class).putExtra("goods_id", "7"));
    }

    @Test
    public void detailShowsCountdownParamsAndReviewsAndBuysAChosenSpec() throws Exception {
        answer("app/Wares/goods_dateils", GOODS);
        SpikeDeliteActivity goods = open();
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        // Three rows is taken as the detail being filled in; asserting earlier would read empty
        // views.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("7", sent("app/Wares/goods_dateils", "id"));
        assertEquals("立即秒杀", text(goods, R.id.btn_user));
        assertEquals("01", text(rows, R.id.tv_hour));
        assertEquals("01", text(rows, R.id.tv_minute));
        assertTrue(texts(rows).contains("液压泵") && texts(rows).contains("好用"));
        // Tab index 1 holds the params page, where the attribute value from GOODS appears.
        click(((CommonTabLayout) goods.findViewById(R.id.mtab)).getTitleView(1));
        assertTrue(texts(goods.findViewById(R.id.mviewpager)).contains("卡特"));

        click(rows.findViewById(R.id.rl_show_evaluation));
        Intent all = started(AllEvalauationActivity.class);
        assertEquals("7", all.getStringExtra("goods_id"));

        // not logged in: buying asks to log in
        click(goods.findViewById(R.id.btn_user));
        started(LoginActivity.class);

        // The token is stored only after the login redirect was checked, so from here on the
        // buttons act instead of redirecting.
        SPUtils.getInstance().put("token", "t1");
        click(goods.findViewById(R.id.btn_group));
        View pop = latestPopup().getContentView();
        click(pop.findViewById(R.id.btn_car));
        assertEquals("请选择规格参数", toast());

        answer("app/Wares/xuan_cku", "{\"result\":1,\"data\":{\"list\":{\"id\":77,\"sku_stock\":2,\"sku_val\":\"黄色\",\"sku_price\":\"110\"}}}");
        RecyclerView specs = pop.findViewById(R.id.rv);
        // This taps the first value of the first spec group, which sends xuan_cku with code 1. The
        // reply's sku id 77, stock 2 and price 110 then fill the popup.
        click(((ViewGroup) specs.getChildAt(0).findViewById(R.id.kf_layout)).getChildAt(0));
        waitFor(() -> "库存:2".equals(text(pop, R.id.tv_jianjie)));
        assertEquals("￥110", text(pop, R.id.tv_money));
        assertEquals("1", sent("app/Wares/xuan_cku", "code"));
        // Three presses leave the count at 2, the sku_stock from the reply, so the quantity is
        // capped by the chosen spec's stock.
        for (int i = 0; i < 3; i++) {
            click(pop.findViewById(R.id.im_add));
        }
        assertEquals("2", text(pop, R.id.tv_number));

        answer("app/Wares/add_cart", "{\"result\":1,\"msg\":\"加入购物车成功\"}");
        click(pop.findViewById(R.id.btn_car));
        waitFor(() -> "加入购物车成功".equals(toast()));
        Map<String, String> cart = server.last("app/Wares/add_cart").fields;
        // The cart gets the sku id 77 from xuan_cku, not the goods id 7, together with the capped
        // count.
        assertEquals("77", cart.get("skuid"));
        assertEquals("2", cart.get("num"));

        answer("app/Wares/place_order", "{\"result\":1,\"data\":{\"order\":\"P123\"}}");
        click(goods.findViewById(R.id.btn_user));
        click(latestPopup().getContentView().findViewById(R.id.btn_ok));
        // The order number from place_order's reply is handed on as the "payment" extra of the
        // address screen.
        Intent order = nextStarted();
        assertEquals(HarvestAddressActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("P123", order.getStringExtra("payment"));
        assertEquals("2", order.getStringExtra("type"));
        // a flash-sale order is placed as a normal one
        assertEquals("1", sent("app/Wares/place_order", "type"));
    }

    @Test
    public void couponFavouriteShareAndSupport() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/Wares/goods_dateils", GOODS);
        SpikeDeliteActivity goods = open();
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 3);

        click(rows.findViewById(R.id.rl_coupon));
        RecyclerView coupons = latestPopup().getContentView().findViewById(R.id.rv);
        waitFor(() -> coupons.getChildCount() == 1);
        click(coupons.getChildAt(0).findViewById(R.id.tv_get));
        waitFor(() -> "已领取".equals(text(coupons.getChildAt(0), R.id.tv_get)));
        // The button only turns to the claimed text after the claim request for coupon 5 went out.
        assertEquals("5", sent("app/Wares/ling_coupon", "id"));

        answer("app/index/shoucang", "{\"result\":1,\"msg\":\"收藏成功\"}");
        click(goods.findViewById(R.id.ll_collection));
        waitFor(() -> "收藏成功".equals(toast()));
        // A goods favourite is sent with type 6; rentals use 1 and shops 7 in the other tests.
        assertEquals("6", sent("app/index/shoucang", "type"));

        answer("app/index/fenxing", "{\"result\":1,\"data\":{\"name\":\"液压泵\",\"center\":\"好货\",\"url\":\"https://www.shop.example/g/7\"}}");
        click(goods.findViewById(R.id.im_share));
        // Both conditions are polled together, so the check holds whichever of the request or the
        // popup comes last. A goods share is sent with type 2.
        waitFor(() -> server.last("app/index/fenxing") != null && latestPopup().getContentView().findViewById(R.id.ll_weixin) != null);
        assertEquals("2", sent("app/index/fenxing", "type"));

        // no QQ on this phone
        click(goods.findViewById(R.id.ll_kefu));
        assertEquals("本机未安装QQ应用", toast());
    }
}
