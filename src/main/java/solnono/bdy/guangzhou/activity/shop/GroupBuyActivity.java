/*
 * Shows group-buy goods in a list below a banner. The first load and pull-to-refresh call groupbuy
 * (tag 1), and its combined response replaces both the goods list and the banner data and resets
 * page to 2. Load-more calls group_goods_list with the current page (tag 2), appends the results
 * and advances page. Banner taps and item child clicks both open /shop/GroupBuyDeliteActivity with
 * the item's goods_id and an empty goods_type. mListBeans is shared by reference with
 * GroupAdapter.
 */
package solnono.bdy.guangzhou.activity.shop;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.GroupAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.GroupAndBannerBean;
import solnono.bdy.guangzhou.bean.GroupBuyBannerBean;
import solnono.bdy.guangzhou.bean.GroupBuyListBean;

/**
 * 我要团购
 */
@Route(path = "/shop/GroupBuyActivity")
public class GroupBuyActivity extends BaseActivity {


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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private GroupAdapter mAdapter;
    /**
     * Backing list of GroupAdapter; success changes it in place and then notifies the adapter.
     */
    private List<GroupBuyListBean.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Banner models; fillBannerItem casts each one back to this bean type.
     */
    private List<GroupBuyBannerBean.DataBean.ListBean> mBeanList = new ArrayList<>();
    /**
     * The next page for load-more. Example: after a refresh page is 2, so the first load-more
     * requests page 2 and then sets it to 3.
     */
    private int page = 1;

    @Override
    protected void processLogic() {

        rlBack.setOnClickListener(v -> finish());
        tvTitle.setText("我要团购");
        CommonApi.getInstance().groupbuy(10, 01, this, 1);
    }

    @Override
    public void success(int requestType, Base base) {
        super.success(requestType, base);
        // Both indicators are stopped whichever request succeeded, because success cannot tell
        // which gesture started the request.
        refrelayout.finishLoadmore(1500);
        refrelayout.finishRefresh(1500);
        switch (requestType) {
            case 1:
                // Cleared so that a refresh replaces the goods and banners instead of duplicating
                // them.
                mListBeans.clear();
                mBeanList.clear();
                GroupAndBannerBean bean = (GroupAndBannerBean) base;
                mListBeans.addAll(bean.getListBean().getDataX().getList());
                mBeanList.addAll(bean.getBannerBean().getDataX().getList());
                // The empty second list means no caption text is shown under the banner images.
                bganner.setData(mBeanList, new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                // The combined response counts as page 1, so the next load-more asks for page 2.
                page = 2;

                break;
            case 2:
                GroupBuyListBean buyListBean = (GroupBuyListBean) base;
                mListBeans.addAll(buyListBean.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                // page only advances when a load-more response is received.
                page++;
                break;
        }


    }

    @Override
    protected void setListener() {

        // Each banner item loads its image and, when tapped, opens the detail screen for that
        // item's goods.
        bganner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                GroupBuyBannerBean.DataBean.ListBean bean = (GroupBuyBannerBean.DataBean.ListBean) model;

                displayImage(bean.getBanner(), (ImageView) itemView);
                itemView.setOnClickListener(view -> {
                    // Concatenating with "" turns goods_id into the string extra that the route
                    // takes.
                    ARouter.getInstance().build("/shop/GroupBuyDeliteActivity").withString("goods_id", bean.getGoods_id() + "").withString("goods_type", "").navigation();
                });

            }
        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            CommonApi.getInstance().groupbuy(10, 01, this, 1);
            // Also ends the refresh animation after 1500 ms in case no response comes back.
            refrelayout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            CommonApi.getInstance().group_goods_list(page, 10, GroupBuyActivity.this, 2);
            refrelayout.finishLoadmore(1500);
        });
        // The adapter is created here, and the tag-1 and tag-2 responses notify it.
        mAdapter = new GroupAdapter(getActivityContext(), R.layout.item_like, mListBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {

            // getItem(position) reads from mListBeans, so the position matches the current list
            // contents.
            ARouter.getInstance().build("/shop/GroupBuyDeliteActivity").withString("goods_id", mAdapter.getItem(position).getGoods_id() + "").withString("goods_type", "").navigation();
        });
    }


    @Override
    public int getViewId() {
        return R.layout.activity_group_buy_bean;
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
}
