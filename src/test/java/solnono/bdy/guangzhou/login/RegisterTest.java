/*
 * Covers the forms reached from login that send an SMS code: phone binding for a WeChat account,
 * registration, password reset and password change. Each test fills fields with LoginTest.type and
 * checks the toasts that block submission, in the order each screen makes them. It then reads back
 * the request the final click sends. The code button starts a 60 second countdown, which one test
 * advances with the main looper's clock. assertToast clears earlier toasts, so each check reads
 * only the toast from its own click.
 */
package solnono.bdy.guangzhou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnono.bdy.guangzhou.login.LoginTest.MD5_123456;
import static solnono.bdy.guangzhou.login.LoginTest.route;
import static solnono.bdy.guangzhou.login.LoginTest.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Binding a phone to a WeChat account, registering, and resetting or changing the password.
 */
public class RegisterTest extends AppTest {

    @Test
    public void bindsPhoneToWeChatAccount() throws Exception {
        answer("app/common/get_sms", "{\"result\":1,\"msg\":\"验证码已发送\"}");
        answer("app/Login/wx_login_register", "{\"result\":1,\"msg\":\"绑定成功\",\"data\":{\"token\":\"tk-bind\"}}");
        // The WeChat account fields reach this screen as string extras, under the same names the
        // login screen passes.
        Activity bind = launch(route("/login/BingPhoneActivity", "unionid", "union-1", "openid", "open-1",
                "img", "http://img.example/head.png", "name", "小王", "sex", "男"));
        TextView code = bind.findViewById(R.id.tv_verification);

        type(bind, R.id.ed_mobile, "13800000000");
        click(code);
        // The countdown starts on the click itself, before the code reply arrives, and the button
        // stays disabled while it runs.
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isEnabled());
        waitFor(() -> "验证码已发送".equals(toast()));
        assertEquals("13800000000", server.last("app/common/get_sms").fields.get("phone"));
        // Binding asks for the code with type 1, as registration below does.
        assertEquals("1", server.last("app/common/get_sms").fields.get("type"));

