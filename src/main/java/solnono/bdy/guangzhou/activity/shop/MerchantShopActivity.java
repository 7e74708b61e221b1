/*
 * Lists shops found by the "key" intent extra in pages of 10. processLogic starts the first load
 * with request type 1, and wires the list, load-more (type 2) and pull-to-refresh (type 1).
 * success replaces the list and resets the page for type 1, and appends and advances the page for
 * type 2. The back button is bound through @OnClick to onViewClicked.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MerchantShopAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.SearchShopBean;

/**
 * @component 商家列表
 */

@Route(path = "/shop/MerchantShopActivity")
public class MerchantShopActivity extends BaseActivity {


        @BindView(R.id.rl_back)
        RelativeLayout rlBack;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.title_right)
        TextView titleRight;
        @BindView(R.id.im_right)
        ImageView imRight;
        @BindView(R.id.refrelayout)
        SmartRefreshLayout refrelayout;
        @BindView(R.id.rv)
        RecyclerView rv;
        private MerchantShopAdapter mMerchantShopAdapter;
        /**
         * Backing list shared with the adapter; it is changed in place and then notified, so it
         * must not be reassigned.
         */
        private List<SearchShopBean.DataBean.ListBean> mList = new ArrayList<>();

        /**
         * Next page for load-more; for example, the first load takes page 1 and success sets this
         * to 2, so load-more asks for page 2 and then 3.
         */
        private int page = 1;

        @Override
        protected void setListener() {

        }

        @Override
        protected void processLogic() {
                // The first load, later refreshes and load-mores all use the "key" intent extra.
                CommonApi.getInstance().search_shop(getIntentString("key"), 1, 10, this, 1);
                tvTitle.setText("商家店铺");
                rv.setLayoutManager(new LinearLayoutManager(this));
                mMerchantShopAdapter = new MerchantShopAdapter(getActivityContext(), R.layout.item_merchant_shop, mList);
                rv.setAdapter(mMerchantShopAdapter);
                // A row tap opens the shop's home screen, passing the shop id as a string extra
                // named shopid.
                mMerchantShopAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
                        ARouter.getInstance().build("/shop/ShopHomeActivity").withString("shopid",mMerchantShopAdapter.getItem(position).getShop_id()+"").navigation();
                });

                refrelayout.setOnLoadmoreListener(refreshLayout -> {
                        CommonApi.getInstance().search_shop(getIntentString("key"), page, 10, this, 2);
                        // Load-more calls finishLoadmore; success later ends both indicators.
                        refrelayout.finishLoadmore(1500);
                });

                refrelayout.setOnRefreshListener(refreshLayout -> {
                        refrelayout.finishLoadmore(1500);
                        // Type 1 makes success clear the list and reset page to 2.
                        CommonApi.getInstance().search_shop(getIntentString("key"), 1, 10, this, 1);

                });
        }

        @Override
        public void success(int type, Base response) {
                super.success(type, response);
                // Ends both indicators whichever request returned.
                refrelayout.finishLoadmore(1500);
                refrelayout.finishRefresh(1500);
                switch (type) {
                        case 1:
                                SearchShopBean bean1 = (SearchShopBean) response;
                                // Clearing first makes a refresh replace the list rather than
                                // append to it.
                                mList.clear();
                                mList.addAll(bean1.getDataX().getList());
                                mMerchantShopAdapter.notifyDataSetChanged();
                                // Reset to 2 because type 1 always fetches page 1.
                                page = 2;
                                break;
                        case 2:
                                SearchShopBean bean2 = (SearchShopBean) response;
                                mList.addAll(bean2.getDataX().getList());
                                mMerchantShopAdapter.notifyDataSetChanged();
                                // Advances only after that page's items were added, so a failed
                                // load-more retries the same page.
                                page++;
                                break;
                }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Binding also hooks up the @OnClick back handler.
                ButterKnife.bind(this);
        }

        @OnClick({R.id.rl_back})
        public void onViewClicked() {
                // Back closes this screen.
                finish();
        }

        @Override
        protected Context getActivityContext() {
                return this;
        }

        @Override
        public int getViewId() {
                return R.layout.activity_merchant_shop;
        }
}
