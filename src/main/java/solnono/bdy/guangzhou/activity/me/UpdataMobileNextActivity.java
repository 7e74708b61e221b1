/*
 * Second step of changing the phone number. The user enters a new number, asks for an SMS code
 * with tag 1, then submits the number and code with tag 2. Both clicks first check that the number
 * is present and passes RegexUtils.isMobileSimple. When tag 2 succeeds, the new number is saved
 * under "phone", result 1 is set and the screen finishes; UpdateMobileActivity reads that result
 * and closes the first step too. The resend countdown comes from
 * UpdateMobileActivity.startCountDown and is cancelled in onDestroy.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 更换手机号第二步：绑定新手机号
 */
@Route(path = "/me/UpdataMobileNextActivity")
public class UpdataMobileNextActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_vercif)
    EditText edVercif;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.btn)
    AppCompatButton btn;
    /**
     * The running resend countdown, or null if no code has been requested yet.
     */
    private CountDownTimer mTimer;
    /**
     * The number as it was submitted. It is kept because the field can still be edited while the
     * request is pending.
     */
    private String mMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_updata_mobile_next;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("绑定新手机号");
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1://验证码已发送
                showToast(base.getMsg());
                break;
            case 2://更换成功
                // Saving mMobile rather than re-reading the field stores the number that was sent.
                // UpdateMobileActivity reads "phone" to show the current number.
                SPUtils.getInstance().put("phone", mMobile);
                showToast(base.getMsg());
                // Result 1 tells the first step to finish as well.
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // A failure for either tag shows the server's message and leaves the screen open for
        // another try.
        showToast(base.getMsg());
    }

    @OnClick({R.id.rl_back, R.id.tv_verification, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_verification:
                if (isNull(edMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The countdown starts as soon as the request is sent, without waiting for the
                // reply.
                CommonApi.getInstance().code(getString(edMobile), this, 1);
                // The text view stays disabled while a countdown runs, so a new timer is created
                // only after the previous one has finished.
                mTimer = UpdateMobileActivity.startCountDown(tvVerification);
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
                // The code is only checked for presence; whether it is right is decided by the
                // server.
                if (isNull(edVercif)) {
                    showToast("请输入验证码");
                    return;
                }
                mMobile = getString(edMobile);
                CommonApi.getInstance().geng_phone(getToken(), mMobile, getString(edVercif), this, 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the text view after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
