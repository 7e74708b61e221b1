/*
 * Login screen with two paths, both ending in a response handled by success. A phone number and
 * password pass local checks, and the MD5 hash of the password is sent as request 1. A WeChat
 * authorization through UMShareAPI returns profile data, and its unionid is sent as request 3. On
 * success the token is saved and the main screen opens, unless the screen was opened from
 * elsewhere or the WeChat account still needs a phone bound.
 */
package solnono.bdy.guangzhou.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.LoginBean;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity {
    @BindView(R.id.btn)
    AppCompatButton btnLogin;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.cardView)
    CardView      cardView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.title_right)
    TextView       titleRight;
    @BindView(R.id.tv_forgetpassword)
    TextView       tvForgetpassword;
    @BindView(R.id.ed_password)
    EditText       edPassword;
    @BindView(R.id.im_show)
    ImageView      imShow;
    @BindView(R.id.tv_log)
    TextView       tvLog;
    @BindView(R.id.btn_wechat)
    ImageView btnWechat;
    private boolean mSelect = true;
    /**
     * The WeChat profile values are kept from authorization so they can be forwarded to the
     * bind-phone screen if the server reports no bound phone.
     */
    private String mOpenid = "";
    private String mImgUrl = "";
    private String mUsername = "";
    private String mSex = "";
    @BindView(R.id.line1) View line1;
    @BindView(R.id.line2) View line2;
    private String mUnionid;
    UMShareAPI mShareAPI;
    @Override
    protected void processLogic() {

        tvTitle.setText("登录");
        btnLogin.setText("登录");
    }

    @Override
    protected void setListener() {
        // mShareAPI is created here; the WeChat button and onActivityResult use it, so both depend
        // on this having run.
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                LoginBean loginBean=(LoginBean)base;
                SPUtils.getInstance().put("token", loginBean.getDataX().getToken());
                SPUtils.getInstance().put("phone",getString(edMobile));
                // A non-empty "from" extra means another screen opened login, so this screen only
                // closes and returns there; otherwise the main screen opens first.
                if (!isNull(getIntentString("from"))){
                    finish();
                }else {
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    finish();
                }
                break;
            case 3:
                LoginBean weChatLoginBean = (LoginBean) base;
                if (weChatLoginBean != null && weChatLoginBean.getDataX() != null) {
                    // is_phone "0" means no phone is bound: no token is saved, and the profile
                    // goes to BingPhoneActivity while this screen stays open. "1" saves the token
                    // and enters the main screen. Any other value does nothing.
                    if ("0".equals(weChatLoginBean.getDataX().getIs_phone())) {

                        ARouter.getInstance().build("/login/BingPhoneActivity")
                               .withString("unionid",mUnionid)
                               .withString("openid", mOpenid)
                               .withString("img", mImgUrl)
                               .withString("name", mUsername)
                               .withString("sex",mSex).navigation();
                    } else if ("1".equals(weChatLoginBean.getDataX().getIs_phone())) {
                        SPUtils.getInstance().put("token", weChatLoginBean.getDataX().getToken());
                        ARouter.getInstance().build("/main/MainActivity").navigation();
                        finish();
                    }
                }
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        showToast(base.getMsg());
        super.error(base, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // FLAG_SECURE keeps this screen, and the password typed on it, out of screenshots and
        // screen capture.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.btn, R.id.tv_register, R.id.tv_forgetpassword,R.id.tv_xieyi,R.id.btn_wechat,R.id.rl_back, R.id.tv_privacy,R.id.im_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_forgetpassword:
                ARouter.getInstance().build("/login/RegistrActivity")
                        .withString("type", "forgetpassword")
                        .navigation(this);
                break;
            case R.id.tv_register:
                startActivity(getActivityContext(), RegistrActivity.class);
                break;
            case R.id.btn:
                // The checks run in order: empty mobile, mobile format, empty password. The first
                // failure shows a toast and returns without a request.
                if (isNull(edMobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (isNull(edPassword)) {
                    showToast("请输入密码");
                    return;
                }


                // Only the hex MD5 of the password is sent; the plain text never goes into the
                // request.
                CommonApi.getInstance().login(getString(edMobile), EncryptUtils.encryptMD5ToString(getString(edPassword)), this, 1);
                break;
            case R.id.tv_xieyi:
                ARouter.getInstance().build("/login/ProtocolActivity")
                       .withString("type", "Register")
                       .navigation();
                break;
            case R.id.tv_privacy:
                ARouter.getInstance().build("/login/ProtocolActivity")
                       .withString("type", "privacy")
                       .navigation();
                break;
            case R.id.btn_wechat:
                mShareAPI.getPlatformInfo(this,SHARE_MEDIA.WEIXIN,authListener);
                break;
            case R.id.im_show:

                // The comparison is against exactly text plus password, so any other input type is
                // treated as visible and switched to hidden on the next tap.
                if (edPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imShow.setBackgroundResource(R.mipmap.look);
                } else {
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imShow.setBackgroundResource(R.mipmap.eye);
                }
                // Puts the cursor after the last character once the input type has changed.
                edPassword.setSelection(edPassword.getText().toString().length());
                break;
        }
    }
    UMAuthListener authListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only unionid is required to go on; if it is missing, the user gets a toast and no
            // login request is made.
            mOpenid = map.get("openid");
            mImgUrl = map.get("profile_image_url");
            mUsername = map.get("name");
            mUnionid=map.get("unionid");
            mSex=map.get("gender");
            if (!isNull(mUnionid)) {
                CommonApi.getInstance().wx_login(mUnionid, LoginActivity.this, 3);
            } else {
                showToast("无法获取用户信息");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("授权取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets UMShareAPI deliver the WeChat authorization to authListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before setListener has created the API.
        if (mShareAPI!=null){
            mShareAPI.release();
        }
        super.onDestroy();
    }
}
