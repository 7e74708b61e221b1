/*
 * Builds the settings screen. ButterKnife fills the annotated view fields and sends clicks on
 * eight ids to onViewClicked. That method either finishes the screen, opens another screen by its
 * ARouter path, or asks the server to log out. The logout request carries tag 1, and the reply
 * comes back through success with that same tag, where the stored token is overwritten and the
 * login screen opens. Apart from the bound views, the class holds no state.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * 设置：个人信息、银行卡、登录密码、支付密码、更换手机号、关于我们和退出登录
 */
@Route(path = "/me/SettingActivity")
public class SettingActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.btn_out_login)
    CommonShapeButton btnOutLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the views it looks up by id must already be in
        // the window; a missing id makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void processLogic() {
        // Only the title is set here; this screen loads no data for its rows.
        tvTitle.setText("设置");
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        // Tag 1 is the one passed to out_login below; any other tag gets only the base handling.
        if (requestCode == 1) {//退出登录
            // The saved token is overwritten before the screen is left, so the old token value is
            // no longer stored.
            SPUtils.getInstance().put("token", "");
            showToast(base.getMsg());
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            // Finishing removes the settings screen from the back stack, so Back from the login
            // screen does not return here.
            finish();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_user_info, R.id.rl_bank_card, R.id.rl_password, R.id.rl_pay_password,
            R.id.rl_mobile, R.id.rl_about, R.id.btn_out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_user_info:
                ARouter.getInstance().build("/me/UserInfoActivity").navigation();
                break;
            case R.id.rl_bank_card:
                ARouter.getInstance().build("/me/MyBankCarActivity").navigation();
                break;
            case R.id.rl_password:
                // The "type" extra names this screen, so the shared password screen can tell where
                // it was opened from.
                ARouter.getInstance().build("/login/FindPasswordActivity").withString("type", "SettingActivity").navigation();
                break;
            case R.id.rl_pay_password:
                ARouter.getInstance().build("/me/SetPayPasswordActivity").navigation();
                break;
            case R.id.rl_mobile:
                ARouter.getInstance().build("/me/UpdateMobileActivity").navigation();
                break;
            case R.id.rl_about:
                ARouter.getInstance().build("/me/AboutActivity").navigation();
                break;
            case R.id.btn_out_login:
                // This only sends the request. The logout steps wait for success with tag 1, so a
                // request that fails leaves the token in place.
                CommonApi.getInstance().out_login(getToken(), this, 1);
                break;
        }
    }
}
