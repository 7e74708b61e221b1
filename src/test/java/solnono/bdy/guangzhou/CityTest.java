/*
 * Checks the city screen end to end. The server's hot cities and lettered groups appear in its
 * list. Picking one through the hot list, the side index bar or the search popup stores it as
 * selectcity, puts it first in cityhistory and closes the screen. answerCities prepares the
 * server's reply before each screen opens, and openCities waits for it to be shown and for the
 * click guard to let clicks through.
 */
package solnono.bdy.guangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaaach.citypicker.util.ScreenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import solnono.bdy.guangzhou.activity.me.SelectCityActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Picking a city: from the home page's city, through the lists and the search of the city screen.
 */
public class CityTest extends AppTest {

    /**
     * Each row is a group letter, used as both pingyin and section, followed by its cities in
     * listed order; the index bar and search tests rely on this order.
     */
    private static final String[][] GROUPS = {{"B", "北京"}, {"G", "广州", "贵阳"}, {"H", "杭州"}, {"S", "上海", "深圳"},
            {"T", "天津"}, {"W", "武汉"}, {"X", "西安"}, {"Y", "银川"}, {"Z", "郑州"}};

    private void answerCities() throws Exception {
        StringBuilder groups = new StringBuilder();
        for (String[] group : GROUPS) {
            // The comma goes before every group but the first; for example, {"B", "北京"} becomes
            // {"pingyin":"B","section":"B","list":[{"name":"北京"}]}.
            groups.append(groups.length() == 0 ? "" : ",").append("{\"pingyin\":\"").append(group[0])
                    .append("\",\"section\":\"").append(group[0]).append("\",\"list\":[");
            for (int i = 1; i < group.length; i++) {
                groups.append(i == 1 ? "" : ",").append("{\"name\":\"").append(group[i]).append("\"}");
            }
            groups.append("]}");
        }
        // copular_city supplies the hot cities, 广州 then 深圳, so the hot list's child 1 is 深圳.
        answer("app/index/qh_city", "{\"result\":1,\"data\":{\"copular_city\":[{\"city\":\"广州\"},{\"city\":\"深圳\"}],"
                + "\"list\":[" + groups + "]}}");
    }

    private SelectCityActivity openCities() throws Exception {
        answerCities();
        SelectCityActivity cities = launch(SelectCityActivity.class);
        // Waits for the reply's groups to fill the list beyond four items, then pauses so that the
        // click guard does not drop the first click.
        waitFor(() -> ((RecyclerView) cities.findViewById(R.id.cp_city_recyclerview)).getAdapter().getItemCount() > 4);
        pause();
        return cities;
    }

    @Test
    public void homeCityOpensThePickerAndShowsTheChoice() throws Exception {
        MainTest.grant(MainTest.PERMISSIONS);
        MainTest.answerTenders(this);
        SPUtils.getInstance().put("city", "广州");
        // The history holds 佛山 twice; the screen must show it once, while the stored string keeps
        // both after the pick.
        SPUtils.getInstance().put("cityhistory", "佛山,东莞,佛山,");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tv_city));
        answerCities();
        SelectCityActivity cities = launch(nextStarted());
        waitFor(() -> texts(cities.getWindow().getDecorView()).contains("北京"));
        assertTrue(server.last("app/index/qh_city").fields.containsKey("token"));
        String shown = texts(cities.getWindow().getDecorView());
        assertTrue(shown, shown.contains("切换城市\n当前定位\n广州\n"));
        assertTrue(shown, shown.contains("最近访问\n") && shown.indexOf("佛山") == shown.lastIndexOf("佛山")
                && shown.contains("东莞"));
        assertTrue(shown, shown.contains("热门城市\n广州\n深圳\nB\n北京\n"));

        RecyclerView list = cities.findViewById(R.id.cp_city_recyclerview);
        RecyclerView hot = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cp_hot_list);
        // Pausing the home screen lets its resume below show the new selection in tv_city.
        main.pause();
        click(hot.getChildAt(1));
        assertEquals("深圳", SPUtils.getInstance().getString("selectcity"));
        assertEquals("深圳,佛山,东莞,佛山,", SPUtils.getInstance().getString("cityhistory"));
        assertTrue(cities.isFinishing());

        main.resume();
        assertEquals("深圳", ((TextView) main.get().findViewById(R.id.tv_city)).getText().toString());
        // the home page's first load, for 广州, may reach the server after this one
        waitFor(() -> server.requests().stream()
                .anyMatch(r -> r.path.equals("app/index/index") && "深圳".equals(r.fields.get("city"))));
    }

    @Test
    public void indexBarScrollsToTheGroupToPickFrom() throws Exception {
        SelectCityActivity cities = openCities();
        View bar = cities.findViewById(R.id.cp_side_index_bar);
        RecyclerView list = cities.findViewById(R.id.cp_city_recyclerview);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        touch(bar, 0);  // 定位: no group has it
        assertEquals(0, layout.findFirstVisibleItemPosition());
        touch(bar, 20); // S
        assertEquals(7, layout.findFirstVisibleItemPosition());
        touch(bar, 1);  // 热门
        assertEquals(2, layout.findFirstVisibleItemPosition());
        // Back to S, so that its row at position 7 is laid out for
        // findViewHolderForAdapterPosition.
        touch(bar, 20);

        RecyclerView group = list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.rv);
        // Child 0 of the S group is 上海, the first city listed under S; with no stored history,
        // cityhistory becomes just "上海,".
        click(group.getChildAt(0).findViewById(R.id.cp_grid_item_layout));
        assertEquals("上海", SPUtils.getInstance().getString("selectcity"));
        assertEquals("上海,", SPUtils.getInstance().getString("cityhistory"));
        assertTrue(cities.isFinishing());
    }

    /** Touches the side index bar on its item (0 定位, 1 热门, 2 A … 27 Z) and lets the list settle. */
    private static void touch(View bar, int item) {
        // the bar leaves the navigation bar's height free at its bottom
        float y = (bar.getHeight() - ScreenUtil.getNavigationBarHeight(bar.getContext())) / 28f * (item + 0.5f);
        // For example, with 560 px left after the navigation bar, each of the 28 slots is 20 px
        // high, and item 20 is touched at y = 20 * 20.5 = 410, the middle of its slot.
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same spot and time make a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        pause();
    }

    @Test
    public void searchFindsCitiesByName() throws Exception {
        SPUtils.getInstance().put("cityhistory", "佛山,");
        SelectCityActivity cities = openCities();
        click(cities.findViewById(R.id.cp_search_box));
        View popup = latestPopup().getContentView();
        ((EditText) popup.findViewById(R.id.cp_search_box)).setText("州");
        pause();
        RecyclerView results = popup.findViewById(R.id.rv);
        // Only 广州, 杭州 and 郑州 contain 州, and they come back in the order of GROUPS.
        assertEquals("广州\n杭州\n郑州\n", texts(results));

        // Child 1 is 杭州; picking it closes the popup and puts it in front of the stored 佛山
        // history.
        click(results.getChildAt(1));
        assertFalse(latestPopup().isShowing());
        assertEquals("杭州", SPUtils.getInstance().getString("selectcity"));
        assertEquals("杭州,佛山,", SPUtils.getInstance().getString("cityhistory"));
        assertTrue(cities.isFinishing());
    }
}
