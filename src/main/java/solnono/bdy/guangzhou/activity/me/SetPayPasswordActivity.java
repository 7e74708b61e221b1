/*
 * Lets the user request an SMS code for the phone number kept in SPUtils, type that code and then
 * a new pay password, and passes all three to SetPayPassword2Activity for confirmation. The code
 * request reports back through success or error. The confirmation screen is started for a result,
 * so this screen finishes when it returns result 1. phone is read once in processLogic and reused
 * by both the code request and the extras.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * 设置支付密码: the SMS code sent to the account's phone and a new 6-digit password, confirmed on
 * SetPayPassword2Activity.
 */
@Route(path = "/me/SetPayPasswordActivity")
public class SetPayPasswordActivity extends BaseActivity {

    private EditText edCode;
    /**
     * Null or empty when nothing was stored under "phone", in which case the verification click
     * stops with a toast.
     */
    private String phone;

    @Override
    public int getViewId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置支付密码");
        phone = SPUtils.getInstance().getString("phone");
        ((TextView) findViewById(R.id.tv_phone)).setText("手机号：" + phone);
        edCode = findViewById(R.id.ed_code);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_verification).setOnClickListener(v -> {
            if (isNull(phone)) {
                showToast("无法获取电话号码");
                return;
            }
            // Tag 1 here is the code request, the only call that reaches success on this screen.
            CommonApi.getInstance().code(phone, this, 1);
        });
        PhoneCode phoneCode = findViewById(R.id.phone_code);
        phoneCode.setInputType();
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Checked on each completed password entry, so entering the password before the
                // SMS code only shows a toast.
                if (isNull(edCode)) {
                    showToast("请输入验证码");
                    return;
                }
                Intent intent = new Intent(SetPayPasswordActivity.this, SetPayPassword2Activity.class);
                intent.putExtra("pass", code);
                intent.putExtra("phone", phone);
                intent.putExtra("code", getString(edCode));
                // Request code 1 is matched in onActivityResult below.
                startActivityForResult(intent, 1);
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
        ((TextView) findViewById(R.id.tv_verification)).setText("已发送");
    }

    @Override
    public void error(Base base, int requestCode) {
        showToast(base.getMsg());
        super.error(base, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing only on result 1 means that backing out of the confirmation returns here to try
        // again.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }
}
