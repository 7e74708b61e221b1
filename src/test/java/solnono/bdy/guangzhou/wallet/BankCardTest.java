/*
 * Drives the bank-card screens along one user path against the replies registered with answer. The
 * list is loaded with the stored token, and tapping the card opens its detail. Deleting the card
 * posts its id and finishes with result 1. The add screen is then taken through every validation
 * toast in turn before a complete form is sent. Between taps on OK the test supplies one more
 * input, so the order of the asserted toasts is the order in which the add screen checks its
 * inputs.
 */
package solnono.bdy.guangzhou.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.AddBankCarActivity;
import solnono.bdy.guangzhou.activity.me.BankDeliteActivity;
import solnono.bdy.guangzhou.activity.me.MyBankCarActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Bank cards: the list, a card's detail and its deletion, adding a card with each check. */
public class BankCardTest extends AppTest {

    @Test
    public void listDetailDeleteAndAddWithEachCheck() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // An empty phone is stored so that the first tap on get-code fails with the no-phone
        // toast; the real number is stored only later.
        SPUtils.getInstance().put("phone", "");
        // The card id 5 in this reply comes back as the id field of the delete request.
        answer("app/Cons/cart_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":5,\"bank_name\":\"工商银行\","
                + "\"card\":\"6222 **** 0001\"}]}}");
        // Bank id 2 here is what the chosen bank later sends as bank_id.
        answer("app/Cons/xuan_bank", "{\"result\":1,\"data\":{\"list\":[{\"id\":2,\"name\":\"建设银行\"}]}}");

        MyBankCarActivity list = launch(MyBankCarActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // the empty view is a row too: wait for the card's own
        waitFor(() -> rv.getChildCount() == 1 && texts(rv).contains("工商银行"));
        assertTrue(texts(rv).contains("6222 **** 0001"));
        click(rv.getChildAt(0));
        // Tapping the row starts the detail screen; the test launches that intent itself after
        // checking its target class.
        Intent next = nextStarted();
        assertEquals(BankDeliteActivity.class.getName(), next.getComponent().getClassName());
        BankDeliteActivity detail = launch(next);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("工商银行"));
        click(detail.findViewById(R.id.btn_delete));
        // Deleting answers asynchronously, so the test waits for the screen to finish before it
        // reads the last delete request, whose id is the string "5".
        waitFor(detail::isFinishing);
        assertEquals("5", server.last("app/Cons/cart_detele").fields.get("id"));
        // The detail reports the deletion to its caller with result code 1.
        assertEquals(1, shadowOf(detail).getResultCode());

        click(list.findViewById(R.id.im_tianjia));
        AddBankCarActivity add = launch(nextStarted());
        View ok = add.findViewById(R.id.btn_ok);
        // With every field empty, the first check to fail is the holder name.
        click(ok);
        assertEquals("请输入持卡人姓名", toast());
        ((EditText) add.findViewById(R.id.ed_name)).setText("张三");
        click(ok);
        assertEquals("请输入银行卡号", toast());
        ((EditText) add.findViewById(R.id.ed_bank_number)).setText("6222000011112222");
        click(ok);
        assertEquals("请选择账户类型", toast());
        // The account type comes from a popup; its personal row fills the shown type text.
        click(add.findViewById(R.id.rl_user_type));
        click(latestPopup().getContentView().findViewById(R.id.tv_geren));
        assertEquals("个人借记卡", ((TextView) add.findViewById(R.id.tv_user_type)).getText().toString());
        click(ok);
        assertEquals("请选择银行卡", toast());
        // the banks come with a reply that shows nothing but the end of the loading dialog
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(add.findViewById(R.id.rl_bank));
        RecyclerView banks = latestPopup().getContentView().findViewById(R.id.rv);
        // One row is expected, for the single bank in the xuan_bank reply.
        waitFor(() -> banks.getChildCount() == 1);
        click(banks.getChildAt(0));
        assertEquals("建设银行", ((TextView) add.findViewById(R.id.ed_bank_name)).getText().toString());
        click(ok);
        assertEquals("请输入证件号", toast());
        ((EditText) add.findViewById(R.id.ed_number)).setText("440101199001011234");
        click(ok);
        assertEquals("请输入验证码", toast());

        TextView code = add.findViewById(R.id.tv_verification);
        click(code);
        // With the stored phone empty, no SMS request is made and only a toast shows.
        assertEquals("无法获取电话号码", toast());
        SPUtils.getInstance().put("phone", "13800000000");
        click(code);
        // The button is disabled at once, before the SMS request is seen by the server, which is
        // why the test waits for it next.
        assertFalse(code.isEnabled());
        waitFor(() -> server.last("app/common/get_sms") != null);
        assertEquals("13800000000", server.last("app/common/get_sms").fields.get("phone"));

        ((EditText) add.findViewById(R.id.ed_vercif)).setText("1234");
        // With all inputs filled, the form is sent and the screen finishes with result 1.
        click(ok);
        waitFor(add::isFinishing);
        assertEquals(1, shadowOf(add).getResultCode());
        // Each input maps to its own request field: holder to people, number to card, the chosen
        // bank's id to bank_id, the code to smscode and the ID number to sfz_cart.
        java.util.Map<String, String> sent = server.last("app/Cons/add_bankcart").fields;
        assertEquals("张三", sent.get("people"));
        assertEquals("6222000011112222", sent.get("card"));
        assertEquals("2", sent.get("bank_id"));
        assertEquals("1234", sent.get("smscode"));
        assertEquals("440101199001011234", sent.get("sfz_cart"));
    }
}
