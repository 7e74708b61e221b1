/*
 * Browses the shop lists with canned replies. The category screen opens rental lists and the parts
 * shop. The search screen uses history, hot terms and the chosen kind. The rental/sale filter
 * screen searches by area, price sheet and text, and the catalogue and parts list sort and filter
 * for one shop. Each step checks the extras of the started activity or the fields of the latest
 * matching request. Some steps wait for requests to settle before checking fields, so that the
 * request being read is the one that step caused.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.JiXiePeiJianActivity;
import solnono.bdy.guangzhou.activity.shop.MoreActivity;
import solnono.bdy.guangzhou.activity.shop.PeiJianShopActivity;
import solnono.bdy.guangzhou.activity.shop.PeiJianShopFlitterActivity;
import solnono.bdy.guangzhou.activity.shop.SaleDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.SearchActivity;
import solnono.bdy.guangzhou.activity.shop.ShopHomeFilterActivity;
import solnono.bdy.guangzhou.activity.shop.SpikeDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.ZuLinDeliteActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Browsing the shop: categories, search, the rental / sale lists with their filters, the parts list.
 */
public class ShopListTest extends ShopTest {

    /**
     * Two rows with ids 31 and 32, used for both rental and sale lists, so a full list is 2
     * children.
     */
    private static final String LIST = "{\"result\":1,\"data\":{\"list\":[{\"id\":31,\"name\":\"三一SY75挖掘机\","
            + "\"price\":\"800\"},"
            + "{\"id\":32,\"name\":\"柳工装载机\",\"price\":\"600\"}]}}";

