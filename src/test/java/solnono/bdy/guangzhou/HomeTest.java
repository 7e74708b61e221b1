/*
 * Checks the home page against the server. The index request carries the stored token and place,
 * and the reply fills the banner pager and the recommended list. An error reply shows the server's
 * msg as a toast, and each entry opens its screen. The location tests set guangzhou.location
 * before launch, then check how the located place is stored and sent and how a city the user chose
 * outlasts it. openMain prepares the permissions and replies most tests need, and index picks one
 * request out of several in flight.
 */
package solnono.bdy.guangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.activity.me.SelectCityActivity;
import solnono.bdy.guangzhou.activity.shop.CustomMadeActivity;
import solnono.bdy.guangzhou.activity.shop.GroupBuyActivity;
import solnono.bdy.guangzhou.activity.shop.IntegralActivity;
import solnono.bdy.guangzhou.activity.shop.JiXiePeiJianActivity;
import solnono.bdy.guangzhou.activity.shop.MerchantShopActivity;
import solnono.bdy.guangzhou.activity.shop.MoreActivity;
import solnono.bdy.guangzhou.activity.shop.ShopTypeActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import standin.StandInServer;

/**
 * The home page and the location that feeds it and the tenders tab.
 */
public class HomeTest extends AppTest {

    /**
     * Two banners give the pager two pages; the single tj_list entry's name and company are what
     * the list is checked for.
     */
    private static final String INDEX = "{\"result\":1,\"msg\":\"成功\",\"data\":{\"banner\":[{\"image\":\"\"},{\"image\":\"\"}],"
            + "\"tj_list\":[{\"name\":\"三一重工SY75C挖掘机出租\",\"image\":\"\",\"area\":\"佛山市南海区\",\"phone\":\"13800000001\","
            + "\"people\":\"王先生\",\"company\":\"佛山机械租赁有限公司\",\"price\":\"800/天\"}]}}";

    private MainActivity openMain() throws Exception {
        // Permissions and the tenders reply come first, since the main screen also carries the
        // tenders tab.
        MainTest.grant(MainTest.PERMISSIONS);
        MainTest.answerTenders(this);
        answer("app/index/index", INDEX);
        return launch(MainActivity.class);
    }

    /**
     * The index request sent with the field's value, or null: the page's first load and the one after
     * locating are both in flight, so either can reach the server last.
     */
    private StandInServer.Request index(String field, String value) {
        // Returns the first matching request in the order server.requests() gives; a request
        // without the field never matches, because value.equals(null) is false.
        for (StandInServer.Request request : server.requests()) {
            if (request.path.equals("app/index/index") && value.equals(request.fields.get(field))) {
                return request;
            }
        }
        return null;
    }

    private void storePlace(String city, String lat, String lon) {
        // Stores the same city as both the chosen and the located one, with the coordinates kept
        // as strings.
        SPUtils.getInstance().put("selectcity", city);
        SPUtils.getInstance().put("city", city);
        SPUtils.getInstance().put("lat", lat);
        SPUtils.getInstance().put("lon", lon);
    }

