package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The community feed: recommended, following, hot, nearby and topic tabs, search and the cache. */
public class FeedTest extends CommunityTest {

    private static final String INDEX = "{\"result\":1,\"data\":{\"banner\":[{\"image\":\"\",\"type\":\"1\"}],"
            + "\"forum\":[{\"id\":11,\"name\":\"挖机转让\",\"user_name\":\"老王\",\"ctime\":\"12-01\"}],"
            + "\"forumcate\":[{\"id\":5,\"name\":\"二手机\"}],\"news_count\":3,\"user_iamge\":\"\"}}";

    @Test
    public void tabsSearchAndCachedFirstPage() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/tribune/index", INDEX);
        answer("app/tribune/other_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":21,\"uid\":8,"
                + "\"name\":\"求购破碎锤\",\"user_name\":\"小李\",\"fabulous\":2}]}}");
        Fragment community = (Fragment) ARouter.getInstance().build("/com/CommunityFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        View root = community.getView();
        TabLayout tabs = root.findViewById(R.id.tablayou);
        waitFor(() -> tabs.getTabCount() == 5);
        String[] titles = {"推荐", "关注", "热门", "附近", "二手机"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals("3", texts(root.findViewById(R.id.rl_message)).trim());
        waitFor(() -> texts(root).contains("挖机转让"));

        // search: empty text is refused, a word asks the server
        click(root.findViewById(R.id.btn_search));
        assertEquals("请输入搜索内容", toast());
        int searches = count("app/tribune/index");
        ((EditText) root.findViewById(R.id.ed_search)).setText("挖机");
        click(root.findViewById(R.id.btn_search));
        waitFor(() -> count("app/tribune/index") == searches + 1);
        assertEquals("挖机", server.last("app/tribune/index").fields.get("val"));

        // following, hot, nearby and the topic each ask for their own list when pulled
        ViewPager pager = root.findViewById(R.id.viewpage);
        String[] types = {"1", "2", "3", "4"};
        for (int i = 1; i <= 4; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            View page = community.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null && f.getView().getParent() != null)
                    .map(Fragment::getView)
                    .filter(v -> v.isShown() && v.getLeft() - pager.getScrollX() == 0)
                    .findFirst().get();
            int lists = count("app/tribune/other_list");
            pullDown(page.findViewById(R.id.refrelayout));
            waitFor(() -> count("app/tribune/other_list") == lists + 1);
            assertEquals(types[i - 1], server.last("app/tribune/other_list").fields.get("type"));
            assertEquals(i == 4 ? "5" : "", server.last("app/tribune/other_list").fields.get("id"));
            waitFor(() -> texts(page).contains("求购破碎锤"));
        }

        // the community screen shows the cached first page without asking the server
        int loads = count("app/tribune/index");
        CommunityActivity screen = launch(CommunityActivity.class);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("挖机转让"));
        assertEquals(loads, count("app/tribune/index"));
    }
}