    /**
     * This reads the first page of the view pager. Calling it before that page exists throws
     * NullPointerException, so callers call it only inside waitFor or after it has passed.
     */
    private static RecyclerView list(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.viewpage)).getChildAt(0).findViewById(R.id.rv);
    }

    @Test
    public void categoriesOpenARentalListAndAnItem() throws Exception {
        answer("app/index/category", "{\"result\":1,\"data\":{\"list\":[{\"id\":1,\"name\":\"机械租赁\",\"list\":[{\"id\":11,\"name\":\"挖掘机\"}]},"
                + "{\"id\":2,\"name\":\"机械买卖\",\"list\":[{\"id\":21,\"name\":\"装载机\"}]},"
                + "{\"id\":3,\"name\":\"配件商城\",\"list\":[{\"id\":31,\"name\":\"液压件\"}]}]}}");
        // category gives three top categories for the left column rv1. The grid rv2 shows the
        // selected top category's sub list.
        answer("app/index/lease_list", LIST);
        MoreActivity more = launch(MoreActivity.class);
        RecyclerView grid = more.findViewById(R.id.rv2);
        waitFor(() -> grid.getChildCount() > 0);
        // The first cell of the first top category is sub 11. It opens the rental list with path
        // lease_list, and the list sends category_id 11.
        click(grid.getChildAt(0));
        Intent intent = started(ShopHomeFilterActivity.class);
        assertEquals("lease_list", intent.getStringExtra("path"));

        ShopHomeFilterActivity filter = launch(intent);
        waitFor(() -> server.last("app/index/lease_list") != null && list(filter).getChildCount() == 2);
        assertEquals("11", sent("app/index/lease_list", "category_id"));
        assertTrue(texts(list(filter)).contains("三一SY75挖掘机"));
        click(list(filter).getChildAt(0));
        Intent detail = started(ZuLinDeliteActivity.class);
        assertEquals("31", detail.getStringExtra("id"));

        // the parts category opens the parts shop, whose categories and goods open further
        RecyclerView left = more.findViewById(R.id.rv1);
        // Left child 2 is the third top category, the parts one. Its grid cell then opens the
        // parts shop instead of a filter list.
        click(left.getChildAt(2));
        click(grid.getChildAt(0));
        Intent shopIntent = started(PeiJianShopActivity.class);
        answer("app/Wares/index", "{\"result\":1,\"data\":{\"banner\":[],\"cate\":[{\"id\":4,\"name\":\"发动机\"}],"
                + "\"jplist\":[{\"id\":8,\"name\":\"滤芯\",\"selling_price\":\"30\"}],\"cnlist\":[]}}");
        PeiJianShopActivity parts = launch(shopIntent);
        RecyclerView cates = parts.findViewById(R.id.rv_type);
        waitFor(() -> cates.getChildCount() == 1);
        click(cates.getChildAt(0));
        Intent catalogue = started(JiXiePeiJianActivity.class);
        // The tapped category id 4 becomes the "cate2" extra; the recommended row carries goods id
        // 8.
        assertEquals("4", catalogue.getStringExtra("cate2"));
        click(((RecyclerView) parts.findViewById(R.id.rv_recommend)).getChildAt(0));
        assertEquals("8", nextStarted().getStringExtra("goods_id"));
    }

    @Test
    public void searchUsesHotTermsHistoryAndTheChosenKind() throws Exception {
        answer("app/index/popular_search", "{\"result\":1,\"data\":{\"list\":[{\"name\":\"挖掘机\"}]}}");
        SearchActivity search = launch(SearchActivity.class);
        View hot = search.findViewById(R.id.fl_hot);
        waitFor(() -> ((ViewGroup) hot).getChildCount() == 1);

        // With an empty field, the search gives only a toast, and no activity starts.
        click(search.findViewById(R.id.bt_search));
        assertEquals("请输入搜索关键词", toast());

        ((EditText) search.findViewById(R.id.ed_search)).setText("吊车");
        click(search.findViewById(R.id.bt_search));
        Intent rent = started(ShopHomeFilterActivity.class);
        assertEquals("lease_list", rent.getStringExtra("path"));
        assertEquals("吊车", rent.getStringExtra("key"));
        // The term is saved at the front of the "searchcontent" history followed by a comma, and
        // the history area shows it as one entry.
        assertTrue(SPUtils.getInstance().getString("searchcontent").startsWith("吊车,"));
        assertEquals(1, ((ViewGroup) search.findViewById(R.id.flowlayout)).getChildCount());

        click(search.findViewById(R.id.tv_type));
        // Choosing the sale kind switches the path to lease_business_list. A hot-term tap searches
        // that term instead of the typed text.
        click(latestPopup().getContentView().findViewById(R.id.sell));
        click(((ViewGroup) hot).getChildAt(0));
        Intent sale = nextStarted();
        assertEquals("lease_business_list", sale.getStringExtra("path"));
        assertEquals("挖掘机", sale.getStringExtra("key"));

        click(search.findViewById(R.id.tv_type));
        // The parts kind opens the parts filter screen with the text still typed in the field.
        click(latestPopup().getContentView().findViewById(R.id.peijian));
        click(search.findViewById(R.id.bt_search));
        Intent parts = started(PeiJianShopFlitterActivity.class);
        assertEquals("吊车", parts.getStringExtra("key"));
    }

    @Test
    public void saleListFiltersByAreaPriceAndSheet() throws Exception {
        answer("app/index/get_all_area", "{\"result\":1,\"data\":{\"list\":[{\"province\":\"广东省\",\"city_list\":[\"广州市\",\"佛山市\"]}]}}");
        answer("app/index/lease_business_list", LIST);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomeFilterActivity.class)
                .putExtra("path", "lease_business_list").putExtra("type", "2").putExtra("key", "").putExtra("category_id", "");
        ShopHomeFilterActivity filter = launch(intent);
        // the area popup lists only the areas of a reply in before it opens: that reply closes the screen's loading dialog
        waitFor(() -> list(filter).getChildCount() == 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        TabLayout tabs = filter.findViewById(R.id.tablayou);

        // area: the popup lists the cities of the first province; picking one searches there
        click(tabs.getTabAt(1).getCustomView());
        RecyclerView cities = latestPopup().getContentView().findViewById(R.id.rv2);
        waitFor(() -> cities.getChildCount() == 2);
        click(cities.getChildAt(1));
        waitFor(() -> "佛山市".equals(sent("app/index/lease_business_list", "city")));

        // filter sheet: price high to low and a lowest price
        int asked = server.requests().size();
        click(tabs.getTabAt(3).getCustomView());
        View sheet = latestPopup().getContentView();
        // Choosing high-to-low sends price "drop", and the lowest price 500 goes out as price_low.
        click(sheet.findViewById(R.id.tv_price_height));
        ((EditText) sheet.findViewById(R.id.ed_low_price)).setText("500");
        click(sheet.findViewById(R.id.ok));
        // the price page (shown with the area tab) and the sheet's tab ask first: let them in before the filter asks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        waitFor(() -> server.requests().size() > asked + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> "drop".equals(sent("app/index/lease_business_list", "price")));
        assertEquals("500", sent("app/index/lease_business_list", "price_low"));

        // search within the list: empty is refused
        EditText ed = filter.findViewById(R.id.ed_search);
        // An empty search from the keyboard action is refused with a toast.
        ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        ed.setText("柳工");
        click(filter.findViewById(R.id.bt_search));
        // The typed text goes out as "val", and the list refills with its 2 rows.
        waitFor(() -> "柳工".equals(sent("app/index/lease_business_list", "val")) && list(filter).getChildCount() == 2);

        click(list(filter).getChildAt(0));
        Intent detail = started(SaleDeliteActivity.class);
        assertNotNull(detail.getStringExtra("id"));
    }

    @Test
    public void catalogueAndPartsListSortAndFilterForOneShop() throws Exception {
        answer("app/Wares/machine", "{\"result\":1,\"data\":{\"banner\":[],\"cate\":[{\"id\":2,\"name\":\"液压件\"}],"
                + "\"list\":[{\"id\":6,\"name\":\"油缸\",\"selling_price\":\"80\"}]}}");
        // An empty cate2 extra is passed to open the catalogue.
        JiXiePeiJianActivity catalogue = launch(new Intent(RuntimeEnvironment.getApplication(), JiXiePeiJianActivity.class).putExtra("cate2", ""));
        waitFor(() -> texts(catalogue.getWindow().getDecorView()).contains("油缸"));
        // each tab has its own list and request: wait for the first tab's own row
        RecyclerView all = catalogue.findViewById(R.id.viewpage).findViewById(R.id.rv);
        waitFor(() -> all.getChildCount() > 0 && texts(all.getChildAt(0)).contains("油缸"));
        click(all.getChildAt(0));
        assertEquals("6", nextStarted().getStringExtra("goods_id"));

        answer("app/Wares/goodslist", "{\"result\":1,\"data\":{\"list\":[{\"id\":7,\"name\":\"液压泵\",\"selling_price\":\"120\"}],"
                + "\"brand\":[{\"id\":3,\"name\":\"卡特\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeiJianShopFlitterActivity.class)
                .putExtra("shop_id", "5").putExtra("key", "");
        PeiJianShopFlitterActivity parts = launch(intent);
        RecyclerView rv = parts.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 1 && texts(rv).contains("液压泵"));
        // The parts list sends the shop_id from the extra on every request, including the one
        // after filtering.
        assertEquals("5", sent("app/Wares/goodslist", "shop_id"));
        assertTrue(texts(rv).contains("液压泵"));

        // A first tap on price asks for "rise", and a tap on sales sends purchase "rise".
        click(parts.findViewById(R.id.tv_price));
        waitFor(() -> "rise".equals(sent("app/Wares/goodslist", "price")));
        click(parts.findViewById(R.id.tv_sale));
        waitFor(() -> "rise".equals(sent("app/Wares/goodslist", "purchase")));

        click(parts.findViewById(R.id.tv_filter));
        View sheet = latestPopup().getContentView();
        // The first brand chip has id 3, sent as brand_id; the highest price 200 goes out as
        // price_high.
        click(((ViewGroup) sheet.findViewById(R.id.fl_brand)).getChildAt(0));
        ((EditText) sheet.findViewById(R.id.ed_price_height)).setText("200");
        click(sheet.findViewById(R.id.ok));
        waitFor(() -> "3".equals(sent("app/Wares/goodslist", "brand_id")));
        assertEquals("200", sent("app/Wares/goodslist", "price_high"));
        assertEquals("5", sent("app/Wares/goodslist", "shop_id"));

        click(rv.getChildAt(0));
        // The row opens the goods detail with its id 7.
        Intent goods = started(SpikeDeliteActivity.class);
        assertEquals("7", goods.getStringExtra("goods_id"));
    }
}
