/*
 * Reaches the community screen from the eighth entry of the home grid, as a user does, and checks
 * its two tabs. The recommended tab fills from app/tribune/index on a pull, shows news_count as
 * the message badge and searches with the typed word sent as val. The following tab fills from
 * app/tribune/other_list and asks again on a pull. A second launch of the screen must show the
 * first page without another app/tribune/index request.
 */
package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.MainTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The community screen from home: recommended and following tabs, the message badge, search and the cache. */
public class FeedTest extends CommunityTest {

    /**
     * forum gives the 挖机转让 row the tests wait for, and news_count 3 is the number the badge must
     * show.
     */
    private static final String INDEX = "{\"result\":1,\"data\":{\"banner\":[{\"image\":\"\",\"type\":\"1\"}],"
            + "\"forum\":[{\"id\":11,\"name\":\"挖机转让\",\"user_name\":\"老王\",\"ctime\":\"12-01\"}],"
            + "\"forumcate\":[{\"id\":5,\"name\":\"二手机\"}],\"news_count\":3,\"user_iamge\":\"\"}}";

    /** Home → 社区, as a user goes. */
    private CommunityActivity openFromHome() throws Exception {
        // Home's own answers and permissions are set up through MainTest's helpers before it
        // launches.
        MainTest.answerTenders(this);
        MainTest.grant(MainTest.PERMISSIONS);
        MainActivity main = launch(MainActivity.class);
        RecyclerView entries = main.findViewById(R.id.rv_type);
        // More than seven rows must exist before index 7 can be tapped.
        waitFor(() -> entries.getChildCount() > 7);
        click(entries.getChildAt(7));
        return launch(nextStarted());
    }

    /** A page of the community screen: 0 推荐, 1 关注, shown by tapping its tab. */
    static View page(CommunityActivity community, int index) {
        // The tab layout's first child holds the tabs, so its child at index is the tab for that
        // page.
        click(((ViewGroup) ((ViewGroup) community.findViewById(R.id.tablayou)).getChildAt(0)).getChildAt(index));
        ViewPager pager = community.findViewById(R.id.viewpage);
        // The page's view comes from the adapter's fragment for that index, so a tab without its
        // fragment view would give null here.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView();
    }

    @Test
    public void tabsBadgeSearchAndCachedFirstPage() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        answer("app/tribune/index", INDEX);
        answer("app/tribune/other_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":22,\"uid\":9,"
                + "\"name\":\"出租吊车\",\"user_name\":\"老张\",\"fabulous\":0}]}}");
        CommunityActivity community = openFromHome();
        View recommended = page(community, 0);
        pullDown(recommended.findViewById(R.id.refrelayout));
        waitFor(() -> texts(recommended).contains("挖机转让"));
        // 3 is news_count from INDEX, shown as text and made visible.
        assertEquals("3", ((TextView) community.findViewById(R.id.tv_message_number)).getText().toString());
        assertEquals(View.VISIBLE, community.findViewById(R.id.tv_message_number).getVisibility());

        // search: empty text is refused, a word asks the server
        click(recommended.findViewById(R.id.btn_search));
        assertEquals("请输入搜索内容", toast());
        // Requests are counted rather than matched, since earlier loads also went to
        // app/tribune/index.
        int searches = count("app/tribune/index");
        ((EditText) recommended.findViewById(R.id.ed_search)).setText("挖机");
        click(recommended.findViewById(R.id.btn_search));
        waitFor(() -> count("app/tribune/index") == searches + 1);
        assertEquals("挖机", server.last("app/tribune/index").fields.get("val"));

        // following loads its list as it starts, and asks for it again when pulled
        View following = page(community, 1);
        waitFor(() -> texts(following).contains("出租吊车"));
        int lists = count("app/tribune/other_list");
        // A different answer before the pull makes the pulled list differ from the first one,
        // proving the new request was drawn.
        answer("app/tribune/other_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":21,\"uid\":8,"
                + "\"name\":\"求购破碎锤\",\"user_name\":\"小李\",\"fabulous\":2}]}}");
        pullDown(following.findViewById(R.id.refrelayout));
        waitFor(() -> count("app/tribune/other_list") == lists + 1 && texts(following).contains("求购破碎锤"));

        // the screen opened again shows the cached first page without asking the server
        int loads = count("app/tribune/index");
        CommunityActivity again = launch(CommunityActivity.class);
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("挖机转让"));
        // An unchanged count shows the page came from the cache, not from the server.
        assertEquals(loads, count("app/tribune/index"));
    }
}
