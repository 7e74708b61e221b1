/*
 * Home tab: it reads the saved city, sends the index request with the token, the saved "lat" and
 * "lon" and the city under request code 1, and turns the reply into banner pages and a
 * recommendation list. A fixed grid of ten entries opens other screens by route, and two of them
 * ask the host through OnTabChangeLinster to switch tabs instead. mCity is the state these steps
 * share: initData takes it from the "selectcity" preference, and onResume reloads through setCity
 * when the preference has changed. The lists handed to the adapters are cleared and refilled in
 * place, never replaced, before the adapter is notified.
 */
package solnono.bdy.guangzhou.frament;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.SelectCityActivity;
import solnono.bdy.guangzhou.adapter.ForYouRecommendAdapter;
import solnono.bdy.guangzhou.adapter.HomeType3Adapter;
import solnono.bdy.guangzhou.adapter.SpikeBannerViewAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.BannerModel;
import solnono.bdy.guangzhou.bean.HomeBean;
import solnono.bdy.guangzhou.bean.HomeType2Bean;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 首页: the city, the banner, the shop entries and the recommended listings of the server's index
 * reply for the chosen city and the location.
 */
@Route(path = "/com/ShouYeFrament")
public class ShouYeFrament extends BaseFragment {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView; unbinding nulls the
     * view fields.
     */
    Unbinder unbinder;
    private OnTabChangeLinster mOnTabChangeLinster;
    /**
     * Empty until initData reads the saved city; onResume compares against it to tell a new pick
     * from the city already loaded.
     */
    private String mCity = "";
    private final List<BannerModel> mBannerModels = new ArrayList<>();
    private final List<HomeType2Bean.DataBean.GoodsTypeBean> mTypes = new ArrayList<>();
    private final List<HomeBean.DataBean.TjListBean> mTjList = new ArrayList<>();
    /**
     * success calls notifyDataSetChanged on it, so it must exist, which means initListener has
     * run, before a code 1 reply is handled.
     */
    private ForYouRecommendAdapter mRecommendAdapter;

    /**
     * Asks the main screen for another tab: 3 the cart, any other the tenders.
     */
    public interface OnTabChangeLinster {
        void onTabChange(int position);
    }

    public void setOnTabChangeLinster(OnTabChangeLinster linster) {
        mOnTabChangeLinster = linster;
    }

    /**
     * Shows the city and loads its home page again.
     */
    public void setCity(String city) {
        mCity = city;
        // tvCity is null before the views are bound and after unbind; then only mCity is stored
        // and nothing loads, and initData later overwrites it with the saved city.
        if (tvCity != null) {
            // When isNull holds for the city, the pick-a-city prompt is shown instead of blank
            // text.
            tvCity.setText(isNull(city) ? "选择城市" : city);
            loadData();
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_shouye, null);
    }

    @Override
    protected void initData() {
        // The city screen's choice is read back from the "selectcity" preference; onResume checks
        // the same key.
        mCity = SPUtils.getInstance().getString("selectcity");
        tvCity.setText(isNull(mCity) ? "选择城市" : mCity);
        loadData();
    }

    private void loadData() {
        setShowDialog(false);
        // Request code 1 routes the reply to the requestCode == 1 branch of success; lat and lon
        // are read from preferences on every call.
        CommonApi.getInstance().index(getToken(), SPUtils.getInstance().getString("lat"),
                SPUtils.getInstance().getString("lon"), mCity, this, 1);
    }

