/*
 * Binds a phone number and password to an account whose social login fields (unionid, openid, img,
 * name, sex) arrive as intent extras, then logs the user in. Clicks on the code label and the
 * confirm button reach onViewClicked. It validates the form and starts a CommonApi request tagged
 * 1 (send code) or 2 (bind), and the reply comes back through success or error. Tag 1 also starts
 * a one-second countdown that the handler drives through the shared field current. A successful
 * bind stores the returned token in SPUtils, opens the main screen and closes this one.
 */
package solnono.bdy.guangzhou.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderPaymentBean;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/login/BingPhoneActivity")
public class BingPhoneActivity extends BaseActivity {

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
    @BindView(R.id.ed_vercif)
    EditText edVercif;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.btn_ok)
    CommonShapeButton btnOk;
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

    @Override
    protected void processLogic() {
        tvTitle.setText("绑定手机号码");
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
        return R.layout.activity_bing_phone;
    }

    /**
     * Shows the server message for a failed request of either tag; a countdown already started for
     * tag 1 keeps running.
     */
    @Override
    public void error(Base base, int requestHashCode) {
        showToast(base.getMsg());
    }

    /**
     * Dispatches on the tag passed to CommonApi: 1 is the code request from the verification
     * label, 2 the bind request from the confirm button; the base class's success runs first for
     * every tag.
     */
    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                showToast(base.getMsg());
                break;
            case 2:
                // The bind reply is read as an OrderPaymentBean; the token is stored only when the
                // bean, its data and the token are all present, but navigation happens either way.
                OrderPaymentBean bean = (OrderPaymentBean) base;
                showToast(base.getMsg());
                if (bean!=null&&bean.getDataX()!=null&&bean.getDataX().getToken()!=null) {
                    SPUtils.getInstance().put("token",bean.getDataX().getToken() );
                }
                // Opens the main screen with request code 1, then finishes so that back does not
                // return to this form.
                ARouter.getInstance().build("/main/MainActivity").navigation(this, 1);
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the bound fields and click handlers, so the layout's views must already be in the
        // window when this runs.
        ButterKnife.bind(this);
    }

    /**
     * 用来标记当前计时的秒数
     */
    int current = 59;
    /**
     * Weak reference to this activity, passed into MyHander's constructor.
     */
    private  final WeakReference<BingPhoneActivity> mActivty = new WeakReference<>(this);
    /**
     * Each message writes current as "Ns". At zero it restores the resend text and re-enables the
     * label; otherwise it decrements and posts the next message one second later. Example: a click
     * sets current to 59 and shows 60s, then the label reads 59s, 58s, down to 1s. The 60th
     * message, at zero, briefly writes 0s and immediately replaces it with the resend text.
     */
    private MyHander mMyHander = new MyHander(mActivty) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivty != null) {
                tvVerification.setText(current + "s");
                if (current == 0) {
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

    @OnClick({R.id.rl_back, R.id.tv_verification, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_verification:
                // The code label and the confirm button check the number the same way: first
                // non-empty, then RegexUtils.isMobileSimple. Either failure shows a toast and
                // returns before any request.
                if (isNull(edMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // current is reset before each request so the countdown starts at 59 under the 60s
                // shown next. The label is then disabled so a second click cannot start another
                // countdown while one runs.
                current = 59;
                CommonApi.getInstance().code(getString(edMobile),this,1);
                tvVerification.setText("60s");
                mMyHander.sendEmptyMessageDelayed(1, 1000);
                tvVerification.setEnabled(false);
                break;
            case R.id.btn_ok:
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
                // An empty confirmation fails this equality test, because the check above already
                // ensures the password itself is not empty.
                if (!getString(edPassword).equals(getString(edAgainPassword))) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                // The social login fields come from the launching intent, and the password is sent
                // as the MD5 string from EncryptUtils rather than as typed. Tag 2 routes the reply
                // to the bind branch of success.
                CommonApi.getInstance().app_phone(getIntentString("unionid"),getIntentString("openid"),getIntentString("img"),getIntentString("name"),getString(edMobile),getString(edVercif),getIntentString("sex"),
                        EncryptUtils.encryptMD5ToString(getString(edPassword)),this,2);
                break;
        }
    }

    /**
     * 处理倒计时
     */
    private static class MyHander extends Handler {
        /**
         * Only stores the weak reference; this class passes messages to the base Handler, and the
         * countdown comes from the anonymous subclass assigned to mMyHander.
         */
        private final WeakReference<BingPhoneActivity> mActivty;

        public MyHander(WeakReference<BingPhoneActivity> instance) {
            mActivty = instance;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }


}
