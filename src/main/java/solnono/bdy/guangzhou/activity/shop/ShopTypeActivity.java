/*
 * Shows a theme screen: a title from the "type" extra, a banner, and one tab per category returned
 * by the server. processLogic sets the title, sends the theme request with request code 1,
 * installs the banner adapter and the back-button handler. success builds the tab titles and one
 * ShopCommentFrament per category from the reply, then links them to the pager. The theme id read
 * in processLogic is reused when creating each fragment.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ThemeTitleBean;
import solnono.bdy.guangzhou.frament.shop.ShopCommentFrament;

@Route(path = "/shop/ShopTypeActivity")
public class ShopTypeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.bganner)
    BGABanner bganner;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * Sized from the reply's type list, so it stays null until the code-1 reply arrives.
     */
    private String[] mTitle;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Saved in processLogic because success needs it for every fragment it creates.
     */
    private String mTheme_id;

    @Override
    protected void processLogic() {

        tvTitle.setText(getIntentString("type"));
        mTheme_id = getIntentString("theme_id");
        // Request code 1 matches the only case handled in success.
        CommonApi.getInstance().theme(mTheme_id, this, 1);
        bganner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // Assumes each banner model is a BannerBean, which holds because the models come
                // from the reply's banner list.
                ThemeTitleBean.DataBean.BannerBean bean = (ThemeTitleBean.DataBean.BannerBean) model;
                displayImage(bean.getImage(), (ImageView) itemView);
                // The goods id is turned into a string by concatenation, and goods_type is passed
                // as an empty string.
                itemView.setOnClickListener(v -> ARouter.getInstance().build("/shop/ShopDeliteActivity").withString("goods_id", bean.getGoods_id()+"").withString("goods_type","").navigation());
            }
        });
        rlBack.setOnClickListener((v -> finish()));
    }

    @Override
    public void success(int refresh, Base base) {
        super.success(refresh, base);
        switch (refresh) {
            case 1:
                ThemeTitleBean bean = (ThemeTitleBean) base;
                // The empty second list means the banner shows no tip captions.
                bganner.setData(bean.getDataX().getBanner(), new ArrayList());
                if (bean != null) {
                    // Titles and fragments are built at the same index, so tab i shows category i.
                    // For example, a reply with three types gives three titles and three
                    // fragments.
                    mTitle = new String[bean.getDataX().getType().size()];
                    for (int i = 0; i < mTitle.length; i++) {
                        mTitle[i] = bean.getDataX().getType().get(i).getTitle();
                        // Each fragment gets the theme id and its category's class id as a string.
                        mFragments.add(ShopCommentFrament.getInstance(mTheme_id, bean.getDataX().getType().get(i).getClass_id()+""));
                    }
                    // Links the pager, the titles and the fragments in one call.
                    tablayou.setViewPager(viewpage,mTitle, this, mFragments);
                }





                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_shop_type;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }
}
