/*
 * Builds a tabbed category screen: processLogic asks the machine endpoint for data on the "cate2"
 * intent extra. success then creates one tab and fragment for "全部" (category id "0"), plus one for
 * each category returned. It also fills the banner and attaches the tabs to the pager. A tap on a
 * banner whose type isn't 2 opens ProtocolActivity with that banner's url.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean2;
import solnono.bdy.guangzhou.frament.shop.JieXiePeiJianFragment;
import solnono.bdy.guangzhou.utils.util.BarUtils;

/**
 * 机械配件
 */
@Route(path = "/shop/JiXiePeiJianActivity")
public class JiXiePeiJianActivity extends BaseActivity {
    /**
     * Tab titles: index 0 is "全部", and index i holds the name of category i-1.
     */
    private String[] mStrings;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.bganner)
    BGABanner bganner;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Kept parallel to mStrings: the fragment at index i belongs to the tab title at index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void success(int type, Base response) {
        super.success(type, response);
        switch (type) {
            case 1:
                JiXiePeiJIanBean2 bean = (JiXiePeiJIanBean2) response;
            // If the response, its data or its category list is missing, the method returns and no
            // tabs are built.
            if (bean == null || bean.getDataX() == null || bean.getDataX().getCate() == null) return;

            // One slot more than the categories, for the leading all tab; for example, 3
            // categories give 4 titles.
            mStrings = new String[bean.getDataX().getCate().size() + 1];
            for (int i = 0; i < mStrings.length; i++) {
                if(i == 0){
                    mStrings[0] = "全部";
                    // Passes "0" as the category id for the all tab.
                    mFragments.add(JieXiePeiJianFragment.getInstance(getIntentString("cate2"),"0"));
                } else {
                    mStrings[i] = bean.getDataX().getCate().get(i-1).getName();
                    // Builds each fragment from the same cate2 value and the category id as a
                    // string.
                    mFragments.add(JieXiePeiJianFragment.getInstance(getIntentString("cate2"), bean.getDataX().getCate().get(i-1).getId() + ""));
                }
            }
            bganner.setData(bean.getDataX().getBanner(),new ArrayList<>());
            // The cast holds because mFragments is created as an ArrayList.
            tablayou.setViewPager(viewpage, mStrings, this, (ArrayList<Fragment>) mFragments);

                break;
        }
    }

    @Override
    protected void processLogic() {
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(this,0);
        // Request type 1 makes the response reach case 1 in success.
        CommonApi.getInstance().machine(getIntentString("cate2"),"0",1,20,this,1);
        bganner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                JiXiePeiJIanBean2.DataBean.BannerBean bannerBean = (JiXiePeiJIanBean2.DataBean.BannerBean) model;
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(20));
                ImageView view1 = ((ImageView) view);
                view1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Glide loads with the application context, so the request isn't tied to this
                // activity's lifecycle.
                Glide.with(getApplicationContext()).load(bannerBean.getImage())
                        .apply(options).into(view1);
                view.setOnClickListener(v -> {

                    if(bannerBean.getType() == 2){

                    } else {
                        // Passes type "shop" and the banner's url to the protocol screen.
                        ARouter.getInstance().build("/login/ProtocolActivity").withString("type","shop").withString("url",bannerBean.getUrl()).navigation();
                    }


                });
            }
        });
    }

    @Override
    protected void setListener() {
        // Back closes the screen.
        rlBack.setOnClickListener(view -> finish());
    }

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
        return R.layout.activity_ji_xie_pei_jian;
    }
}
