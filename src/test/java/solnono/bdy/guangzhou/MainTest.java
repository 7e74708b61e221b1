/*
 * Drives MainActivity under Robolectric and checks what each action leaves on screen and on the
 * test server. Most tests grant the six runtime permissions and register the tenders replies
 * before launch. They then click tabs, popup buttons or back, and assert which of the five
 * fragments FragmentController has unhidden, which radio button is checked, the cart badge text,
 * the fields of the last request to a path, or the exit status. The token saved through SPUtils
 * decides whether the publish tab opens its page or the login screen, and whether the cart and
 * version requests carry a token.
 */
package solnono.bdy.guangzhou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import q.rorbin.badgeview.QBadgeView;
import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.login.LoginActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * The main screen: its tabs, the cart badge, the permission and root popups, the update check and
 * leaving with back.
 */
public class MainTest extends AppTest {

    /**
     * The order is fixed: the permission test compares the requested array to this one element by
     * element and marks results by index, with index 1 for write storage and index 3 for coarse
     * location.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /** The tenders tab's provinces and list, so that no tab meets an empty reply. */
    public static void answerTenders(AppTest test) throws Exception {
        // Each path names both the reply and its file, so "app/biao/get_city" is answered with
        // src/test/start-data/app/biao/get_city.json; the relative path is resolved against the
        // working directory, and a missing file makes readAllBytes throw.
        for (String path : new String[]{"app/biao/get_city", "app/biao/zhao_list"}) {
            test.answer(path, new String(Files.readAllBytes(Paths.get("src/test/start-data/" + path + ".json")),
                    StandardCharsets.UTF_8));
        }
    }

    public static void grant(String... permissions) {
        // Grants through the application's shadow, so permission checks made by the activity see
        // them; tests call this before launching so that the first check already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static boolean shown(MainActivity main, int tab) {
        // The index is the fragment's slot in the controller, not the order of the buttons: in
        // these tests rb_jishou shows 0, rb_farm 1, rb_home 2, rb_zhuanjia 3 and rb_me 4.
        return !FragmentController.getInstance(main, R.id.frame_layout).getFragment(tab).isHidden();
    }

    private MainActivity openMain() throws Exception {
        // The replies are registered before launch so that requests made while the screen starts
        // already find them.
        answerTenders(this);
        return launch(MainActivity.class);
    }

