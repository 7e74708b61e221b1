/*
 * Tests two screens. The first shows the stored phone, sends a code to it and checks the typed
 * code with bool_sms; only a passing check starts the second screen. The second takes a new
 * number, sends a code to it, and binds it with geng_phone, storing the phone and finishing with
 * result 1. Handed that result, the first screen finishes with result 1 too.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnono.bdy.guangzhou.settings.SettingsTest.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.UpdateMobileActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Changing the bound phone: the old number's code first, then the new number with its code. */
public class PhoneTest extends AppTest {

    @Test
    public void changesThePhoneInTwoSteps() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        SPUtils.getInstance().put("phone", "13800000000");
        answer("app/common/get_sms", "{\"result\":1,\"msg\":\"验证码已发送\"}");
        Activity first = launch(UpdateMobileActivity.class);
        assertEquals("13800000000", ((TextView) first.findViewById(R.id.tv_mobile)).getText().toString());

        click(first.findViewById(R.id.tv_verification));
        waitFor(() -> "验证码已发送".equals(toast()));
        assertEquals("13800000000", server.last("app/common/get_sms").fields.get("phone"));
        // The send button stays disabled after the code is sent.
        assertFalse(first.findViewById(R.id.tv_verification).isEnabled());
        click(first.findViewById(R.id.btn));
        assertEquals("请输入验证码", toast());

        // The check answer is swapped to a failure: result 0 shows the server message and starts
        // nothing.
        answer("app/common/bool_sms", "{\"result\":0,\"msg\":\"验证码错误\"}");
        type(first, R.id.ed_vercif, "1111");
        click(first.findViewById(R.id.btn));
        waitFor(() -> "验证码错误".equals(toast()));
        // A failed check started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        answer("app/common/bool_sms", "{\"result\":1,\"msg\":\"成功\"}");
        type(first, R.id.ed_vercif, "4321");
        click(first.findViewById(R.id.btn));
        // The intent is kept so the second screen can be launched by hand and its result returned
        // later.
        Intent nextIntent = nextStarted();
        Map<String, String> checked = server.last("app/common/bool_sms").fields;
        assertEquals("13800000000", checked.get("phone"));
        assertEquals("4321", checked.get("smscode"));

        Activity next = launch(nextIntent);
        // Ten digits are refused on the second screen.
        type(next, R.id.ed_mobile, "1390000000");
        click(next.findViewById(R.id.btn));
        assertEquals("请输入正确的手机号", toast());
        type(next, R.id.ed_mobile, "13900000000");
        // The count is taken before the tap so the wait below accepts only a toast shown after it;
        // the first screen's identical message would otherwise pass at once.
        int toasts = ShadowToast.shownToastCount();
        click(next.findViewById(R.id.tv_verification));
        // Both steps use the same get_sms path, so waiting for the new number tells this request
        // from the first.
        waitFor(() -> "13900000000".equals(server.last("app/common/get_sms").fields.get("phone")));
        // the code's own toast, shown before the next one is waited for
        waitFor(() -> ShadowToast.shownToastCount() > toasts && "验证码已发送".equals(toast()));
        type(next, R.id.ed_vercif, "8765");
        answer("app/Cons/geng_phone", "{\"result\":1,\"msg\":\"更换成功\"}");
        click(next.findViewById(R.id.btn));
        waitFor(() -> "更换成功".equals(toast()));
        Map<String, String> bound = server.last("app/Cons/geng_phone").fields;
        assertEquals("tk-1", bound.get("token"));
        assertEquals("13900000000", bound.get("phone"));
        assertEquals("8765", bound.get("smscode"));
        assertEquals("13900000000", SPUtils.getInstance().getString("phone"));
        assertEquals(1, shadowOf(next).getResultCode());
        assertTrue(next.isFinishing());

        // Delivers the second screen's result to the first, which then finishes with code 1 as
        // well.
        shadowOf(first).receiveResult(nextIntent, 1, null);
        assertEquals(1, shadowOf(first).getResultCode());
        assertTrue(first.isFinishing());
    }
}