    @Override
    protected void initListener() {
        // Index i of titles and logos forms entry i, and openEntry switches on the same index, so
        // reordering one array means reordering the other and the switch cases.
        String[] titles = {"更多分类", "主题馆", "团购", "积分商城", "定制", "机械配件", "商家", "社区", "招标", "购物车"};
        int[] logos = {R.mipmap.home_more, R.mipmap.home_theme, R.mipmap.home_group, R.mipmap.home_integral, R.mipmap.home_custom,
                R.mipmap.home_peijian, R.mipmap.home_shop, R.mipmap.home_community, R.mipmap.home_tender, R.mipmap.home_car};
        // Cleared first so a second call does not add the ten entries twice.
        mTypes.clear();
        for (int i = 0; i < titles.length; i++) {
            mTypes.add(new HomeType2Bean.DataBean.GoodsTypeBean(titles[i], logos[i]));
        }
        HomeType3Adapter typeAdapter = new HomeType3Adapter(getActivity(), R.layout.item_home_type, mTypes);
        // Five columns lay the ten entries out in two rows of five.
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnRecyclerViewItemClickListener((view, position) -> openEntry(position));

        mRecommendAdapter = new ForYouRecommendAdapter(getActivity(), R.layout.item_for_you_recommend, mTjList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mRecommendAdapter);

        refrelayout.setEnableLoadmore(false);
        // The refresh spinner closes after 1500 ms whatever the reply does; the new data arrives
        // separately through success.
        refrelayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            refrelayout.finishRefresh(1500);
        });
    }

    /**
     * Maps a grid position to a screen: 0 to 7 go by ARouter path, 8 asks the host for tab 1 and 9
     * for tab 3, both only when a listener is set; any other position does nothing.
     */
    private void openEntry(int position) {
        switch (position) {
            case 0:
                ARouter.getInstance().build("/shop/MoreActivity").withInt("index", 0).navigation();
                break;
            case 1:
                ARouter.getInstance().build("/shop/ShopTypeActivity").withString("type", "主题馆").navigation();
                break;
            case 2:
                ARouter.getInstance().build("/shop/GroupBuyActivity").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/shop/IntegralActivity").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/shop/CustomMadeActivity").navigation();
                break;
            case 5:
                ARouter.getInstance().build("/shop/JiXiePeiJianActivity").withString("cate2", "").navigation();
                break;
            case 6:
                ARouter.getInstance().build("/shop/MerchantShopActivity").withString("key", "").navigation();
                break;
            case 7:
                ARouter.getInstance().build("/community/CommunityActivity").navigation();
                break;
            case 8:
                if (mOnTabChangeLinster != null) {
                    mOnTabChangeLinster.onTabChange(1);
                }
                break;
            case 9:
                if (mOnTabChangeLinster != null) {
                    mOnTabChangeLinster.onTabChange(3);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A city picked on the city screen is shown when the home page comes back.
        String city = SPUtils.getInstance().getString("selectcity");
        // Reloads only when the views exist, a city was saved and it differs from the one shown,
        // so coming back without a new pick sends no request.
        if (tvCity != null && !isNull(city) && !city.equals(mCity)) {
            setCity(city);
        }
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        if (requestCode == 1) {
            HomeBean bean = (HomeBean) base;
            // A reply without data leaves the banner and the list as they were.
            if (bean.getDataX() == null) {
                return;
            }
            mBannerModels.clear();
            if (bean.getDataX().getBanner() != null) {
                for (HomeBean.DataBean.BannerBean banner : bean.getDataX().getBanner()) {
                    BannerModel model = new BannerModel();
                    model.setBannerUrl(banner.getImage());
                    model.setUrlType(0);
                    mBannerModels.add(model);
                }
            }
            // The pager gets a new adapter on each reply rather than a notify on the old one.
            viewpage.setAdapter(new SpikeBannerViewAdapter(getActivity(), mBannerModels));
            mTjList.clear();
            // A null recommendation list leaves the list empty, since it was already cleared
            // above.
            if (bean.getDataX().getTj_list() != null) {
                mTjList.addAll(bean.getDataX().getTj_list());
            }
            mRecommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        // The server message is shown before the base class handles the error.
        showToast(base.getMsg());
        super.error(base, requestCode);
    }

    @OnClick({R.id.tv_city, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
            case R.id.rl_search:
                // Search opens the same shop screen as grid entry 6, with an empty key.
                ARouter.getInstance().build("/shop/MerchantShopActivity").withString("key", "").navigation();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