    @Test
    public void homeShowsTheIndexOfTheStoredCityAndPlace() throws Exception {
        // no "guangzhou.location": the location reports an error, which leaves the stored place
        storePlace("佛山", "23.02", "113.12");
        SPUtils.getInstance().put("token", "t1");
        // An empty cart reply is ready in case the stored token leads the app to ask for the cart.
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        MainActivity main = openMain();
        // The list gains children only after the index reply is handled, so the sent fields can be
        // read after this.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv)).getChildCount() > 0);

        // The stored token and place go out as the token, latitude, longitude and city fields.
        Map<String, String> sent = server.last("app/index/index").fields;
        assertEquals("t1", sent.get("token"));
        assertEquals("23.02", sent.get("latitude"));
        assertEquals("113.12", sent.get("longitude"));
        assertEquals("佛山", sent.get("city"));
        assertEquals("佛山", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpage)).getAdapter().getCount());
        String home = texts(main.findViewById(R.id.rv));
        assertTrue(home, home.contains("三一重工SY75C挖掘机出租") && home.contains("佛山机械租赁有限公司"));
        // The failed location leaves the stored coordinates and selection untouched.
        assertEquals("23.02", SPUtils.getInstance().getString("lat"));
        assertEquals("佛山", SPUtils.getInstance().getString("selectcity"));
    }

    @Test
    public void homeErrorShowsTheServersMessage() throws Exception {
        MainTest.grant(MainTest.PERMISSIONS);
        MainTest.answerTenders(this);
        // A result of 0 marks a failure, and its msg is what the toast must show.
        answer("app/index/index", "{\"result\":0,\"msg\":\"该城市暂未开通\"}");
        launch(MainActivity.class);
        waitFor(() -> "该城市暂未开通".equals(toast()));
    }

    @Test
    public void homeOpensEachEntry() throws Exception {
        MainActivity main = openMain();
        RecyclerView entries = main.findViewById(R.id.rv_type);
        Class<?>[] screens = {MoreActivity.class, ShopTypeActivity.class, GroupBuyActivity.class, IntegralActivity.class,
                CustomMadeActivity.class, JiXiePeiJianActivity.class, MerchantShopActivity.class, CommunityActivity.class};
        // The first eight entries open these screens in order; nextStarted takes each started
        // intent just after its click, so each check sees only that entry's screen.
        for (int i = 0; i < screens.length; i++) {
            click(entries.getChildAt(i));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // Some entries pass extras: entry 0 an index of 0, entry 1 the type 主题馆, and entries 5 and
        // 6 an empty cate2 and key.
        click(entries.getChildAt(0));
        assertEquals(0, nextStarted().getIntExtra("index", -1));
        click(entries.getChildAt(1));
        assertEquals("主题馆", nextStarted().getStringExtra("type"));
        click(entries.getChildAt(5));
        assertEquals("", nextStarted().getStringExtra("cate2"));
        click(entries.getChildAt(6));
        assertEquals("", nextStarted().getStringExtra("key"));

        // The search bar opens the shop list with an empty key, like entry 6.
        click(main.findViewById(R.id.rl_search));
        Intent search = nextStarted();
        assertEquals(MerchantShopActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("", search.getStringExtra("key"));
        click(main.findViewById(R.id.tv_city));
        assertEquals(SelectCityActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void locatedPlaceIsStoredAndShownOnHomeAndTenders() throws Exception {
        // The property gives latitude, longitude, province and city, separated by commas.
        System.setProperty("guangzhou.location", "23.13,113.26,广东省,广州市");
        MainActivity main = openMain();
        waitFor(() -> "广州".equals(SPUtils.getInstance().getString("selectcity")));
        assertEquals("23.13", SPUtils.getInstance().getString("lat"));
        assertEquals("113.26", SPUtils.getInstance().getString("lon"));
        // From 广州市, the stored city and selection become 广州, while tv_local shows the full 广州市.
        assertEquals("广州", SPUtils.getInstance().getString("city"));
        assertEquals("广东省", SPUtils.getInstance().getString("province"));
        assertEquals("广州", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        // Waits for an index request with the located city, since the first load may have been
        // sent with another city or none.
        waitFor(() -> index("city", "广州") != null);
        assertEquals("23.13", index("city", "广州").fields.get("latitude"));
        assertEquals("广州市", ((TextView) main.findViewById(R.id.tv_local)).getText().toString());
    }

    @Test
    public void chosenCityStaysWhenLocated() throws Exception {
        // 深圳 is chosen with empty coordinates, so the located ones are the first coordinates
        // stored.
        storePlace("深圳", "", "");
        System.setProperty("guangzhou.location", "23.13,113.26,广东省,广州市");
        MainActivity main = openMain();
        waitFor(() -> "23.13".equals(SPUtils.getInstance().getString("lat")));
        waitFor(() -> index("latitude", "23.13") != null);
        // The request with the new latitude still names the chosen 深圳, while the stored city takes
        // the located 广州.
        assertEquals("深圳", index("latitude", "23.13").fields.get("city"));
        assertEquals("深圳", SPUtils.getInstance().getString("selectcity"));
        assertEquals("广州", SPUtils.getInstance().getString("city"));
        assertEquals("深圳", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }
}
