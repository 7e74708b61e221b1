/*
 * Changes or resets an account password by phone number with a verification code. The intent extra
 * "type" is read once into mType; it sets the title and button text and decides whether submitting
 * sends anything, which only "SettingActivity" and "Login" do. Clicks reach onViewClicked, which
 * validates input and calls CommonApi with tag 1 for the code or tag 2 for the new password, and
 * success handles each tag. A handler counts down one-second messages while the code label is
 * disabled. Two eye icons toggle whether each password field shows its text.
 */
package solnono.bdy.guangzhou.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.LoginBean;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Registered with ARouter under this path so callers open it by path.
 */
@Route(path = "/login/FindPasswordActivity")
public class FindPasswordActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.x)
    ImageView x;
    @BindView(R.id.ed_vercif)
    EditText edVercif;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.im_show1)
    ImageView imShow1;
    @BindView(R.id.xxx)
    ImageView xxx;
    @BindView(R.id.ed_again_password)
    EditText edAgainPassword;
    @BindView(R.id.im_show2)
    ImageView imShow2;
    @BindView(R.id.btn)
    AppCompatButton btn;
    /**
     * Set in processLogic from the "type" extra. Null or any other value leaves the layout's
     * default title and button text and makes the submit branch send nothing.
     */
    private String mType;
    /**
     * Weak reference to this activity, given to MyHander's constructor.
     */
    private  final WeakReference<FindPasswordActivity> mActivty = new WeakReference<FindPasswordActivity>(this);

    @Override
    protected void processLogic() {
        mType = getIntentString("type");
        // With "SettingActivity" both the title and the button text change; with "Login" only the
        // title does.
        if ("SettingActivity".equals(mType)) {
            tvTitle.setText("修改密码");
            btn.setText("确认修改");
        } else if ("Login".equals(mType))
            tvTitle.setText("找回密码");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_find_password;
    }


    /**
     * Tag 1 is the code request and only shows the server message; tag 2 is the password request.
     */
    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                showToast(base.getMsg());
                break;
            case 2:
                // The tag 2 reply is read as a LoginBean and its token is stored under "token".
                // Result code 1 is then set for the caller before the screen closes.
                LoginBean loginBean = (LoginBean) base;
                SPUtils.getInstance().put("token", loginBean.getDataX().getToken());
                showToast("成功");
                setResult(1);
                finish();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and the
        // recent-apps preview while passwords are typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * The counter lives inside this anonymous handler and is set back to 59 only when it reaches
     * zero. The click never resets it, and the label stays disabled until zero, so every countdown
     * starts from 59. Example: a click shows 60s; messages then show 59s down to 1s, and the 60th
     * message, at zero, resets the counter, shows the resend text and re-enables the label.
     */
    @SuppressLint("HandlerLeak")
    private MyHander mMyHander = new MyHander(mActivty) {
        int current = 59;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivty != null) {
                tvVerification.setText(current + "s");
                if (current == 0) {
                    current = 59;
                    tvVerification.setText("重新发送");//重新回到初初始状态
                    //计数结束可再次点击
                    tvVerification.setEnabled(true);
                } else {
                    current--;
                    sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * Five click targets: back, the code label, two visibility toggles and submit.
     */
    @OnClick({R.id.rl_back, R.id.im_show1, R.id.im_show2, R.id.btn, R.id.tv_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // A code is requested only for a non-empty number that RegexUtils.isMobileSimple
            // accepts; the label then stays disabled until the countdown ends.
            case R.id.tv_verification:
                if (isNull(edMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                CommonApi.getInstance().code(getString(edMobile), this, 1);
                tvVerification.setText("60s");
                mMyHander.sendEmptyMessageDelayed(1, 1000);
                tvVerification.setEnabled(false);
                break;
            case R.id.im_show1:
                // The field counts as hidden only when its input type is exactly text plus the
                // password variation. Any other value, including the visible type set here,
                // switches it back to hidden. setSelection then moves the cursor to the end, since
                // changing the input type can move it.
                if (edPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edPassword.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                edPassword.setSelection(edPassword.getText().toString().length());
                break;
            // Same toggle for the confirmation field.
            case R.id.im_show2:
                if (edAgainPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edAgainPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edAgainPassword.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                edAgainPassword.setSelection(edAgainPassword.getText().toString().length());
                break;
            // Checks run in this order: number empty, number format, code, password, confirmation
            // empty, then equality. The first failure shows its toast and stops.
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
                if (isNull(edAgainPassword)) {
                    showToast("请再次输入密码");
                    return;
                }
                if (!getString(edAgainPassword).equals(getString(edPassword))) {
                    showToast("两次密码不一致");
                    return;
                }
                // Only the two known types send the request. The new password goes out as the MD5
                // string from EncryptUtils together with the code and number, under tag 2.
                if ("SettingActivity".equals(mType) || "Login".equals(mType)) {
                    CommonApi.getInstance().password(EncryptUtils.encryptMD5ToString(getString(edPassword)), getString(edVercif), getString(edMobile), this, 2);
                }
                break;
        }
    }

    /**
     * Keeps a weak reference to the activity and passes messages to the base Handler; the
     * countdown is added by the anonymous subclass assigned to mMyHander.
     */
    private static class MyHander extends Handler {
        private final WeakReference<FindPasswordActivity> mActivty;

        public MyHander(WeakReference<FindPasswordActivity> instance) {
            mActivty = instance;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
