/*
 * Shows one machine for sale and its actions, each through a request code that success switches
 * on: 1 detail, 2 collect toggle, 3 member grade, 4 phone number, 5 share content. The contact
 * button builds one popup on first use and reuses it. Each confirm in that popup acts on
 * mUserStatu, which starts at 0 so the first confirm asks for the grade; the grade reply then sets
 * it and either fetches the number or reshapes the popup. mUserStatu goes back to 0 once a call
 * starts or the VIP screen returns result 1 to request 1.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.adapter.ImageShopAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.FenXingBean;
import solnono.bdy.guangzhou.bean.GetPhone;
import solnono.bdy.guangzhou.bean.SaleDeliteBean;
import solnono.bdy.guangzhou.bean.UserStatuBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.ShareUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 出售详情: a machine for sale (lease_business_dateils). Contact goes through the same member-grade
 * gate as the rental detail: grade 2 gets the phone number, 3 is asked to become VIP, 4/5 is sent
 * to customer service.
 */
@Route(path = "/shop/SaleDeliteActivity")
public class SaleDeliteActivity extends BaseActivity implements ShareUtils.OnShareClickListener {
    @BindView(R.id.bganner)
    BGABanner bganner;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.im)
    RoundedImageView im;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_desctription)
    TextView tvDesctription;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.btn)
    AppCompatButton btn;

    /**
     * The last loaded detail; null until a detail reply with data arrives, which the
     * customer-service button checks.
     */
    private SaleDeliteBean.DataBean.ListBean mListBean;
    /**
     * Shared with mImageAdapter and refilled in place on each detail reply.
     */
    private List<String> mImages = new ArrayList<>();
    private ImageShopAdapter mImageAdapter;
    /**
     * Created on the first contact tap and reused; destroyed and nulled after a VIP result so the
     * next tap builds it afresh.
     */
    private PopWindowMananger mPopWindowMananger;
    private PopupWindow mPopupWindowshare;
    /**
     * Message text and confirm button of the contact popup, set when the popup is built; the grade
     * reply rewrites both for grades 4 and 5.
     */
    private TextView mContent;
    private TextView mGovip;
    /**
     * Number from the phone reply, kept so the call can be retried after the permission is granted
     * or on a later confirm.
     */
    private String mMobile;
    /**
     * Link from the grade reply, opened as a URI on confirm when the grade was 4 or 5.
     */
    private String mKefuqq;
    /**
     * 0 grade not asked yet, 2 may get the phone number, 3 must become VIP, 4 customer service
     */
    private int mUserStatu = 0;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_sale_delite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers this screen on the shared ShareUtils instance so onShareSuccess can close its
        // share popup.
        ShareUtils.getInstance().setOnShareClickListener(this);
    }

    @Override
    protected void processLogic() {
        // The listing id comes from the intent; longitude, latitude and city come from the SPUtils
        // keys lon, lat and city.
        CommonApi.getInstance().lease_business_dateils(getToken(), getIntentString("id"),
                SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"),
                SPUtils.getInstance().getString("city"), this, 1);
        // Three photos per row; mImages starts empty and is filled by the detail reply.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new ImageShopAdapter(this, R.layout.item_image_delete, mImages);
        rv.setAdapter(mImageAdapter);
    }

    @Override
    protected void setListener() {
        // Here banner models are plain image URL strings, cropped to fill each page.
        bganner.setAdapter((BGABanner.Adapter) (banner, itemView, model, position) -> {
            ImageView imageView = (ImageView) itemView;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            displayImage((String) model, imageView);
        });
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1://详情
                SaleDeliteBean bean = (SaleDeliteBean) base;
                // Without a detail object nothing is shown and mListBean stays null.
                if (bean.getDataX() == null || bean.getDataX().getList() == null) {
                    return;
                }
                mListBean = bean.getDataX().getList();
                if (mListBean.getBanner() != null) {
                    bganner.setData(mListBean.getBanner(), new ArrayList<String>());
                }
                displayImage(mListBean.getLogo(), im);
                tvName.setText(mListBean.getName());
                libraryTintedWideRatingbar.setRating(mListBean.getXingxing());
                tvEvaluateCount.setText(mListBean.getAppraise_count() + "  评论  >");
                tvMoney.setText(mListBean.getPrice());
                tvCompany.setText(mListBean.getPeople());
                tvDanwei.setText(mListBean.getCompany());
                tvAddress.setText(mListBean.getDiqu());
                tvJuli.setText(mListBean.getJuli());
                tvMobile.setText(mListBean.getPhone());
                tvStartTime.setText("出厂时间：" + mListBean.getFactory_time());
                tvEndTime.setText("使用时间：" + mListBean.getUse_time());
                tvDesctription.setText(mListBean.getDescribe());
                // Cleared before refilling so a second reply does not append duplicates.
                mImages.clear();
                if (mListBean.getImages() != null) {
                    mImages.addAll(mListBean.getImages());
                }
                mImageAdapter.notifyDataSetChanged();
                // is_cang 1 shows the collected icon; any other value shows the uncollected one.
                showCollection(mListBean.getIs_cang() == 1);
                break;
            case 2://收藏
                showToast(base.getMsg());
                // The toggle reply carries no state, so the icon follows the message: exactly 收藏成功
                // shows collected, and any other message shows uncollected.
                showCollection("收藏成功".equals(base.getMsg()));
                break;
            case 3://用户等级
                UserStatuBean bean2 = (UserStatuBean) base;
                // A reply without data leaves mUserStatu as it was, so the next confirm asks
                // again.
                if (bean2 == null || bean2.getDataX() == null || bean2.getDataX().getList() == null) {
                    return;
                }
                // e.g. grade 5 leads to customer service, 2 to the phone number and 3 to the VIP
                // offer; any other grade changes nothing, so mUserStatu stays 0 and the next
                // confirm asks again.
                int grade = bean2.getDataX().getList().getGrade();
                // Grades 4 and 5 turn the popup into a customer-service prompt: its text becomes
                // the reply's val and the confirm button reads 联系客服, so the next confirm opens
                // mKefuqq.
                if (grade == 4 || grade == 5) {
                    mUserStatu = 4;
                    mKefuqq = bean2.getDataX().getList().getZb_kf_qq();
                    mContent.setText(bean2.getDataX().getList().getVal());
                    mGovip.setText("联系客服");
                } else if (grade == 2) {
                    mUserStatu = 2;
                    // Grade 2 fetches the number at once; the phone reply, code 4, closes the
                    // popup and dials.
                    CommonApi.getInstance().get_phone(getToken(), getIntentString("id"), 2, this, 4);
                } else if (grade == 3) {
                    mUserStatu = 3;
                    // Grade 3 turns the popup into the VIP offer: the reply's image goes into
                    // im_vip, the offer block shows and the card hides.
                    displayImage(bean2.getDataX().getList().getKthy_image(), (ImageView) mPopWindowMananger.getView(R.id.im_vip));
                    mPopWindowMananger.getView(R.id.rl_start_vip).setVisibility(View.VISIBLE);
                    mPopWindowMananger.getView(R.id.cardView).setVisibility(View.GONE);
                }
                break;
            case 4://电话
                mPopWindowMananger.dismiss();
                // mMobile is stored before call so that a permission request can be followed by a
                // retry with the same number.
                mMobile = ((GetPhone) base).getDataX().getPhone();
                call(mMobile);
                break;
            case 5://分享
                showPopupShare((FenXingBean) base);
                break;
        }
    }

    private void showCollection(boolean collected) {
        Drawable drawable = getResources().getDrawable(collected ? R.mipmap.shoucang_click : R.mipmap.shoucang2);
        // setCompoundDrawables needs explicit bounds; they are set to the drawable's own minimum
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCollection.setCompoundDrawables(null, drawable, null, null);
        tvCollection.setTextColor(getResources().getColor(collected ? R.color.start : R.color.title_333));
    }

    private void call(String phone) {
        // Without CALL_PHONE the permission is requested with code 1 and nothing is dialled now;
        // onRequestPermissionsResult retries with mMobile.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else if (RegexUtils.isMobileSimple(phone)) {
            // Resetting to 0 makes the next contact confirm ask for the grade again.
            mUserStatu = 0;
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        } else {
            showToast("电话号码错误");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only for code 1 with the first permission granted and a stored number; a denial
        // does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !isNull(mMobile)) {
            call(mMobile);
        }
    }

    private void showPopupShare(FenXingBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        // Each share reply builds a new popup, and the field always points to the latest so
        // onShareSuccess closes that one.
        mPopupWindowshare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.clean).setOnClickListener(v -> mPopupWindowshare.dismiss());
        view.findViewById(R.id.ll_weixin).setOnClickListener(v -> share(bean, SHARE_MEDIA.WEIXIN));
        view.findViewById(R.id.ll_friend).setOnClickListener(v -> share(bean, SHARE_MEDIA.WEIXIN_CIRCLE));
        view.findViewById(R.id.ll_qq).setOnClickListener(v -> share(bean, SHARE_MEDIA.QQ));
        mPopupWindowshare.setOutsideTouchable(true);
        mPopupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowshare.showAtLocation(rlBack, Gravity.TOP, 0, 0);
    }

    private void share(FenXingBean bean, SHARE_MEDIA media) {
        // Title, text, image and link all come from the share reply, and the same arguments go to
        // each platform.
        ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), media, this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl());
    }

    @Override
    public void onShareSuccess() {
        if (mPopupWindowshare != null) {
            mPopupWindowshare.dismiss();
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_evaluate_count, R.id.tv_show, R.id.tv_kefu, R.id.tv_collection, R.id.tv_share, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_show://展开 / 收起描述
                // Three lines is the collapsed state; any other maximum, such as MAX_VALUE after
                // expanding, counts as expanded and collapses back to three.
                if (tvDesctription.getMaxLines() == 3) {
                    tvDesctription.setMaxLines(Integer.MAX_VALUE);
                    tvShow.setText("收起");
                } else {
                    tvDesctription.setMaxLines(3);
                    tvShow.setText("展开");
                }
                break;
            case R.id.tv_evaluate_count:
                // Reviews, collect, share and contact each send a user without a token to the
                // login screen first.
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                ARouter.getInstance().build("/shop/ServiceEvaluateActivity").withString("goods_id", getIntentString("id")).navigation();
                break;
            case R.id.tv_kefu://客服
                if (mListBean == null || isNull(mListBean.getKf_phone())) {
                    showToast("暂无客服");
                    return;
                }
                // kf_phone may already be a full URI; a value with no scheme is taken as a bare
                // number, e.g. 12345 becomes tel:12345.
                Uri kefuUri = Uri.parse(mListBean.getKf_phone());
                if (kefuUri.getScheme() == null)
                    kefuUri = Uri.parse("tel:" + mListBean.getKf_phone());
                // ACTION_VIEW on a tel: URI opens the dialer without dialling, so no call
                // permission is needed here.
                startActivity(new Intent(Intent.ACTION_VIEW, kefuUri));
                break;
            case R.id.tv_collection:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // Every tap sends the same request, and the reply under code 2 decides the icon.
                CommonApi.getInstance().shoucang(getToken(), getIntentString("id"), 2, this, 2);
                break;
            case R.id.tv_share:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // The share content is fetched first; the popup only opens when the reply arrives
                // under code 5.
                CommonApi.getInstance().fenxing(getIntentString("id"), 4, this, 5);
                break;
            case R.id.btn://联系卖家
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // Built once; later taps show it again in whatever state the last grade reply left
                // it.
                if (mPopWindowMananger != null) {
                    mPopWindowMananger.show();
                    return;
                }
                mPopWindowMananger = PopWindowMananger.getInstance().setContext(this).setLayou(R.layout.pop_call).Builder(rlBack);
                mPopWindowMananger.getView(R.id.bt_close).setOnClickListener(v -> mPopWindowMananger.dismiss());
                mPopWindowMananger.getView(R.id.btn_start_vip).setOnClickListener(v -> {
                    // Started with request code 1, which onActivityResult watches for result 1.
                    VipCenterActivity.startActivity(this, 1);
                    mPopWindowMananger.dismiss();
                });
                mContent = (TextView) mPopWindowMananger.getView(R.id.text);
                mContent.setText("是否联系对方？");
                mGovip = (TextView) mPopWindowMananger.getView(R.id.tv_queding);
                // Cancel closes the popup; confirm acts on mUserStatu: 0 asks for the grade under
                // code 3, 2 dials the stored number if it passes the check and otherwise fetches
                // it again, 3 opens the VIP centre, and 4 opens the customer-service link if one
                // was given.
                mPopWindowMananger.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding)
                        .setPopOnClickLister((v, window) -> {
                            if (v.getId() == R.id.tv_quxiao) {
                                window.dismiss();
                            } else if (mUserStatu == 0) {
                                CommonApi.getInstance().user_grade(getToken(), this, 3);
                            } else if (mUserStatu == 2) {
                                if (!TextUtils.isEmpty(mMobile) && RegexUtils.isMobileSimple(mMobile)) {
                                    call(mMobile);
                                } else {
                                    CommonApi.getInstance().get_phone(getToken(), getIntentString("id"), 2, this, 4);
                                }
                            } else if (mUserStatu == 3) {
                                VipCenterActivity.startActivity(this);
                            } else if (mUserStatu == 4 && !TextUtils.isEmpty(mKefuqq)) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mKefuqq)));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from VipCenterActivity: the grade is asked again on the next confirm.
        if (requestCode == 1 && resultCode == 1 && mPopWindowMananger != null) {
            // destory releases the old popup, so the next contact tap builds a fresh one with the
            // default text.
            mPopWindowMananger.destory();
            mPopWindowMananger = null;
            mUserStatu = 0;
        }
    }
}