    @Test
    public void tabsShowTheirPagesAndHomeEntriesSwitchTabs() throws Exception {
        grant(PERMISSIONS);
        MainActivity main = openMain();
        assertTrue(shown(main, 0));
        int[] tabs = {R.id.rb_farm, R.id.rb_zhuanjia, R.id.rb_me, R.id.rb_jishou};
        // pages[i] is the fragment expected for tabs[i], so clicking rb_zhuanjia must show
        // fragment 3 and hide all others.
        int[] pages = {1, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            for (int page = 0; page < 5; page++) {
                // All five slots are checked, so the assertion fails both when the wrong page
                // shows and when an old page stays visible.
                assertEquals("tab " + i + " page " + page, page == pages[i], shown(main, page));
            }
            assertTrue(((RadioButton) main.findViewById(tabs[i])).isChecked());
        }
        // without a token the publish tab opens the login screen, and home stays the checked tab
        click(main.findViewById(R.id.rb_home));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(shown(main, 0));
        assertFalse(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        // With a token saved, the same click now shows the publish page instead of starting the
        // login screen.
        SPUtils.getInstance().put("token", "t1");
        click(main.findViewById(R.id.rb_home));
        assertTrue(shown(main, 2));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        click(main.findViewById(R.id.rb_jishou));
        RecyclerView entries = main.findViewById(R.id.rv_type);
        // getChildAt counts the entries laid out on the home page, so at least ten must be on
        // screen; entry 8 leads to the tenders tab and entry 9 to the cart tab.
        click(entries.getChildAt(8));
        assertTrue(shown(main, 1));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_farm)).isChecked());
        // The first entry switched away from home, so home is reselected before the second entry
        // is clicked.
        click(main.findViewById(R.id.rb_jishou));
        click(entries.getChildAt(9));
        assertTrue(shown(main, 3));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_zhuanjia)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_jishou)).isChecked());
    }

    @Test
    public void cartTabBadgeCountsTheCartItems() throws Exception {
        grant(PERMISSIONS);
        SPUtils.getInstance().put("token", "t1");
        // Two shops hold two goods and one good, so the badge must read 3: it counts goods across
        // shops, not the 2 shops.
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":["
                + "{\"shop_name\":\"白云配件行\",\"list\":[" + good(1) + "," + good(2) + "]},"
                + "{\"shop_name\":\"天河机械\",\"list\":[" + good(3) + "]}]}}");
        MainActivity main = openMain();
        waitFor(() -> badgeText(main.findViewById(R.id.rb_zhuanjia)) != null);
        assertEquals("3", badgeText(main.findViewById(R.id.rb_zhuanjia)));
        assertEquals("t1", server.last("app/Wares/cart").fields.get("token"));
    }

    @Test
    public void emptyCartShowsNoBadge() throws Exception {
        grant(PERMISSIONS);
        SPUtils.getInstance().put("token", "t1");
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        MainActivity main = openMain();
        TextView checkout = main.findViewById(R.id.tv_jiesuan);
        // The checkout label reaching its empty form shows the reply was handled; without this
        // wait the missing badge could be checked before the cart was loaded.
        waitFor(() -> "去结算()".equals(checkout.getText().toString()));
        assertNull(badgeText(main.findViewById(R.id.rb_zhuanjia)));
    }

    private static String good(int id) {
        // Builds one cart good whose id and name suffix are the given number, with quantity 1 and
        // price 10.
        return "{\"id\":" + id + ",\"name\":\"滤芯" + id + "\",\"image\":\"\",\"is_sku\":0,\"num\":1,"
                + "\"selling_price\":\"10\",\"count\":1}";
    }

    /** The text of the badge laid over a view, or null when it has none. */
    private static String badgeText(View target) {
        // The badge is sought among the target's siblings, so the target's parent must be a
        // ViewGroup; the first QBadgeView found is used.
        ViewGroup frame = (ViewGroup) target.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof QBadgeView) {
                return ((QBadgeView) frame.getChildAt(i)).getBadgeText();
            }
        }
        return null;
    }

    @Test
    public void refusingPermissionsLeavesTheApp() throws Exception {
        // No permissions are granted here, so the permission popup appears on launch.
        MainActivity main = openMain();
        View popup = latestPopup().getContentView();
        assertTrue(texts(popup).contains("权限申请"));
        assertEquals(Integer.valueOf(0), exitStatus(() -> click(popup.findViewById(R.id.tv_no))));
        assertTrue(main.isFinishing());
    }

    @Test
    public void allowedPermissionsStartLocationAndUpdateCheckOnceGranted() throws Exception {
        // Location comes from this property as four comma-separated fields; its first field,
        // 23.13, is what later appears under the lat key.
        System.setProperty("guangzhou.location", "23.13,113.26,广东省,广州市");
        MainActivity main = openMain();
        PopupWindow popup = latestPopup();
        // Agreeing closes the popup and asks for all six permissions with request code 1.
        click(popup.getContentView().findViewById(R.id.tv_arrent));
        assertFalse(popup.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Robolectric still denies everything at this point, so no location is saved and no
        // version check is sent.
        pause();
        assertEquals("", SPUtils.getInstance().getString("lat"));
        assertNull(server.last("app/Cons/banben"));

        // the popup is not asked again when the window regains focus
        main.onWindowFocusChanged(false);
        // Losing and regaining focus must not create a new popup, so the latest popup is still the
        // one clicked.
        main.onWindowFocusChanged(true);
        assertEquals(popup, latestPopup());

        // The shadow grant and the result entry are both set so that the system state and the
        // callback agree; index 3 is coarse location.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        int[] results = new int[PERMISSIONS.length];
        results[3] = PackageManager.PERMISSION_GRANTED;
        main.onRequestPermissionsResult(1, PERMISSIONS, results);
        pause();
        // Coarse location alone is enough to save the location but not to send the version check.
        assertEquals("23.13", SPUtils.getInstance().getString("lat"));
        assertNull(server.last("app/Cons/banben"));

        // Write storage is index 1, and results still holds the grant at index 3, so now both are
        // granted and the version check is sent.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        results[1] = PackageManager.PERMISSION_GRANTED;
        main.onRequestPermissionsResult(1, PERMISSIONS, results);
        waitFor(() -> server.last("app/Cons/banben") != null);
    }

    /** A phone with an su binary. */
    @Implements(MainActivity.class)
    public static class ShadowRootedMain extends ShadowActivity {
        @Implementation
        public static boolean isSuEnable() {
            return true;
        }
    }

    /**
     * instrumentedPackages names MainActivity so that Robolectric instruments it and its static
     * isSuEnable can be shadowed.
     */
    @Test
    @Config(shadows = ShadowRootedMain.class, instrumentedPackages = "solnono.bdy.guangzhou.MainActivity")
    public void rootWarningCancelClosesConfirmGoesOn() throws Exception {
        grant(PERMISSIONS);
        answerTenders(this);
        // The first activity is built by hand so that it can be torn down after cancelling;
        // gaining window focus is what brings up the root warning here.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup()
                .windowFocusChanged(true);
        View warning = latestPopup().getContentView();
        assertTrue(texts(warning).contains("检测到您的手机已被ROOT"));
        click(warning.findViewById(R.id.tv_quxiao));
        assertTrue(first.get().isFinishing());
        // The finished first activity is destroyed before a second one is launched for the confirm
        // path.
        first.pause().stop().destroy();

        MainActivity main = launch(MainActivity.class);
        PopupWindow popup = latestPopup();
        // Confirming closes the warning and leaves the activity running, and a later focus change
        // does not show the warning again.
        click(popup.getContentView().findViewById(R.id.tv_queding));
        assertFalse(popup.isShowing());
        assertFalse(main.isFinishing());
        main.onWindowFocusChanged(false);
        main.onWindowFocusChanged(true);
        assertEquals(popup, latestPopup());
    }

    /**
     * Launches main with a token, an empty cart and a version reply whose an_code, an_url, tishi
     * and tishi_val come from the four arguments, then returns the latest alert dialog, or null
     * when none was created.
     */
    private AlertDialog updateDialog(String code, String tishi, String description, String url) throws Exception {
        grant(PERMISSIONS);
        SPUtils.getInstance().put("token", "t1");
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        answer("app/Cons/banben", "{\"result\":1,\"data\":{\"list\":{\"an_code\":\"" + code + "\",\"an_url\":\""
                + url + "\",\"tishi\":\"" + tishi + "\",\"tishi_val\":\"" + description + "\"}}}");
        openMain();
        // the reply is handed to the main thread once its call is done
        waitFor(() -> server.last("app/Cons/banben") != null
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        pause();
        assertEquals("t1", server.last("app/Cons/banben").fields.get("token"));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        // With an_code "2" a dialog is shown, and its message is the tishi_val text.
        AlertDialog dialog = updateDialog("2", "0", "修复已知问题", server.baseUrl() + "apk/app_update");
        assertTrue(dialog.isShowing());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void sameVersionShowsNoUpdate() throws Exception {
        // With an_code "1" no alert dialog is created at all, so null comes back.
        assertNull(updateDialog("1", "1", "已是最新版本", ""));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws Exception {
        grant(PERMISSIONS);
        MainActivity main = openMain();
        // The first back only shows the toast, records no exit status and leaves the activity
        // running; the second, right after, exits with 0 and finishes it.
        assertNull(exitStatus(main::onBackPressed));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        assertEquals(Integer.valueOf(0), exitStatus(main::onBackPressed));
        assertTrue(main.isFinishing());
    }
}