        type(bind, R.id.ed_vercif, "4321");
        type(bind, R.id.ed_password, "123456");
        type(bind, R.id.ed_again_password, "123456");
        click(bind.findViewById(R.id.btn_ok));

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        Map<String, String> sent = server.last("app/Login/wx_login_register").fields;
        assertEquals("union-1", sent.get("unionid"));
        assertEquals("13800000000", sent.get("phone"));
        // openid is sent under the name app_openid.
        assertEquals("open-1", sent.get("app_openid"));
        assertEquals("http://img.example/head.png", sent.get("image"));
        assertEquals("小王", sent.get("name"));
        assertEquals("4321", sent.get("smscode"));
        assertEquals("男", sent.get("sex"));
        // The password is sent hashed, the same way the login request sends it.
        assertEquals(MD5_123456, sent.get("pass"));
        assertEquals("tk-bind", SPUtils.getInstance().getString("token"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void bindingChecksTheFormCountsDownAndShowsRefusals() throws Exception {
        Activity bind = launch(route("/login/BingPhoneActivity", "unionid", "union-1"));
        TextView code = bind.findViewById(R.id.tv_verification);
        View ok = bind.findViewById(R.id.btn_ok);

        assertToast("请输入手机号", code);
        // Ten digits fail the format check on both the code button and the confirm button.
        type(bind, R.id.ed_mobile, "1380000000");
        assertToast("请输入正确的手机号", code);
        assertToast("请输入正确的手机号", ok);
        // None of the refused code clicks reached the server.
        assertNull(server.last("app/common/get_sms"));

        type(bind, R.id.ed_mobile, "13800000000");
        click(code);
        waitFor(() -> "成功".equals(toast()));
        // Advancing the clock one second turns 60s into 59s; 59 more seconds, 60 in all, end the
        // countdown and re-enable the button with the resend label.
        idleFor(Duration.ofSeconds(1));
        assertEquals("59s", code.getText().toString());
        idleFor(Duration.ofSeconds(59));
        assertEquals("重新发送", code.getText().toString());
        assertTrue(code.isEnabled());

        // Confirm checks the code, then the password, then that both passwords match.
        assertToast("请输入验证码", ok);
        type(bind, R.id.ed_vercif, "4321");
        assertToast("请输入密码", ok);

        type(bind, R.id.ed_password, "123456");
        type(bind, R.id.ed_again_password, "654321");
        assertToast("两次输入的密码不一致", ok);
        assertNull(server.last("app/Login/wx_login_register"));

        // A refused bind shows the msg from the reply, keeps the screen open and stores no token.
        answer("app/Login/wx_login_register", "{\"result\":0,\"msg\":\"验证码错误\"}");
        type(bind, R.id.ed_again_password, "123456");
        click(ok);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(bind.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void registersFromTheLoginScreen() throws Exception {
        answer("app/Login/register", "{\"result\":1,\"msg\":\"注册成功\"}");
        Activity login = launch(route("/login/LoginActivity"));
        click(login.findViewById(R.id.tv_register));
        Activity register = launch(nextStarted());
        assertEquals("注册", ((TextView) register.findViewById(R.id.tv_title)).getText().toString());
        TextView code = register.findViewById(R.id.tv_verification);

        type(register, R.id.ed_mobile, "13800000000");
        click(code);
        waitFor(() -> "成功".equals(toast()));
        // Even after the reply's toast, the code button still shows 60s and stays disabled.
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isEnabled());
        assertEquals("13800000000", server.last("app/common/get_sms").fields.get("phone"));
        assertEquals("1", server.last("app/common/get_sms").fields.get("type"));

        type(register, R.id.ed_vercif, "4321");
        type(register, R.id.ed_password, "123456");
        type(register, R.id.ed_password_again, "123456");
        // One click ticks the agreement box, which the register button requires.
        click(register.findViewById(R.id.select));
        click(register.findViewById(R.id.btn));

        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        Map<String, String> sent = server.last("app/Login/register").fields;
        assertEquals("13800000000", sent.get("phone"));
        assertEquals(MD5_123456, sent.get("pass"));
        assertEquals("4321", sent.get("smscode"));
    }

    @Test
    public void registeringChecksTheFormAndTheAgreement() throws Exception {
        // Launched directly by class, without the router.
        Activity register = launch(RegistrActivity.class);
        View btn = register.findViewById(R.id.btn);
        View agree = register.findViewById(R.id.select);

        assertToast("请输入手机号", btn);
        type(register, R.id.ed_mobile, "12345");
        assertToast("请输入正确的手机号", btn);
        assertToast("请输入正确的手机号", register.findViewById(R.id.tv_verification));
        type(register, R.id.ed_mobile, "13800000000");
        assertToast("请输入验证码", btn);
        type(register, R.id.ed_vercif, "4321");
        assertToast("请输入密码", btn);
        type(register, R.id.ed_password, "123456");
        assertToast("请再次输入密码", btn);
        type(register, R.id.ed_password_again, "1234567");
        assertToast("两次密码不一致", btn);
        type(register, R.id.ed_password_again, "123456");
        // Every field passes, but the agreement is not ticked.
        assertToast("请阅读并同意用户协议", btn);
        click(agree);
        // Two clicks tick and then untick the box, so the same refusal follows.
        click(agree);
        assertToast("请阅读并同意用户协议", btn);
        assertNull(server.last("app/Login/register"));

        answer("app/Login/register", "{\"result\":0,\"msg\":\"手机号已注册\"}");
        // A third click ticks it again, so this attempt reaches the server and shows its refusal.
        click(agree);
        click(btn);
        waitFor(() -> "手机号已注册".equals(toast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetsForgottenPasswordFromTheLoginScreen() throws Exception {
        answer("app/Login/uptate_pass", "{\"result\":1,\"data\":{\"token\":\"tk-new\"}}");
        Activity login = launch(route("/login/LoginActivity"));
        click(login.findViewById(R.id.tv_forgetpassword));
        Intent intent = nextStarted();
        // The forgot link tells the screen its mode through the type extra.
        assertEquals("forgetpassword", intent.getStringExtra("type"));
        Activity reset = launch(intent);
        assertEquals("忘记密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        // The agreement row is hidden in this mode.
        assertEquals(View.GONE, reset.findViewById(R.id.ll_xieyi).getVisibility());

        type(reset, R.id.ed_mobile, "13800000000");
        type(reset, R.id.ed_vercif, "4321");
        type(reset, R.id.ed_password, "123456");
        type(reset, R.id.ed_password_again, "654321");
        // Mismatched passwords are refused in this mode as well.
        assertToast("两次密码不一致", reset.findViewById(R.id.btn));
        type(reset, R.id.ed_password_again, "123456");
        click(reset.findViewById(R.id.btn));

        waitFor(reset::isFinishing);
        Map<String, String> sent = server.last("app/Login/uptate_pass").fields;
        assertEquals("13800000000", sent.get("phone"));
        assertEquals(MD5_123456, sent.get("pass"));
        assertEquals("4321", sent.get("smscode"));
        assertEquals("tk-new", SPUtils.getInstance().getString("token"));
        assertEquals("成功", toast());
        // Success finishes the screen with result code 1 and stores the token from the reply.
        assertEquals(1, shadowOf(reset).getResultCode());
    }

    @Test
    public void changesPasswordFromSettings() throws Exception {
        answer("app/Login/uptate_pass", "{\"result\":1,\"data\":{\"token\":\"tk-new\"}}");
        // With type SettingActivity, the screen titles itself for changing the password and asks
        // for the phone first.
        Activity change = launch(route("/login/FindPasswordActivity", "type", "SettingActivity"));
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        View btn = change.findViewById(R.id.btn);
        TextView code = change.findViewById(R.id.tv_verification);

        assertToast("请输入手机号", btn);
        type(change, R.id.ed_mobile, "13800000000");
        click(code);
        // The countdown shows at once here too, before the toast from the reply.
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isEnabled());
        waitFor(() -> "成功".equals(toast()));
        assertEquals("13800000000", server.last("app/common/get_sms").fields.get("phone"));

        assertToast("请输入验证码", btn);
        type(change, R.id.ed_vercif, "4321");
        assertToast("请输入密码", btn);
        type(change, R.id.ed_password, "123456");
        assertToast("请再次输入密码", btn);
        type(change, R.id.ed_again_password, "12345");
        assertToast("两次密码不一致", btn);
        type(change, R.id.ed_again_password, "123456");
        click(btn);

        waitFor(change::isFinishing);
        Map<String, String> sent = server.last("app/Login/uptate_pass").fields;
        assertEquals("13800000000", sent.get("phone"));
        assertEquals(MD5_123456, sent.get("pass"));
        assertEquals("4321", sent.get("smscode"));
        assertEquals("tk-new", SPUtils.getInstance().getString("token"));
        assertEquals(1, shadowOf(change).getResultCode());
    }

    /**
     * Resets Robolectric's toast record before the click, so the check sees only a toast this
     * click produced and not one left from earlier.
     */
    private static void assertToast(String expected, View button) {
        ShadowToast.reset();
        click(button);
        assertEquals(expected, toast());
    }

    private static void idleFor(Duration duration) {
        // Runs the main looper's tasks that fall due within the given time and moves its clock
        // forward, which is what drives the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
