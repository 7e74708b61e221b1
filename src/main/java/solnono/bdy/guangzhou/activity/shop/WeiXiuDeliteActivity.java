/*
 * Shows one repair shop's details fetched from the server and lets the user dial its phone.
 * processLogic sends repair_dateils with the token and the "id" extra as request 1. success fills
 * the views from the returned list bean and stores it in mListBean, which the click handler later
 * reads for the number. Until a usable response arrives, mListBean stays null and a tap on the
 * phone label only shows an error toast.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.NearbyWeiXiuDeliteBean;

/**
 * 维修店详情: a repair shop near a rental (repair_dateils); the phone opens the dialer.
 */
@Route(path = "/shop/WeiXiuDeliteActivity")
public class WeiXiuDeliteActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.library_tinted_wide_ratingbar)
    MaterialRatingBar libraryTintedWideRatingbar;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * Set only by a successful request 1 whose data and list are both present; null otherwise.
     */
    private NearbyWeiXiuDeliteBean.DataBean.ListBean mListBean;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_wei_xiu_delite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up under the window's decor view, so it only finds them
        // once the layout from getViewId is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        // Tagged 1 so that success can recognise the reply; the shop id comes from the "id" intent
        // extra.
        CommonApi.getInstance().repair_dateils(getToken(), getIntentString("id"), this, 1);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        if (requestCode == 1) {
            NearbyWeiXiuDeliteBean bean = (NearbyWeiXiuDeliteBean) base;
            // A missing data object or list leaves the page blank and mListBean null, with no
            // message.
            if (bean.getDataX() == null || bean.getDataX().getList() == null) {
                return;
            }
            mListBean = bean.getDataX().getList();
            displayImage(mListBean.getImage(), im);
            tvName.setText(mListBean.getName());
            libraryTintedWideRatingbar.setRating(mListBean.getXing());
            tvService.setText("服务类型：" + mListBean.getService());
            tvBrand.setText("维修品牌：" + mListBean.getBrand());
            // Joins area, address and distance: area "A", address "B" and distance "C" give "A B |
            // C".
            tvAddress.setText(mListBean.getQiqu() + " " + mListBean.getAddress() + " | " + mListBean.getJuli());
            tvMobile.setText("联系电话：" + mListBean.getPhone());
            tvDescription.setText(mListBean.getDescribe());
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_mobile:
                // The toast covers both a page whose data never arrived and a shop with an empty
                // number.
                if (mListBean == null || isNull(mListBean.getPhone())) {
                    showToast("电话号码错误");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mListBean.getPhone())));
                break;
        }
    }
}
