/*
 * Takes the pay password a second time through a PhoneCode entry and, when it matches the "pass"
 * extra from the previous screen, sends its MD5 hash to the server. On success it sets result 1
 * and closes, and SetPayPasswordActivity watches for that result to close itself as well. Both
 * request branches use tag 1 and report the server's message as a toast.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * 确认支付密码: the password ("pass") entered again. With an SMS "code" and "phone" it is set
 * (set_pay_pass); without, the signed-in account's password is changed (pay_password).
 */
@Route(path = "/me/SetPayPassword2Activity")
public class SetPayPassword2Activity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_set_pay_password2;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("确认支付密码");
        ((TextView) findViewById(R.id.tv_hint)).setText("请再次输入支付密码");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        PhoneCode phoneCode = findViewById(R.id.phone_code);
        phoneCode.setInputType();
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // The comparison is on the plain digits. The value is hashed only after a match,
                // so a mismatch never reaches the server.
                if (!code.equals(getIntentString("pass"))) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                // An empty "code" extra selects the branch with no SMS step. The "phone" extra is
                // read only in the other branch.
                if (isNull(getIntentString("code"))) {
                    CommonApi.getInstance().pay_password(getToken(), EncryptUtils.encryptMD5ToString(code), SetPayPassword2Activity.this, 1);
                } else {
                    CommonApi.getInstance().set_pay_pass(getToken(), EncryptUtils.encryptMD5ToString(code), getIntentString("phone"), getIntentString("code"), SetPayPassword2Activity.this, 1);
                }
            }

            @Override
            public void onInput() {

            }
        });
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        showToast(base.getMsg());
        // Result code 1 is what the previous screen's onActivityResult checks before it finishes
        // too.
        setResult(1);
        finish();
    }

    @Override
    public void error(Base base, int requestCode) {
        showToast(base.getMsg());
        super.error(base, requestCode);
    }
}
