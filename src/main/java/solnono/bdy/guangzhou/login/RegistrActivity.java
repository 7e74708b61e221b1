/*
 * Runs both account registration and password reset on one form, picked once from the intent's
 * type extra. A tap on the code button checks the phone, asks the server for an SMS code and
 * starts a 60 second lockout. A tap on the main button checks the fields in a fixed order, then
 * sends either the registration or the reset request with the password MD5-hashed. Server replies
 * come back through success or error and are told apart by request code: 1 for the code, 2 for
 * registering and 3 for resetting.
 */
package solnono.bdy.guangzhou.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.LoginBean;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 注册, or with type "forgetpassword" 忘记密码: phone, SMS code and the new password twice.
 */
@Route(path = "/login/RegistrActivity")
public class RegistrActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_vercif)
    EditText edVercif;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.im_show)
    ImageView imShow;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn)
    AppCompatButton btnRegister;
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.ed_password_again)
    EditText edPasswordAgain;
    @BindView(R.id.im_show_2)
    ImageView imShow2;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.rl_again_password)
    RelativeLayout rlAgainPassword;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.x)
    ImageView x;
    @BindView(R.id.xxx)
    ImageView xxx;
    /**
     * True in reset mode; it decides the title, the button text, whether the agreement row shows
     * and which request the main button sends.
     */
    private boolean isForget;
    /**
     * Whether the user agreement is ticked; registering needs it.
     */
    private boolean mSelect = false;
    /**
     * The running countdown, if any; onDestroy cancels it so its ticks stop touching the views.
     */
    private CountDownTimer mTimer;

    @Override
    protected void processLogic() {
        // Only the exact string forgetpassword selects reset mode; anything else, or no extra at
        // all, means registration.
        isForget = "forgetpassword".equals(getIntentString("type"));
        if (isForget) {
            tvTitle.setText("忘记密码");
            btnRegister.setText("确定");
            // Hiding the agreement row in reset mode matches the button logic, which skips the
            // agreement check there.
            llXieyi.setVisibility(View.GONE);
        } else {
            tvTitle.setText("注册");
            btnRegister.setText("注册");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        // Code 1 only reports that the SMS was sent, 2 closes the screen after registering, and 3
        // comes from a reset.
        switch (requestCode) {
            case 1:
                showToast(base.getMsg());
                break;
            case 2:
                showToast(base.getMsg());
                finish();
                break;
            case 3:
                // A reset reply carries a login token, which is saved before closing; result code
                // 1 goes back to a screen that opened this one for a result.
                LoginBean loginBean = (LoginBean) base;
                SPUtils.getInstance().put("token", loginBean.getDataX().getToken());
                showToast("成功");
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        showToast(base.getMsg());
        super.error(base, requestCode);
    }

    @OnClick({R.id.rl_back, R.id.tv_verification, R.id.im_show, R.id.tv_xieyi, R.id.btn, R.id.select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_verification:
                // The same phone checks run again before the final submit, since the number may
                // change after the code was sent.
                if (isNull(edMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                CommonApi.getInstance().code(getString(edMobile), this, 1);
                // The lockout starts as soon as the request is sent, not when its reply arrives,
                // so a failed send still waits the full minute.
                startCountDown();
                break;
            case R.id.im_show:
                // Only the exact class-plus-password type counts as hidden; any other type is
                // treated as visible and switched back to hidden.
                if (edPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imShow.setBackgroundResource(R.mipmap.look);
                } else {
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imShow.setBackgroundResource(R.mipmap.eye);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                edPassword.setSelection(edPassword.getText().toString().length());
                break;
            case R.id.tv_xieyi:
                ARouter.getInstance().build("/login/ProtocolActivity")
                        .withString("type", "Register")
                        .navigation();
                break;
            case R.id.select:
                // A second tap unticks, and the icon follows the flag.
                mSelect = !mSelect;
                select.setBackgroundResource(mSelect ? R.mipmap.selection : R.mipmap.not_selection);
                break;
            case R.id.btn:
                if (isNull(edMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (isNull(edVercif)) {
                    showToast("请输入验证码");
                    return;
                }
                if (isNull(edPassword)) {
                    showToast("请输入密码");
                    return;
                }
                if (isNull(edPasswordAgain)) {
                    showToast("请再次输入密码");
                    return;
                }
                if (!getString(edPasswordAgain).equals(getString(edPassword))) {
                    showToast("两次密码不一致");
                    return;
                }
                // The agreement check sits after the mode test so that reset mode skips it; in
                // register mode it is checked only once every field has passed.
                if (isForget) {
                    CommonApi.getInstance().password(EncryptUtils.encryptMD5ToString(getString(edPassword)), getString(edVercif), getString(edMobile), this, 3);
                } else {
                    if (!mSelect) {
                        showToast("请阅读并同意用户协议");
                        return;
                    }
                    CommonApi.getInstance().registered(getString(edMobile), EncryptUtils.encryptMD5ToString(getString(edPassword)), getString(edVercif), this, 2);
                }
                break;
        }
    }

    /**
     * The code button waits 60 s before it can ask again.
     */
    private void startCountDown() {
        tvVerification.setEnabled(false);
        // onTick fires about once a second; with 42500 ms left it shows 42s, because integer
        // division drops the remainder.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerification.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvVerification.setText("重新发送");
                tvVerification.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // FLAG_SECURE keeps the window, and so the passwords on it, out of screenshots and
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_registr;
    }
}
