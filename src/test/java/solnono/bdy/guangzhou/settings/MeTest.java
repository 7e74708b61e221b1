/*
 * Tests the me tab of the main screen. openMe launches the main screen with tenders answered and
 * permissions granted, switches to the me tab, drains the started activities and returns fragment
 * 4's view. Without a token each entry opens login marked "me". With a token, the profile answer
 * fills the tab and stores balance and uid, ENTRIES[i] opens SCREENS[i], and the apply button
 * either shows the shop link or opens the franchise application, depending on is_shop.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;



import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.MainTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.activity.me.ApplyJoinActivity;
import solnono.bdy.guangzhou.activity.me.JIFenMingXiActivity;
import solnono.bdy.guangzhou.activity.me.MyCiShuActivity;
import solnono.bdy.guangzhou.activity.me.MyCollectionActivity;
import solnono.bdy.guangzhou.activity.me.MyCouponActivity;
import solnono.bdy.guangzhou.activity.me.MyFootPrintActivity;
import solnono.bdy.guangzhou.activity.me.MyYongJinActivity;
import solnono.bdy.guangzhou.activity.me.MyYuEActivity;
import solnono.bdy.guangzhou.activity.me.RecommendActivity;
import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.login.LoginActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The me tab: the server's profile, balance, points and badges; entries need a login. */
public class MeTest extends AppTest {

    /**
     * The entry rows, paired by index with SCREENS, so both arrays must keep the same order and
     * length.
     */
    private static final int[] ENTRIES = {R.id.ll_yue, R.id.ll_jifen, R.id.ll_cishu, R.id.ll_yongjin,
            R.id.rl_coupon, R.id.rl_collection, R.id.rl_myfoot, R.id.rl_friend};
    private static final Class<?>[] SCREENS = {MyYuEActivity.class, JIFenMingXiActivity.class,
            MyCiShuActivity.class, MyYongJinActivity.class, MyCouponActivity.class, MyCollectionActivity.class,
            MyFootPrintActivity.class, RecommendActivity.class};

    /** Starts the app and opens the me tab, dropping what the start opened; returns the tab's view. */
    public static View openMe(AppTest test) throws Exception {
        // These are prepared before launch because launch starts the main screen at once.
        MainTest.answerTenders(test);
        MainTest.grant(MainTest.PERMISSIONS);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_me));
        // Each call pops one started intent and the loop ends at the first null. This leaves the
        // queue empty, so the tests' nextStarted sees only what the tab's clicks start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        // The me tab is index 4 of the controller for frame_layout.
        return FragmentController.getInstance(main, R.id.frame_layout).getFragment(4).getView();
    }

    @Test
    public void withoutATokenEachEntryOpensLogin() throws Exception {
        SPUtils.getInstance().put("token", "");
        View me = openMe(this);
        // Every entry is checked in turn, and each click must start login rather than its own
        // screen.
        for (int id : ENTRIES) {
            click(me.findViewById(id));
            Intent next = nextStarted();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("me", next.getStringExtra("from"));
        }
    }

    @Test
    public void loggedInTheServersDataShowsAndEachEntryOpensItsScreen() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/index", "{\"result\":1,\"data\":{\"user\":{\"id\":77,\"name\":\"王五\",\"phone\":\"13800000000\","
                + "\"balance\":\"12.5\",\"brokerage\":\"66\",\"part\":\"300\",\"is_vip\":1,\"is_shop\":1,"
                + "\"dp_url\":\"https://shop.example/admin\"},\"order\":{\"dfk_count\":2,\"dsh_count\":1}}}");
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        View me = openMe(this);
        // The profile arrives after the tab opens, so the text is polled for the name before
        // anything else is read.
        waitFor(() -> texts(me).contains("王五"));
        String shown = texts(me);
        assertTrue(shown.contains("12.5"));
        assertTrue(shown.contains("300"));
        assertTrue(shown.contains("66"));
        assertTrue(shown.contains("vip会员"));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_1).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_3).getVisibility());
        // The tab stores the balance and the user id as strings, so id 77 reads back as "77".
        assertEquals("12.5", SPUtils.getInstance().getString("chongzhimoney"));
        assertEquals("77", SPUtils.getInstance().getString("uid"));

        // Index i pairs each row with its expected screen; one started intent is taken per click.
        for (int i = 0; i < ENTRIES.length; i++) {
            click(me.findViewById(ENTRIES[i]));
            Intent next = nextStarted();
            assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
            // Only the balance entry carries an extra: the balance, under key.
            if (ENTRIES[i] == R.id.ll_yue) {
                assertEquals("12.5", next.getStringExtra("key"));
            }
        }
        click(me.findViewById(R.id.ll_vip));
        assertEquals(VipCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With is_shop 1 and a dp_url, the apply button shows a popup holding the admin link
        // instead of starting a screen.
        assertTrue(me.findViewById(R.id.btn_apply_join).isEnabled());
        click(me.findViewById(R.id.btn_apply_join));
        assertTrue(texts(latestPopup().getContentView()).contains("https://shop.example/admin"));

        // back on the tab, a member who is no merchant is offered the franchise application
        latestPopup().dismiss();
        // The second profile has is_shop 0 and a new name, so the wait below shows the tab
        // refetched it.
        answer("app/Cons/index", "{\"result\":1,\"data\":{\"user\":{\"id\":77,\"name\":\"赵六\",\"is_shop\":0}}}");
        // Calling onResume on fragment 4 makes the tab request the profile again.
        FragmentController.getInstance(null, R.id.frame_layout).getFragment(4).onResume();
        waitFor(() -> texts(me).contains("赵六"));
        click(me.findViewById(R.id.btn_apply_join));
        assertEquals(ApplyJoinActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
