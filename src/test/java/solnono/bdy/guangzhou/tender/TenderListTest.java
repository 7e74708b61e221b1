/*
 * Drives the tenders tab of MainActivity against the server replies queued with answer, and checks
 * which app/biao/zhao_list requests the tab sends as place, period and page change. The asked
 * helper scans every recorded request, so the tests wait on what was sent instead of on timing. A
 * reply given by answer is read by later requests to that path, so each new reply is queued only
 * once earlier requests are settled. First-item identity is compared to tell a reloaded list from
 * the old one. Type "1" goes with the live page (index 0) and "2" with the awarded page (index 1).
 */
package solnono.bdy.guangzhou.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.activity.shop.SearchActivity;
import solnono.bdy.guangzhou.frament.BottomSheetFragment;
import solnono.bdy.guangzhou.room.cache.CacheManager;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The tenders tab: live tenders and awarded results by place and period, the search sheet, the cache. */
public class TenderListTest extends TenderTest {

    /**
     * True if any recorded zhao_list request carried exactly these four values; a field that was
     * not sent reads as null and never matches, so asked("1","0","","") needs the app to send
     * empty province and city rather than leave them out.
     */
    private boolean asked(String type, String whtime, String province, String city) {
        return server.requests().stream().filter(r -> r.path.equals("app/biao/zhao_list")).map(r -> r.fields)
                .anyMatch((Map<String, String> f) -> type.equals(f.get("type")) && whtime.equals(f.get("whtime"))
                        && province.equals(f.get("province")) && city.equals(f.get("city")));
    }

    /**
     * Picking 广东省 reloads both pages with that province and no city; picking 广州市 then adds the
     * city, closes the popup and updates tv_local; picking tv_one_month sends whtime "2".
     */
    @Test
    public void liveAndAwardedByPlaceAndPeriod() throws Exception {
        answer("app/biao/zhao_list", list("白云区道路改造工程"));
        MainActivity main = openTenders("白云区道路改造工程");
        assertTrue(asked("1", "0", "", ""));

        // ll_local opens the place popup; its provinces come from the get_city reply queued by
        // openTenders (广东省, 湖南省), so seeing 湖南省 means that request is done.
        click(tab(main).findViewById(R.id.ll_local));
        PopupWindow place = latestPopup();
        RecyclerView provinces = place.getContentView().findViewById(R.id.rv_province);
        waitFor(() -> shows(provinces, "湖南省"));
        // answered once the provinces are in, so that their request cannot read the cities
        answer("app/biao/get_city", places("广州市", "深圳市"));
        answer("app/biao/zhao_list", list("天河区桥梁维修"));
        // Child 0 is 广东省, the first name in that reply; choosing it sends a zhao_list for each
        // page (types 1 and 2) with the province, and a get_city for its cities.
        click(provinces.getChildAt(0));
        waitFor(() -> asked("1", "0", "广东省", "") && asked("2", "0", "广东省", ""));
        RecyclerView cities = place.getContentView().findViewById(R.id.rv_city);
        waitFor(() -> shows(cities, "深圳市"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("app/biao/get_city")
                && "广东省".equals(r.fields.get("province"))));
        // the province's lists are in before the city asks for the same rows again
        waitFor(() -> shows(page(main, 0), "天河区桥梁维修") && shows(page(main, 1), "天河区桥梁维修"));
        // The city's reply carries the same name as the province's, so only a change in item
        // identity shows that the lists were reloaded.
        Object live = firstItem(page(main, 0));
        Object awarded = firstItem(page(main, 1));
        click(cities.getChildAt(0));
        waitFor(() -> asked("1", "0", "广东省", "广州市"));
        // Choosing a city closes the popup and puts its name in tv_local.
        assertFalse(place.isShowing());
        assertEquals("广州市", ((TextView) tab(main).findViewById(R.id.tv_local)).getText().toString());
        waitFor(() -> firstItem(page(main, 0)) != live && firstItem(page(main, 1)) != awarded
                && shows(page(main, 0), "天河区桥梁维修"));

        // the period's reply is in before the list is answered anew
        Object city = firstItem(page(main, 0));
        // tv_one_month sends whtime "2" and labels the tab 最近一个月, while province and city stay as
        // chosen.
        click(tab(main).findViewById(R.id.ll_time));
        click(latestPopup().getContentView().findViewById(R.id.tv_one_month));
        waitFor(() -> asked("1", "2", "广东省", "广州市") && firstItem(page(main, 0)) != city);
        assertEquals("最近一个月", ((TextView) tab(main).findViewById(R.id.tv_time)).getText().toString());

        // Queued before tab 1 is selected, so the awarded page's request, with type "2" and the
        // current filters, reads the new rows.
        answer("app/biao/zhao_list", list("南沙港中标结果"));
        ((TabLayout) tab(main).findViewById(R.id.tablayou)).getTabAt(1).select();
        waitFor(() -> asked("2", "2", "广东省", "广州市"));
        waitFor(() -> shows(page(main, 1), "南沙港中标结果"));
    }

    /**
     * The search screen's zhao_list sends val with the keyword, type "1", whtime "0" and p_size
     * "100"; the first fragment of SearchActivity is the sheet that lists both returned rows.
     */
    @Test
    public void searchSheetListsTheTendersOfAKeyword() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/biao/zhao_list", list("白云区道路改造工程"));
        MainActivity main = openTenders("白云区道路改造工程");
        // the tab's search opens the search screen, which shows the sheet with the typed keyword
        click(tab(main).findViewById(R.id.im_search));
        SearchActivity search = launch(nextStarted());
        answer("app/biao/zhao_list", list("挖掘机租赁中标", "挖掘机采购中标"));
        ((EditText) search.findViewById(R.id.ed_search)).setText("挖掘机");
        click(search.findViewById(R.id.bt_search));
        // Waits on val rather than on a count, since the tab's own list requests share this path.
        waitFor(() -> "挖掘机".equals(server.last("app/biao/zhao_list").fields.get("val")));
        Map<String, String> sent = server.last("app/biao/zhao_list").fields;
        assertEquals("1", sent.get("type"));
        assertEquals("0", sent.get("whtime"));
        assertEquals("100", sent.get("p_size"));
        BottomSheetFragment sheet = (BottomSheetFragment) search.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> shows(sheet.getDialog().getWindow().getDecorView(), "挖掘机采购中标"));
        assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).contains("挖掘机租赁中标"));
    }

    /**
     * After a first start the pages store their lists under tendering1 and tendering2 in
     * CacheManager; on the next start the server answers result 0, yet page 0 still shows the
     * cached rows.
     */
    @Test
    public void firstPageIsShownFromTheCacheBeforeTheServerAnswers() throws Exception {
        answer("app/biao/zhao_list", list("白云区道路改造工程", "南沙港区装载机采购"));
        MainActivity first = openTenders("南沙港区装载机采购");
        // the pages write their caches in the background
        waitFor(() -> CacheManager.getCache("tendering1") != null && CacheManager.getCache("tendering2") != null);
        first.finish();

        // the next start: the server fails, the cached first page stays shown
        answer("app/biao/zhao_list", "{\"result\":0,\"msg\":\"服务器繁忙\"}");
        // FragmentController state is reset so that the second MainActivity builds its tenders tab
        // anew and has to load from the cache and the failing server.
        FragmentController.onDestroy();
        MainActivity main = openTenders("南沙港区装载机采购");
        // openTenders has already found 南沙港区装载机采购 on both pages, which with a failing server can
        // only come from the cache; the first cached row is checked as well.
        assertTrue(texts(page(main, 0)).contains("白云区道路改造工程"));
    }
}
