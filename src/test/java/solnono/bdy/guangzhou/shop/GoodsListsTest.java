/*
 * Opens four listing screens in turn: themed goods, group buy, custom made and points mall. For
 * each it checks that tapping the first row starts the goods detail with that row's id. All four
 * share openFirstGoods, which waits for the list to exist and for its first row to show the
 * expected title. A second test points the client at a dead address and waits for the group buy
 * screen to close its loading dialog.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.CustomMadeActivity;
import solnono.bdy.guangzhou.activity.shop.GroupBuyActivity;
import solnono.bdy.guangzhou.activity.shop.IntegralActivity;
import solnono.bdy.guangzhou.activity.shop.ShopTypeActivity;
import solnono.bdy.guangzhou.activity.shop.SpikeDeliteActivity;
import solnono.bdy.guangzhou.base.request.HttpUtils;

/**
 * Themed goods, group buys, custom-made goods and the points mall each open the goods detail.
 */
public class GoodsListsTest extends ShopTest {

    /**
     * clickId 0 means the whole row is clicked; any other id clicks that child view, as the points
     * mall's buy button needs. The started intent is returned so the caller can check its
     * goods_id.
     */
    private Intent openFirstGoods(Activity screen, int clickId, String title) throws Exception {
        // the list can sit in a page that the screen makes only once a server call answers
        waitFor(() -> screen.findViewById(R.id.rv) != null);
        RecyclerView list = screen.findViewById(R.id.rv);
        // The title check guards against clicking a row before the reply has been bound to it.
        waitFor(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).contains(title));
        View row = list.getChildAt(0);
        click(clickId == 0 ? row : row.findViewById(clickId));
        Intent detail = started(SpikeDeliteActivity.class);
        return detail;
    }

    @Test
    public void eachGoodsListOpensTheGoodsDetail() throws Exception {
        // In this row, "41" appears only in goods_id, so replace("41", "42") changes just the id;
        // each screen then expects its own id.
        String goods = "{\"goods_id\":41,\"type\":\"1\",\"logo\":\"\",\"title\":\"主题液压泵\",\"money\":\"99\",\"product_price\":\"120\"}";
        answer("api/index/theme", "{\"result\":1,\"data\":{\"banner\":[],\"type\":[{\"class_id\":3,\"title\":\"热卖\"}]}}");
        answer("api/index/theme_goods", "{\"result\":1,\"data\":{\"goods\":[" + goods + "]}}");
        ShopTypeActivity theme = launch(new Intent(RuntimeEnvironment.getApplication(), ShopTypeActivity.class)
                .putExtra("type", "主题馆").putExtra("theme_id", "2"));
        assertEquals("41", openFirstGoods(theme, 0, "主题液压泵").getStringExtra("goods_id"));

        answer("api/goods/group_advertising", "{\"result\":1,\"data\":{\"list\":[]}}");
        answer("api/goods/group_goods_list", "{\"result\":1,\"data\":{\"list\":[" + goods.replace("41", "42") + "]}}");
        // Launched with no extras; the goods list comes from group_goods_list.
        GroupBuyActivity group = launch(GroupBuyActivity.class);
        assertEquals("42", openFirstGoods(group, 0, "主题液压泵").getStringExtra("goods_id"));

        answer("api/goods/custom_navigation", "{\"result\":1,\"data\":{\"list\":[{\"class_id\":5,\"title\":\"定制\"}]}}");
        answer("api/goods/goods_custom", "{\"result\":1,\"data\":{\"list\":[" + goods.replace("41", "43") + "]}}");
        CustomMadeActivity custom = launch(CustomMadeActivity.class);
        assertEquals("43", openFirstGoods(custom, 0, "主题液压泵").getStringExtra("goods_id"));

        answer("app/Wares/integrate", "{\"result\":1,\"data\":{\"banner\":[],\"list\":[{\"id\":44,\"name\":\"积分滤芯\",\"integral_price\":\"300\"}]}}");
        IntegralActivity points = launch(IntegralActivity.class);
        // A points mall row goes to the detail through its buy button rather than a row click, and
        // keeps the id 44 from the integrate reply.
        assertEquals("44", openFirstGoods(points, R.id.btn_qulick, "积分滤芯").getStringExtra("goods_id"));
    }

    @Test
    public void groupBuyReportsAnUnreachableServer() throws Exception {
        // Port 1 on the loopback address refuses connections, so the screen's first request fails
        // at once.
        System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1/app.php/");
        launch(GroupBuyActivity.class);
        // the failure reaches the screen, which closes the loading dialog it opened
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }
}
