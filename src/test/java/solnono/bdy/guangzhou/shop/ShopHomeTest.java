/*
 * Walks from the merchant search to a shop's home screen. The shop_id of the merchant row becomes
 * the "shopid" extra, and the shop sends it as "id" when asking for its details. The home page
 * lists recommended goods and then the hot ones, which need a scroll. The test also checks the
 * favourite request and the category tab's hand-off to the parts filter, which keeps the shop id.
 * The search row makes the same hand-off.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.MerchantShopActivity;
import solnono.bdy.guangzhou.activity.shop.PeiJianShopFlitterActivity;
import solnono.bdy.guangzhou.activity.shop.ShopHomeActivity;
import solnono.bdy.guangzhou.activity.shop.SpikeDeliteActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Finding a merchant and its shop: home with recommended and hot goods, categories, favourite.
 */
public class ShopHomeTest extends ShopTest {

    @Test
    public void merchantOpensItsShopWithGoodsCategoriesAndFavourite() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("api/shop/search_shop", "{\"result\":1,\"data\":{\"list\":[{\"shop_id\":9,\"title\":\"卡特配件旗舰店\",\"brief\":\"原厂配件\",\"goods\":[]}]}}");
        // An empty key is passed, and search_shop's reply gives one shop.
        MerchantShopActivity merchants = launch(new Intent(RuntimeEnvironment.getApplication(), MerchantShopActivity.class).putExtra("key", ""));
        RecyclerView shops = merchants.findViewById(R.id.rv);
        waitFor(() -> shops.getChildCount() == 1);
        click(shops.getChildAt(0));
        Intent intent = started(ShopHomeActivity.class);
        assertEquals("9", intent.getStringExtra("shopid"));

        // Both replies are set before launch: the shop details with the recommended (tjlist) and
        // hot (remlist) goods, and the categories with their nested sub list.
        answer("app/Wares/shop_dateils", "{\"result\":1,\"data\":{\"shop_name\":\"卡特配件旗舰店\",\"is_cang\":0,"
                + "\"tjlist\":[{\"id\":7,\"name\":\"液压泵\",\"selling_price\":\"120\"}],"
                + "\"remlist\":[{\"id\":8,\"name\":\"滤芯\",\"selling_price\":\"30\"}]}}");
        answer("app/Wares/get_shop_cate", "{\"result\":1,\"data\":{\"list\":[{\"id\":1,\"name\":\"发动机\",\"list\":[{\"id\":11,\"name\":\"活塞\"}]}]}}");
        ShopHomeActivity shop = launch(intent);
        waitFor(() -> "卡特配件旗舰店".equals(text(shop, R.id.tv_shop_name)));
        assertEquals("9", sent("app/Wares/shop_dateils", "id"));
        View frame = shop.findViewById(R.id.frame_layout);
        waitFor(() -> texts(frame).contains("液压泵"));
        // the hot goods sit below the recommended ones: scroll the shop's home down to them
        RecyclerView home = frame.findViewById(R.id.rv);
        // Adapter position 3 may not be laid out yet, so the test scrolls there and waits for its
        // view holder.
        home.scrollToPosition(3);
        waitFor(() -> home.findViewHolderForAdapterPosition(3) != null && texts(frame).contains("滤芯"));
        // The item view at position 3 is itself the list of hot goods; its first child is goods id
        // 8.
        RecyclerView hot = (RecyclerView) home.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(texts(frame).contains("本店热卖"));
        click(hot.getChildAt(0));
        Intent goods = started(SpikeDeliteActivity.class);
        assertEquals("8", goods.getStringExtra("goods_id"));

        answer("app/index/shoucang", "{\"result\":1,\"msg\":\"收藏成功\"}");
        click(shop.findViewById(R.id.rl_collection));
        waitFor(() -> "收藏成功".equals(toast()));
        // A shop favourite is sent with type 7 and the shop's id 9.
        assertEquals("7", sent("app/index/shoucang", "type"));
        assertEquals("9", sent("app/index/shoucang", "id"));

        // Tab 1 shows the categories. rv2 holds the first category's sub list, whose id 11 is
        // passed on as "cate3".
        click(((CommonTabLayout) shop.findViewById(R.id.tablayou)).getTitleView(1));
        RecyclerView subs = frame.findViewById(R.id.rv2);
        waitFor(() -> subs.getChildCount() == 1);
        click(subs.getChildAt(0));
        Intent parts = started(PeiJianShopFlitterActivity.class);
        assertEquals("9", parts.getStringExtra("shop_id"));
        assertEquals("11", parts.getStringExtra("cate3"));

        // Search opens the same filter screen with shop_id 9.
        click(shop.findViewById(R.id.rl_search));
        Intent search = started(PeiJianShopFlitterActivity.class);
        assertEquals("9", search.getStringExtra("shop_id"));
    }
}
