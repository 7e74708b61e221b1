/*
 * First step of changing the phone number. The screen shows the number saved under "phone", sends
 * an SMS code to it with tag 1, and checks the entered code with bool_sms under tag 2. A passed
 * check opens UpdataMobileNextActivity for a result with request code 1; when that screen returns
 * result 1, this screen also returns 1 and finishes. The static startCountDown runs the 60-second
 * resend lock for both steps, and each screen cancels its own timer in onDestroy.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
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
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 更换手机号第一步：验证当前绑定的手机号
 */
@Route(path = "/me/UpdateMobileActivity")
public class UpdateMobileActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ed_vercif)
    EditText edVercif;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.btn)
    AppCompatButton btn;
    /**
     * This screen's resend countdown; null until a code is requested.
     */
    private CountDownTimer mTimer;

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
        return R.layout.activity_update_mobile;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("更换手机号");
        // The number comes from local storage, and it is the same key the second step writes after
        // a change.
        tvMobile.setText(SPUtils.getInstance().getString("phone"));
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
            case 2://验证通过，填写新手机号
                // Started with request code 1, so onActivityResult can recognise the result of
                // this launch.
                ARouter.getInstance().build("/me/UpdataMobileNextActivity").navigation(this, 1);
                break;
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // Any failed request, including a wrong code, shows the server's message and keeps the
        // screen open.
        showToast(base.getMsg());
    }

    @OnClick({R.id.rl_back, R.id.tv_verification, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_verification:
                // With no saved number there is nowhere to send a code, so the request is refused.
                if (isNull(tvMobile)) {
                    showToast("请先绑定手机号");
                    return;
                }
                CommonApi.getInstance().code(getString(tvMobile), this, 1);
                // Both steps use this helper, so the resend lock looks and behaves the same on
                // each.
                mTimer = startCountDown(tvVerification);
                break;
            case R.id.btn:
                if (isNull(edVercif)) {
                    showToast("请输入验证码");
                    return;
                }
                // The number sent is the one displayed, so the code is checked against the phone
                // it was sent to.
                CommonApi.getInstance().bool_sms(getString(tvMobile), getString(edVercif), this, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The second step returns 1 once the new phone is bound.
        if (requestCode == 1 && resultCode == 1) {
            // Passing 1 on lets this screen's own caller see that the number changed.
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            // Cancelling stops ticks from updating a view of a destroyed screen.
            mTimer.cancel();
        }
    }

    /**
     * 60秒内不能再次获取验证码
     */
    static CountDownTimer startCountDown(TextView tvVerification) {
        // The view is disabled first, so no tap can request another code while the count runs;
        // onFinish turns it back on.
        tvVerification.setEnabled(false);
        // Runs for 60000 ms in total with a tick every 1000 ms. The started timer is returned so
        // the caller can cancel it.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: with 42500 ms left it shows "42s".
                tvVerification.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvVerification.setText("重新发送");
                tvVerification.setEnabled(true);
            }
        }.start();
    }
}
