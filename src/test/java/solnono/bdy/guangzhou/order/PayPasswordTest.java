/*
 * Sets the pay password across two screens and changes it from the second screen alone. On the
 * first screen the user enters an SMS code and the digits. The second screen asks for the digits
 * again before saving. Every entry goes through ConfirmOrderTest.type into the six-box view, and a
 * full entry of six digits triggers the screen.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.SetPayPassword2Activity;
import solnono.bdy.guangzhou.activity.me.SetPayPasswordActivity;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Setting the pay password with an SMS code and confirming it; changing it when signed in. */
public class PayPasswordTest extends AppTest {

    @Test
    public void setWithSmsCodeThenConfirm() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        SPUtils.getInstance().put("phone", "13800000000");
        Activity set = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetPayPasswordActivity.class)
                .putExtra("pass", "1").putExtra("type", "order"));
        // The code is requested for the phone number stored before launch.
        click(set.findViewById(R.id.tv_verification));
        waitFor(() -> server.last("app/common/get_sms") != null);
        assertEquals("13800000000", server.last("app/common/get_sms").fields.get("phone"));

        // Six digits with the SMS code still empty only show a toast.
        ConfirmOrderTest.type(set.findViewById(R.id.phone_code), "123456");
        assertEquals("请输入验证码", toast());
        ((EditText) set.findViewById(R.id.ed_code)).setText("4321");
        // Five digits come first, then six. The next screen opens for result only after the full
        // entry.
        ConfirmOrderTest.type(set.findViewById(R.id.phone_code), "12345");
        ConfirmOrderTest.type(set.findViewById(R.id.phone_code), "123456");
        Intent next = shadowOf(set).getNextStartedActivityForResult().intent;
        assertEquals(SetPayPassword2Activity.class.getName(), next.getComponent().getClassName());

        Activity confirm = launch(next);
        // A second entry unlike the first shows a toast and saves nothing.
        ConfirmOrderTest.type(confirm.findViewById(R.id.phone_code), "654321");
        assertEquals("两次输入的密码不一致", toast());
        assertNull(server.last("app/Cons/set_pay_pass"));
        // A matching entry saves the password as the MD5 of the digits, with the stored phone and
        // the SMS code 4321, then closes with result code 1.
        ConfirmOrderTest.type(confirm.findViewById(R.id.phone_code), "123456");
        waitFor(confirm::isFinishing);
        assertEquals(EncryptUtils.encryptMD5ToString("123456"), server.last("app/Cons/set_pay_pass").fields.get("paypass"));
        assertEquals("13800000000", server.last("app/Cons/set_pay_pass").fields.get("phone"));
        assertEquals("4321", server.last("app/Cons/set_pay_pass").fields.get("smscode"));
        assertEquals(1, shadowOf(confirm).getResultCode());
        // Passing result 1 back closes the first screen too.
        shadowOf(set).receiveResult(next, 1, null);
        assertTrue(set.isFinishing());
    }

    @Test
    public void changeWhenSignedIn() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        // Launched alone with pass 111111, a matching entry goes to order_paypass with the token
        // rather than to set_pay_pass.
        Activity change = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetPayPassword2Activity.class)
                .putExtra("pass", "111111"));
        ConfirmOrderTest.type(change.findViewById(R.id.phone_code), "111111");
        waitFor(change::isFinishing);
        assertEquals(EncryptUtils.encryptMD5ToString("111111"), server.last("app/Cons/order_paypass").fields.get("paypass"));
        assertEquals("t1", server.last("app/Cons/order_paypass").fields.get("token"));
    }
}
