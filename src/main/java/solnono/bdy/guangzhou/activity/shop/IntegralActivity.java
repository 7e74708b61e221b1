/*
 * Shows a paged list of redeemable items under an image banner, and fills both from one
 * bannerAndRedeem request. processLogic styles the system bars, starts the first load with request
 * type 1, and wires the list, pull-to-refresh and load-more. success receives each response by its
 * type. Type 1 replaces the list and banner and sets the next page to 2. Type 2 appends items and
 * advances the page. mList is shared with the adapter, which reads it after each notify.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.IntegralShopAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;
import solnono.bdy.guangzhou.bean.RedeemBean;
import solnono.bdy.guangzhou.utils.util.BarUtils;

/**
 * @component 积分兑换
 */
@Route(path = "/shop/IntegralActivity")
public class IntegralActivity extends BaseActivity {

        @BindView(R.id.rl_back)
        RelativeLayout rlBack;
        @BindView(R.id.x)
        TextView x;
        @BindView(R.id.refrelayout)
        SmartRefreshLayout refrelayout;
        @BindView(R.id.bganner)
        BGABanner bganner;
        @BindView(R.id.rv)
        RecyclerView rv;
        /**
         * Adapter over mList; created in processLogic, so success must not run before it.
         */
        private IntegralShopAdapter mAdapter;
        /**
         * Backing list shared with the adapter; success changes it in place and then notifies, so
         * it must never be reassigned.
         */
        private List<RedeemBean.DataBean.ListBean> mList = new ArrayList<>();
        /**
         * Next page for load-more to request. For example, the first load fetches page 1 and sets
         * this to 2; load-more then asks for page 2, and its success raises this to 3.
         */
        private int page = 1;

        /**
         * Left empty; every listener here is wired in processLogic.
         */
        @Override
        protected void setListener() {

        }

        @SuppressLint("CheckResult")
        @Override
        protected void processLogic() {
                // Makes the navigation bar immersive, and sets the status bar alpha to 0 so it is
                // fully transparent.
                BarUtils.setNavBarImmersive(getWindow());
                BarUtils.setStatusBarAlpha(IntegralActivity.this, 0);
                // The first load uses request type 1, which replaces the list; arguments are
                // passed as 10, 1 here, the same order as load-more's 10, page.
                CommonApi.getInstance().bannerAndRedeem(getToken(), 10, 1, this, 1);
                rlBack.setOnClickListener(view -> finish());
                rv.setLayoutManager(new LinearLayoutManager(IntegralActivity.this));
                mAdapter = new IntegralShopAdapter(getActivityContext(), R.layout.item_integral_shop, mList);
                rv.setAdapter(mAdapter);
                // A tap on a row's child view opens the detail screen, passing the item id as a
                // string extra named goods_id.
                mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
                        ARouter.getInstance().build("/shop/SpikeDeliteActivity").withString("goods_id", mAdapter.getItem(position).getId() + "").navigation();
                });
                refrelayout.setOnRefreshListener(refreshLayout -> {
                        CommonApi.getInstance().bannerAndRedeem(getToken(), 10, 1, this, 1);
                        // Ends the refresh indicator after 1500 ms whether or not the response has
                        // arrived; success also ends it.
                        refrelayout.finishRefresh(1500);
                });
                refrelayout.setOnLoadmoreListener(refreshLayout -> {
                        // page is not advanced here; only a successful type-2 response increments
                        // it, so a failed load-more asks for the same page again.
                        CommonApi.getInstance().bannerAndRedeem(getToken(), 10, page, this, 2);
                        refrelayout.finishLoadmore(1500);
                });
                bganner.setAdapter(new BGABanner.Adapter() {
                        @Override
                        public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                                PeiJianShopBean.DataBean.BannerBean bannerBean = (PeiJianShopBean.DataBean.BannerBean) model;
                                ImageView view1 = ((ImageView) view);
                                view1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                RequestOptions options = new RequestOptions();
                                // Center-crops each image and then rounds its corners with radius
                                // 20.
                                options.transforms(new CenterCrop(), new RoundedCorners(20));
                                Glide.with(getActivityContext()).load(bannerBean.getImage())
                                        .apply(options).into(view1);
                                view.setOnClickListener(v -> {
                                        if (bannerBean.getType() == 2) {

                                        }
                                });
                        }
                });
        }

        @Override
        public void success(int type, Base response) {
                super.success(type, response);
                // Both indicators are ended whichever request returned, because this callback
                // doesn't track which gesture started it.
                refrelayout.finishLoadmore(1500);
                refrelayout.finishRefresh(1500);
                switch (type) {
                        case 1:
                                // Clearing before addAll makes a refresh replace the list instead
                                // of doubling it.
                                mList.clear();
                                RedeemBean bean1 = (RedeemBean) response;
                                // The empty second list gives the banner items no captions.
                                bganner.setData(bean1.getDataX().getBanner(), new ArrayList<>());
                                mList.addAll(bean1.getDataX().getList());
                                mAdapter.notifyDataSetChanged();
                                // Reset to 2 because type 1 always loads page 1, so the next
                                // load-more must ask for page 2.
                                page = 2;
                                break;
                        case 2:
                                RedeemBean bean2 = (RedeemBean) response;
                                mList.addAll(bean2.getDataX().getList());
                                mAdapter.notifyDataSetChanged();
                                // Moves to the following page only after that page's items are in
                                // the list.
                                page++;
                                break;
                        default:
                                break;
                }
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Fills the @BindView fields that processLogic and success dereference.
                ButterKnife.bind(this);
        }

        @Override
        protected Context getActivityContext() {
                return this;
        }

        @Override
        public int getViewId() {
                return R.layout.activity_integral;
        }
}
