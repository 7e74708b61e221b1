/*
 * Shows one shop's home screen, using the "shopid" intent extra everywhere. processLogic sends the
 * shop-home request with request code 1 and builds two tabs, each backed by a fragment made for
 * that shop. success routes each server reply by its request code. Code 1 fills the banner, the
 * shop name and the collection icon, and passes two lists to the first tab's fragment. Code 2 is
 * the reply to the collection request sent from onViewClicked, and it updates the same icon.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.DianPuTypeBean;
import solnono.bdy.guangzhou.bean.TabEntity;
import solnono.bdy.guangzhou.frament.shop.ShopHomeFrament;
import solnono.bdy.guangzhou.frament.shop.ShopHomeTypeFrament;

@Route(path = "/shop/ShopHomeActivity")
public class ShopHomeActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.im_collection)
    ImageView imCollection;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.bganner)
    ImageView bganner;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.tablayou)
    CommonTabLayout tablayou;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * success (code 1) passes lists to this fragment, so it must already be created by
     * processLogic when that reply is handled.
     */
    private ShopHomeFrament mShopHomeFrament;
    private ShopHomeTypeFrament mShopHomeTypeFrament;
    /**
     * Tab titles, in the same order as the fragments added to mFragments, so index 0 is the
     * ShopHomeFrament tab and index 1 the type tab.
     */
    private String[] mTitle = new String[]{"首页", "分类"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Picks the action from the clicked view's id. rl_search has no bound field but is still
     * routed here by the binding class.
     */
    @OnClick({R.id.rl_back, R.id.rl_collection, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_collection:
                // Request code 2 ties the reply to the second case in success, which shows the
                // message and switches the icon.
                CommonApi.getInstance().shoucang(getToken(), getIntentString("shopid"), 7, this, 2);
                break;
            case R.id.rl_search:
                // Opens the filter screen for this shop with an empty search key.
                ARouter.getInstance().build("/shop/PeiJianShopFlitterActivity").withString("shop_id", getIntentString("shopid")).withString("key","").navigation();
                break;
        }
    }


    @Override
    protected void processLogic() {

        // Request code 1 marks this reply in success as the shop-home data.
        CommonApi.getInstance().shop_home(getIntentString("shopid"), getToken(), this, 1);
        // One tab entry per title, so with the two titles there are exactly two entries.
        for (int i = 0; i < mTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTitle[i], 0, 0));
        }
        mShopHomeFrament = ShopHomeFrament.getInstance(getIntentString("shopid"));
        mFragments.add(mShopHomeFrament);
        mShopHomeTypeFrament = ShopHomeTypeFrament.getInstance(getIntentString("shopid"));
        mFragments.add(mShopHomeTypeFrament);

        // Entries and fragments are paired by index, and the selected fragment is shown inside
        // frame_layout.
        tablayou.setTabData(mTabEntities, this, R.id.frame_layout, mFragments);
        // Only tab 0 gets the tab_select background, at start-up. Nothing in this class changes it
        // when the tab changes.
        tablayou.getTitleView(0).setBackground(getResources().getDrawable(R.drawable.tab_select));
        tablayou.getTitleView(0).invalidate();


    }

    @Override
    public void success(int refresh, Base base) {
        super.success(refresh, base);
        switch (refresh) {
            case 1:
                // Assumes the code-1 reply is a DianPuTypeBean. The null check skips all view
                // updates when the bean or its data is missing.
                DianPuTypeBean bean = (DianPuTypeBean) base;
                if (bean != null && bean.getDataX() != null) {
                    displayImage(bean.getDataX().getBanner_image(), bganner);
                    mShopHomeFrament.setData(bean.getDataX().getRemlist(), bean.getDataX().getTjlist());
                    tvShopName.setText(bean.getDataX().getShop_name());
                    // An is_cang value of 1 shows the collected icon. Any other value shows the
                    // unclicked icon.
                    if (bean.getDataX().getIs_cang()==1) {
                        imCollection.setBackgroundResource(R.mipmap.shoucang_click);
                    } else {
                        imCollection.setBackgroundResource(R.mipmap.shop_shoucang_unclicked);
                    }
                }
                break;
            case 2:

                // Shows the server's message whatever it says.
                showToast(base.getMsg());

                // The icon depends only on whether the message equals the fixed literal. Any other
                // message, including an error reply, shows details_shoucang, which is not the icon
                // case 1 uses for the uncollected state.
                if ("收藏成功".equals(base.getMsg())) {
                    imCollection.setBackgroundResource(R.mipmap.shoucang_click);
                } else {
                    imCollection.setBackgroundResource(R.mipmap.details_shoucang);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_shop_home;
    }
}
