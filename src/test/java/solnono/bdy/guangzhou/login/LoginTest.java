/*
 * Checks the login screen and the screens it opens, each launched through the app router by route,
 * with replies set per request path. Phone login hashes the password and stores the token and the
 * phone, and whether it then starts the main screen depends on the from extra. WeChat login reads
 * the account set on UMShareAPI. The @After hook sets that account back to null, so each test
 * starts without one and the tests that need an account set it before clicking.
 */
package solnono.bdy.guangzhou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.request.HttpUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CustomProgressDialog;

/**
 * Logging in with phone and password or with WeChat, and reading the agreement and privacy texts.
 */
public class LoginTest extends AppTest {

    /** MD5 of "123456", as the server expects the password. */
    static final String MD5_123456 = "E10ADC3949BA59ABBE56E057F20F883E";

    @After
    public void signOutOfWeChat() {
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void logsInWithPhoneAndPasswordFromMe() throws Exception {
        answer("app/Login/dengtlu", "{\"result\":1,\"msg\":\"登录成功\",\"data\":{\"token\":\"tk-1\"}}");
        // With from set to me, the screen finishes without starting another, unlike the case
        // without that extra.
        Activity login = launch(route("/login/LoginActivity", "from", "me"));

        type(login, R.id.ed_mobile, "13800000000");
        type(login, R.id.ed_password, "123456");
        click(login.findViewById(R.id.btn));

        waitFor(login::isFinishing);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Map<String, String> sent = server.last("app/Login/dengtlu").fields;
        assertEquals("13800000000", sent.get("phone"));
        // The password is sent as its MD5 hex, not as typed.
        assertEquals(MD5_123456, sent.get("pass"));
        assertEquals("tk-1", SPUtils.getInstance().getString("token"));
        assertEquals("13800000000", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void loginChecksTheFormShowsRefusalsAndOpensMainWithoutFrom() throws Exception {
        Activity login = launch(route("/login/LoginActivity"));
        View btn = login.findViewById(R.id.btn);

        // The checks run phone presence, then phone format, then password, and none of the refused
        // clicks reaches the server.
        click(btn);
        assertEquals("请输入手机号", toast());
        // A number starting with 2 fails the format check even though it has 11 digits.
        type(login, R.id.ed_mobile, "23800000000");
        click(btn);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.ed_mobile, "13800000000");
        click(btn);
        assertEquals("请输入密码", toast());
        assertNull(server.last("app/Login/dengtlu"));

        answer("app/Login/dengtlu", "{\"result\":0,\"msg\":\"密码错误\"}");
        type(login, R.id.ed_password, "654321");
        click(btn);
        // Captured right after the click, so this is the progress dialog of the refused request,
        // which is closed again once the refusal toast shows.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog);
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(loading.isShowing());
        // A refusal leaves no token stored and the screen open.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(login.isFinishing());

        answer("app/Login/dengtlu", "{\"result\":1,\"data\":{\"token\":\"tk-2\"}}");
        click(btn);
        // Without the from extra, a successful login starts the main screen and finishes the login
        // screen, even when the reply has no msg.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("tk-2", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        // Port 1 on the loopback address normally has no listener, so the request fails to connect
        // and the network failure toast is expected; the dialog must close on that path too.
        System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1/app.php/");
        Activity login = launch(route("/login/LoginActivity"));
        type(login, R.id.ed_mobile, "13800000000");
        type(login, R.id.ed_password, "123456");
        click(login.findViewById(R.id.btn));
        waitFor(() -> "网络连接失败，请稍后重试".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatAccountWithoutPhoneGoesToBinding() throws Exception {
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, weChatAccount());
        // With is_phone 0 the reply gives no token, and the screen starts phone binding instead of
        // the main screen.
        answer("app/Login/wx_login", "{\"result\":1,\"data\":{\"is_phone\":\"0\"}}");
        Activity login = launch(route("/login/LoginActivity"));

        click(login.findViewById(R.id.btn_wechat));

        Intent bind = nextStarted();
        assertEquals("union-1", server.last("app/Login/wx_login").fields.get("unionid"));
        assertEquals(BingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The account's fields are passed on under new names: profile_image_url as img and gender
        // as sex.
        assertEquals("union-1", bind.getStringExtra("unionid"));
        assertEquals("open-1", bind.getStringExtra("openid"));
        assertEquals("http://img.example/head.png", bind.getStringExtra("img"));
        assertEquals("小王", bind.getStringExtra("name"));
        assertEquals("男", bind.getStringExtra("sex"));
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void weChatBoundAccountLogsInAndFailuresAreShown() throws Exception {
        Activity login = launch(route("/login/LoginActivity"));
        View wechat = login.findViewById(R.id.btn_wechat);

        // With no account set, authorizing fails and no request is made.
        click(wechat);
        assertEquals("授权失败", toast());

        Map<String, String> noUnionid = weChatAccount();
        // Without unionid the user info is refused and wx_login is never called.
        noUnionid.remove("unionid");
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, noUnionid);
        click(wechat);
        assertEquals("无法获取用户信息", toast());
        assertNull(server.last("app/Login/wx_login"));

        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, weChatAccount());
        answer("app/Login/wx_login", "{\"result\":0,\"msg\":\"账号已冻结\"}");
        click(wechat);
        // A refused WeChat login shows the msg from the reply.
        waitFor(() -> "账号已冻结".equals(toast()));

        // is_phone 1 with a token logs in the same way the phone path does, starting the main
        // screen.
        answer("app/Login/wx_login", "{\"result\":1,\"data\":{\"is_phone\":\"1\",\"token\":\"tk-wx\"}}");
        click(wechat);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("tk-wx", SPUtils.getInstance().getString("token"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginLinksShowTheAgreementAndThePrivacyText() throws Exception {
        Activity login = launch(route("/login/LoginActivity"));

        // The agreement text arrives as HTML and is shown with its tags removed; trim allows for
        // any surrounding space the rendering adds.
        answer("app/index/all_treaty", "{\"result\":1,\"data\":{\"content\":\"<p>第一条 <b>用户</b>须知</p>\"}}");
        click(login.findViewById(R.id.tv_xieyi));
        Activity agreement = launch(nextStarted());
        TextView content = agreement.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().length() > 0);
        // Type 1 asks for the user agreement, and the privacy link below asks with type 2.
        assertEquals("1", server.last("app/index/all_treaty").fields.get("type"));
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("第一条 用户须知", content.getText().toString().trim());

        answer("app/index/all_treaty", "{\"result\":1,\"data\":{\"content\":\"我们保护您的信息\"}}");
        click(login.findViewById(R.id.tv_privacy));
        Activity privacy = launch(nextStarted());
        TextView privacyContent = privacy.findViewById(R.id.tv_content);
        waitFor(() -> privacyContent.getText().length() > 0);
        assertEquals("2", server.last("app/index/all_treaty").fields.get("type"));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("我们保护您的信息", privacyContent.getText().toString());
    }

    @Test
    public void shopBannerPageShowsTheWebPage() throws Exception {
        // With type shop, the protocol screen shows a web view and loads the url extra into it.
        Activity shop = launch(route("/login/ProtocolActivity", "type", "shop", "url", "https://www.shop.example/banner.html"));
        assertEquals("详情", ((TextView) shop.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.web).getVisibility());
        assertEquals("https://www.shop.example/banner.html", shadowOf((WebView) shop.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /**
     * Builds a fresh mutable map on each call, so a test can remove a key without touching later
     * copies.
     */
    static Map<String, String> weChatAccount() {
        Map<String, String> account = new HashMap<>();
        account.put("unionid", "union-1");
        account.put("openid", "open-1");
        account.put("profile_image_url", "http://img.example/head.png");
        account.put("name", "小王");
        account.put("gender", "男");
        return account;
    }

    /** Opens a screen through the app's router, as its callers do, and returns the intent it started. */
    static Intent route(String path, String... extras) throws InterruptedException {
        Postcard postcard = ARouter.getInstance().build(path);
        // Extras are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            postcard.withString(extras[i], extras[i + 1]);
        }
        // navigation starts the routed screen, and nextStarted takes the intent it started so the
        // caller can launch it.
        postcard.navigation();
        return nextStarted();
    }

    /**
     * Sets the text directly; the id must name an EditText or the cast throws.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
