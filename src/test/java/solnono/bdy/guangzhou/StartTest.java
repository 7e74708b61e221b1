/*
 * Tests the first screens. SplashActivity counts down and starts GuideActivity or MainActivity; it
 * asks the server for guide pages only on a first launch with a network, and passes a non-empty
 * reply on as the bean extra. GuideActivity shows those pages or five local images, tints and
 * reveals its enter button, and records in SPUtils that the guide was passed under isFirst. The
 * privacy popup links to the protocol screen and stores acceptance under the separate string key
 * isfirst, which decides whether the popup appears again.
 */
package solnono.bdy.guangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import solnono.bdy.guangzhou.bean.GuidBean;
import solnono.bdy.guangzhou.login.GuideActivity;
import solnono.bdy.guangzhou.login.ProtocolActivity;
import solnono.bdy.guangzhou.login.SplashActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

public class StartTest extends AppTest {

    private String pages() {
        // Two guide pages served by the test server; the colour has no leading # and is expected
        // to come out as Color.RED.
        return "{\"result\":1,\"data\":{\"colour\":\"FF0000\",\"list\":[{\"image\":\"" + server.baseUrl()
                + "img/guide1.png\"},{\"image\":\"" + server.baseUrl() + "img/guide2.png\"}]}}";
    }

    @Test
    public void splashCountsDownThenOpensGuide() throws Exception {
        // every text the countdown sets is recorded, so a slow start cannot hide a tick
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        TextView timer = splash.findViewById(R.id.tv_launcher_timer);
        List<String> shown = new ArrayList<>();
        // The watcher is added after create but before start, so it sees every text the countdown
        // sets from the first one on.
        timer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        // The remaining lifecycle steps run only now that the watcher is in place.
        controller.start().postCreate(null).resume().visible();
        Intent next = nextStarted();
        // The recorded list is the failure message, so a miss shows which ticks did appear.
        assertTrue(shown.toString(), shown.contains("跳过\n1s") && shown.contains("跳过\n0s"));
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashHandsOnlyNonEmptyGuidePagesToGuide() throws Exception {
        // An empty page list must not be passed on: the guide is started without the bean extra.
        answer("app/index/guide", "{\"result\":1,\"data\":{\"colour\":\"FF0000\",\"list\":[]}}");
        launch(SplashActivity.class);
        // Waiting for the request proves that the splash asked for pages even though it passed
        // none on.
        waitFor(() -> server.last("app/index/guide") != null);
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse(guide.hasExtra("bean"));

        // the answer must beat the 1 s countdown; the launch above has warmed the HTTP client
        answer("app/index/guide", pages());
        launch(SplashActivity.class);
        GuidBean bean = (GuidBean) nextStarted().getSerializableExtra("bean");
        assertNotNull("the guide got no pages", bean);
        // The second page's image arrives intact, so the whole reply reached the guide, not just
        // its presence.
        assertEquals(server.baseUrl() + "img/guide2.png", bean.getDataX().getList().get(1).getImage());
    }

    @Test
    public void splashAsksForGuideOnlyOnFirstLaunchWithNetwork() throws Exception {
        answer("app/index/guide", pages());
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The current network is kept to be restored; removing it must stop the guide request
        // while the guide still opens without pages.
        shadowOf(manager).setActiveNetworkInfo(null);
        launch(SplashActivity.class);
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse(guide.hasExtra("bean"));
        assertNull(server.last("app/index/guide"));

        shadowOf(manager).setActiveNetworkInfo(network);
        // With the network back but isFirst false, the splash goes straight to main and still
        // sends no guide request.
        SPUtils.getInstance().put("isFirst", false);
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(server.last("app/index/guide"));
    }

    @Test
    public void guideShowsServerPagesAndEnterOpensMain() throws Exception {
        // A saved isfirst of "1" marks privacy as accepted, so no popup covers the guide.
        SPUtils.getInstance().put("isfirst", "1");
        // The bean is parsed from the same reply the server would send, as the splash would hand
        // it on.
        GuidBean bean = new Gson().fromJson(pages(), GuidBean.class);
        GuideActivity guide = launch(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
                .putExtra("bean", bean));
        BGABanner banner = guide.findViewById(R.id.banner);
        View enter = guide.findViewById(R.id.btn);
        assertEquals(2, banner.getItemCount());
        assertEquals(Color.RED, enter.getBackgroundTintList().getDefaultColor());
        // The enter button stays hidden until the last page, here index 1 of 2.
        assertEquals(View.GONE, enter.getVisibility());

        banner.setCurrentItem(1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        // Entering stores isFirst as false, which is what makes a later splash skip the guide.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideWithoutPagesShowsLocalImagesAndSkipOpensMain() throws Exception {
        SPUtils.getInstance().put("isfirst", "1");
        GuideActivity guide = launch(GuideActivity.class);
        BGABanner banner = guide.findViewById(R.id.banner);
        View enter = guide.findViewById(R.id.btn);
        // Without a bean the banner has five local images and the button uses the default tint;
        // the button appears on index 4 but not on index 3.
        assertEquals(5, banner.getItemCount());
        assertEquals(Color.parseColor("#B830FF"), enter.getBackgroundTintList().getDefaultColor());
        banner.setCurrentItem(3);
        assertEquals(View.GONE, enter.getVisibility());
        banner.setCurrentItem(4);
        assertEquals(View.VISIBLE, enter.getVisibility());

        // Skip does what enter does: it stores isFirst as false, starts main and finishes the
        // guide.
        click(guide.findViewById(R.id.skip));
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void privacyPopupLinksOpenProtocolsAndAcceptingIsRemembered() throws Exception {
        GuideActivity guide = launch(GuideActivity.class);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertTrue(texts(content).contains("您可阅读《用户协议》和《隐私政策》了解详细信息"));

        // The two links start the protocol screen with type Register and privacy respectively.
        clickLink(content.findViewById(R.id.tv_content), "《用户协议》");
        Intent protocol = nextStarted();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals("Register", protocol.getStringExtra("type"));
        clickLink(content.findViewById(R.id.tv_content), "《隐私政策》");
        assertEquals("privacy", nextStarted().getStringExtra("type"));

        click(content.findViewById(R.id.tv_yes));
        assertFalse(popup.isShowing());
        assertFalse(guide.isFinishing());
        // Accepting stores "1", so a later guide launch creates no new popup and the accepted one
        // stays the latest.
        assertEquals("1", SPUtils.getInstance().getString("isfirst"));
        launch(GuideActivity.class);
        assertSame("asked again after accepting", popup, latestPopup());
    }

    @Test
    public void refusingPrivacyClosesGuideAndAsksAgain() throws Exception {
        GuideActivity guide = launch(GuideActivity.class);
        click(latestPopup().getContentView().findViewById(R.id.tv_no));
        assertTrue(guide.isFinishing());
        // Refusing finishes the guide and leaves isfirst empty, so the next launch shows a new
        // popup.
        assertEquals("", SPUtils.getInstance().getString("isfirst"));

        PopupWindow refused = latestPopup();
        launch(GuideActivity.class);
        assertNotSame(refused, latestPopup());
        assertTrue(latestPopup().isShowing());
    }

    /** Clicks the link that covers the given text, as a tap on it would. */
    private static void clickLink(TextView view, String text) {
        // The text must be a Spanned; the first clickable span whose covered text equals the given
        // text exactly is clicked, and no match fails the test.
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                link.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link on " + text);
    }
}
