/*
 * Shows the details of one rental listing and lets the user contact the owner, favorite the
 * listing, share it and open its reviews. processLogic requests the listing by the intent's "id"
 * with the stored lon/lat and sets up two tabs. success routes each server reply by the request id
 * passed with the call. Reply 1 fills the header, banner and detail fragment. Reply 2 updates the
 * favorite icon, reply 3 reads the user's grade into mUserStatu, reply 4 receives a number and
 * dials it, and reply 5 opens the share popup. The contact button's popup is built once and
 * reused, and its confirm button acts on mUserStatu.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.FenXingBean;
import solnono.bdy.guangzhou.bean.GetPhone;
import solnono.bdy.guangzhou.bean.TabEntity;
import solnono.bdy.guangzhou.bean.UserStatuBean;
import solnono.bdy.guangzhou.bean.ZuLinDeliteBean;
import solnono.bdy.guangzhou.frament.shop.NearbyWeiXiuFrament;
import solnono.bdy.guangzhou.frament.shop.ServiceDeliteFrament;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.ShareUtils;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 出租详情
 */
@Route(path = "/shop/ZuLinDeliteActivity")
public class ZuLinDeliteActivity extends BaseActivity implements ShareUtils.OnShareClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.bganner)
    BGABanner bganner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.btn)
    AppCompatButton btn;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tablayou)
    CommonTabLayout tablayou;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    /**
     * Kept so reply 1 can push the description and images into the first tab; it is created in
     * processLogic.
     */
    private ServiceDeliteFrament mServiceDeliteFrament;
    /**
     * Null until reply 1 carries a list; the service button, the grade-2 branch and the confirm
     * handler check it before use.
     */
    private ZuLinDeliteBean.DataBean.ListBean mListBean;

    /**
     * Created on the first tap of btn and reused afterwards; after a return from the VIP centre
     * with result 1 it is destroyed and set to null, so the next tap builds it again.
     */
    private PopWindowMananger mPopWindowMananger;
    /**
     * Starts as the listing's kf_phone from reply 1 and is replaced by the number from reply 4;
     * call and the permission retry dial this value.
     */
    private String mMobile;
    /**
     * Message text of the call popup, set when the popup is built; reply 3 overwrites it with the
     * server's text.
     */
    private TextView mContent;
    /**
     * Confirm button of the call popup; reply 3 relabels it for the service and membership cases.
     */
    private TextView mGovip;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Returns to 0 after a successful dial and after a VIP-centre return, so the next confirm
     * queries the grade again.
     */
    private int mUserStatu = 0;//0 未查询等级 2 可获取电话 3 需开通会员 4 联系客服
    /**
     * URI string from a grade 4 or 5 reply, opened with ACTION_VIEW when confirm is tapped in
     * status 4.
     */
    private String mJiefengkefuqq;

    @Override
    public void success(int optionsId, Base resP) {
        super.success(optionsId, resP);
        // optionsId is the last argument of the CommonApi call that produced resP: 1 details, 2
        // favorite, 3 grade, 4 phone, 5 share.
        switch (optionsId) {
            case 1:
                ZuLinDeliteBean bean = (ZuLinDeliteBean) resP;
                mListBean = bean.getDataX().getList();
                if (mListBean != null) {
                    mMobile = mListBean.getKf_phone();
                    // The second argument is an empty list, so the banner gets images but no
                    // per-page text.
                    bganner.setData(bean.getDataX().getList().getBanner(), new ArrayList());
                    tvName.setText(bean.getDataX().getList().getName());
                    libraryTintedWideRatingbar.setRating(mListBean.getXingxing());
                    tvEvaluateCount.setText(mListBean.getAppraise_count() + "  评论  >");
                    tvMoney.setText(mListBean.getPrice());
                    tvCompany.setText(mListBean.getPeople());
                    tvAddress.setText(mListBean.getDiqu());
                    tvJuli.setText(mListBean.getJuli());
                    tvMobile.setText(mListBean.getPhone());
                    tvDanwei.setText(mListBean.getCompany());

                    // Requires mServiceDeliteFrament from processLogic; the fragment receives the
                    // description and the lease images.
                    mServiceDeliteFrament.setView(mListBean.getDescribe(),mListBean.getLease_image());
                    // An is_cang value of 1 highlights the favorite text and icon; any other value
                    // leaves the layout's default look.
                    if (mListBean.getIs_cang()==1){
                        tvCollection.setTextColor(getResources().getColor(R.color.start));
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucang_click);
                        // setCompoundDrawables draws with the drawable's own bounds, which start
                        // empty, so without setBounds the icon would not show.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvCollection.setCompoundDrawables(null, drawable, null, null);
                    }
                }
                break;

            case 2://收藏
                showToast(resP.getMsg());

                // The favorite state is chosen by comparing the reply's message with the fixed
                // success text; any other message shows the unfilled icon and the default color.
                if ("收藏成功".equals(resP.getMsg())){
                    Drawable drawable = getResources().getDrawable(R.mipmap.shoucang_click);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(null, drawable, null, null);
                    tvCollection.setTextColor(getResources().getColor(R.color.start));
                }else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.shoucang2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(null, drawable, null, null);
                    tvCollection.setTextColor(getResources().getColor(R.color.title_333));
                }
                break;

            case 3://用户信息状态
                UserStatuBean bean2 = (UserStatuBean) resP;
                // Stops on a null bean or a null list; getDataX itself is not checked.
                if (bean2 == null || bean2.getDataX().getList() == null) {
                    return;
                }
                // Grades 4 and 5 both switch to service mode: the popup shows the server's text,
                // and confirm is relabeled and afterwards opens zb_kf_qq.
                if (bean2.getDataX().getList().getGrade() == 4 || bean2.getDataX().getList().getGrade() == 5) {
                    mContent.setText(bean2.getDataX().getList().getVal());
                    if (mGovip != null) {
                        mUserStatu = 4;
                        mJiefengkefuqq = bean2.getDataX().getList().getZb_kf_qq();
                        mGovip.setText("联系客服");
                        mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                    }

                } else if (bean2.getDataX().getList().getGrade() == 2) {
                    // The status is set before the mListBean check, so later confirm taps go
                    // straight to the phone branch even if this request is skipped.
                    mUserStatu = 2;
                    if (mListBean == null) return;
                    CommonApi.getInstance().get_phone(getToken(), mListBean.getId() + "",
                            2, this, 4);
                } else if (bean2.getDataX().getList().getGrade() == 3) {
                    // Request 3 is sent only from the popup's confirm button, so the popup
                    // normally exists here; it then shows the membership image panel and hides the
                    // card view.
                    if (mPopWindowMananger != null) {
                        displayImage(bean2.getDataX().getList().getKthy_image(), (ImageView) mPopWindowMananger.getView(R.id.im_vip));
                        mPopWindowMananger.getView(R.id.rl_start_vip).setVisibility(View.VISIBLE);
                        mPopWindowMananger.getView(R.id.cardView).setVisibility(View.GONE);
                        mUserStatu = 3;
                    } else {
                        mContent.setText(bean2.getDataX().getList().getVal());
                        if (mGovip != null) {
                            mUserStatu = 3;
                            mGovip.setText("开通会员");
                            mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                        }
                    }
                }
                break;
            case 4://获取手机号
                // Request 4 is sent only from paths that start at the popup's confirm button, so
                // the popup exists when this reply arrives.
                mPopWindowMananger.dismiss();
                GetPhone pateBean = (GetPhone) resP;
                // The fetched number replaces kf_phone, and later confirms in status 2 dial it
                // directly once it passes the mobile check.
                mMobile = pateBean.getDataX().getPhone();
                call(mMobile);
                break;

            case 5://分享
                FenXingBean bean1 = (FenXingBean) resP;
                // The share popup is anchored to rlBack and covers the whole window.
                showPopup0share(rlBack, bean1);
                break;
        }
    }


    /**
     * Dials only once CALL_PHONE is granted; otherwise it asks with request code 1, and
     * onRequestPermissionsResult calls back here with mMobile. ACTION_CALL places the call without
     * showing the dialer. A number that fails the simple mobile check only shows a toast and
     * leaves mUserStatu unchanged.
     */
    private void call(String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            if (RegexUtils.isMobileSimple(phone)) {
                // Reset so that the next confirm in the popup queries the user's grade again.
                mUserStatu = 0;
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                showToast("电话号码错误");
            }

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults means the request was interrupted, which is reported as an
                // unknown error.
                if (grantResults.length > 0) {
                    // Below API 23 nothing is done here.
                    if (Build.VERSION.SDK_INT >= 23) {
                        List<String> permissionList = new ArrayList<>();
                        // Each permission's current state is checked again instead of reading
                        // grantResults. When CALL_PHONE is now granted, the stored number is
                        // dialed.
                        for (String permission : permissions) {
                            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(permission);
                            } else {
                                if (permission.equals(Manifest.permission.CALL_PHONE)) {
                                    // No call is made when isNull judges the stored number empty.
                                    if (isNull(mMobile)) return;
                                    call(mMobile);
                                }
                            }
                        }
                    }
                } else {
                    showToast("发生未知错误");
                }
                break;
            default:
        }
    }


    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_zu_lin;
    }

    @Override
    protected void processLogic() {

        // The reply comes back to success as request 1; the location is read from the stored "lon"
        // and "lat" values.
        CommonApi.getInstance().
                lease_dateils(getToken(), getIntentString("id"),
                        SPUtils.getInstance().getString("lon"),
                        SPUtils.getInstance().getString("lat")
                        , this, 1);
        BarUtils.setNavBarImmersive(getWindow());
        // An alpha of 0 makes the status bar fully transparent over the content.
        BarUtils.setStatusBarAlpha(this, 0);
        mTabEntities.add(new TabEntity("服务详情", 0, 0));
        mTabEntities.add(new TabEntity("附近维修", 0, 0));
        // The fragment list follows the order of the tab titles: index 0 is the service detail tab
        // and index 1 the nearby repair tab. setTabData shows the selected one in frame_layout.
        mServiceDeliteFrament = ServiceDeliteFrament.getInstance();
        mFragments.add(mServiceDeliteFrament);
        mFragments.add(NearbyWeiXiuFrament.getInstance());
        tablayou.setTabData(mTabEntities, ZuLinDeliteActivity.this, R.id.frame_layout, mFragments);
    }


    @Override
    protected void setListener() {

        // Each banner item view is cast to ImageView, and its model is one entry of the banner
        // list passed in reply 1, cast to a String and loaded with center crop.
        bganner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                ImageView  imageView= (ImageView) itemView;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                displayImage( (String) model, imageView);
            }
        });


    }


    /**
     * Kept so onShareSuccess can close the popup that is showing.
     */
    private PopupWindow mPopupWindowshare;

    /**
     * A new full-screen, focusable popup is built each time reply 5 arrives. The three share
     * targets send the same image, name, center text and url, and differ only in the platform.
     */
    private void showPopup0share(View v, FenXingBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        mPopupWindowshare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //点击关闭
        view.findViewById(R.id.clean).setOnClickListener(v3 -> mPopupWindowshare.dismiss());
        view.findViewById(R.id.ll_weixin).setOnClickListener(v1 -> ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), SHARE_MEDIA.WEIXIN, ZuLinDeliteActivity.this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl()));
        view.findViewById(R.id.ll_friend).setOnClickListener(v1 -> ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), SHARE_MEDIA.WEIXIN_CIRCLE, ZuLinDeliteActivity.this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl()));
        view.findViewById(R.id.ll_qq).setOnClickListener(v1 -> ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), SHARE_MEDIA.QQ, ZuLinDeliteActivity.this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl()));
        // 设置好参数之后再show
        mPopupWindowshare.setAnimationStyle(R.style.pop_animation);
        mPopupWindowshare.setFocusable(true);
        mPopupWindowshare.setOutsideTouchable(true);
        // A non-null background lets the popup close on outside touches and the back key on older
        // platform versions.
        mPopupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With MATCH_PARENT size and Gravity.TOP at offset 0,0 the popup covers the window from
        // the top.
        mPopupWindowshare.showAtLocation(v, Gravity.TOP, 0, 0);
        mPopupWindowshare.setOnDismissListener(() -> {

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering as the share listener lets onShareSuccess close the share popup after a
        // share.
        ShareUtils.getInstance().setOnShareClickListener(this);
    }


    @OnClick({R.id.rl_back, R.id.tv_collection, R.id.tv_share, R.id.btn, R.id.tv_evaluate_count,R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_collection:
                // The favorite, share, review and contact actions need a token; without one the
                // login route opens and the tap stops there.
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                } else {
                    // The favorite request goes out as request 2 with type 1, and its reply sets
                    // the icon in success.
                    CommonApi.getInstance().shoucang(getToken(), getIntentString("id"), 1, this, 2);
                }

                break;
            case R.id.tv_share://分享
                // Here the token is read directly from SPUtils, not through getToken.
                if (isNull(SPUtils.getInstance().getString("token"))) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                } else {
                    // Request 5's reply opens the share popup with the server's share content.
                    CommonApi.getInstance().fenxing(getIntentString("id"), 3, this, 5);
                }

                break;

            case R.id.tv_evaluate_count:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                } else {
                    ARouter.getInstance().build("/shop/ServiceEvaluateActivity")
                            .withString("goods_id", getIntentString("id"))
                            .navigation();
                }
                break;

            case R.id.tv_kefu://客服
                // Before reply 1 arrives there is no service number, so only a toast is shown.
                if (mListBean==null){
                    showToast("暂无客服");
                    return;
                }
                if (mListBean.getKf_phone()!=null) {
                    // A value that already has a scheme is opened as it is; a bare number gets
                    // "tel:" put in front, so "12345" becomes "tel:12345" and ACTION_VIEW opens
                    // the dialer.
                    Uri kefuUri = Uri.parse(mListBean.getKf_phone());
                    if (kefuUri.getScheme() == null)
                        kefuUri = Uri.parse("tel:" + mListBean.getKf_phone());
                    startActivity(new Intent(Intent.ACTION_VIEW, kefuUri));
                }

                break;

            case R.id.btn:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // The existing popup is shown again with its current mUserStatu and texts.
                if (mPopWindowMananger != null) {
                    mPopWindowMananger.show();
                    return;
                }

                // The popup is built once here from pop_call, anchored to rlBack; its text and
                // confirm views are kept for reply 3 to update.
                mPopWindowMananger = PopWindowMananger.getInstance().setContext(this).setLayou(R.layout.pop_call).Builder(rlBack);

                mPopWindowMananger.getView(R.id.bt_close).setOnClickListener(v -> mPopWindowMananger.dismiss());
                // Opens the VIP centre with 1 and closes the popup.
                mPopWindowMananger.getView(R.id.btn_start_vip).setOnClickListener(v -> {
                    VipCenterActivity.startActivity(ZuLinDeliteActivity.this, 1);
                    mPopWindowMananger.dismiss();
                });

                mContent = (TextView) mPopWindowMananger.getView(R.id.text);
                mContent.setText("是否联系对方？");
                mGovip = (TextView) mPopWindowMananger.getView(R.id.tv_queding);

                // Confirm acts on mUserStatu: 0 queries the grade (request 3); 2 dials the stored
                // number if it passes the check, otherwise fetches it (request 4); 3 opens the VIP
                // centre; 4 opens the service URI if it is not empty. Cancel dismisses the window
                // and calls destory.
                mPopWindowMananger.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding)
                        .setPopOnClickLister((v, window) -> {
                            switch (v.getId()) {
                                case R.id.tv_quxiao:
                                    window.dismiss();
                                    mPopWindowMananger.destory();
                                    break;
                                case R.id.tv_queding:
                                    if (mUserStatu == 0) {
                                        CommonApi.getInstance().user_grade(getToken(), this, 3);
                                    } else if (mUserStatu == 2) {
                                        if (!TextUtils.isEmpty(mMobile) && RegexUtils.isMobileSimple(mMobile))
                                            call(mMobile);
                                        else {
                                            if (mListBean == null) return;
                                            CommonApi.getInstance().get_phone(getToken(), mListBean.getId() + "", 2,
                                                    this, 4);
                                        }

                                    } else if (mUserStatu == 3)
                                        VipCenterActivity.startActivity(this);
                                    else if (mUserStatu == 4){
                                        //联系客服
                                        if (!TextUtils.isEmpty(mJiefengkefuqq))
                                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(mJiefengkefuqq)));
                                    }
                                    break;
                            }
                        });

                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the VIP centre with result 1 destroys and drops the popup and resets the
        // status. The next tap of btn then builds a new popup and reads the grade again.
        if (requestCode == 1) {
            if (resultCode == 1) {
                //从 VipCenterActivity 返回
                mPopWindowMananger.destory();
                mPopWindowMananger = null;
                mUserStatu = 0;
            }
        }

    }


    @Override
    public void onShareSuccess() {
        // Dismisses only when a share popup has been created.
        if (mPopupWindowshare != null) {
            mPopupWindowshare.dismiss();
        }
    }

    /**
     * Scans every installed package for one fixed package name. It returns true on the first
     * match, and false when the list is null or nothing matches.
     */
    public boolean checkApkExist(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq"))
                    return true;
            }
        }
        return false;
    }
}
