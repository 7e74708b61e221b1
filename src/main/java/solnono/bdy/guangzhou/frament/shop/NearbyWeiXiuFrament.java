/*
 * Lists nearby repair entries from CommonApi.repair_list, twenty per page, filtered by the stored
 * lon and lat and by a city string that initData resolves once. The first load and pull-to-refresh
 * ask for page 1 with code 1, whose reply replaces mList and sets page to 2. Load-more sends the
 * current page with code 2, whose reply appends and increments page. Every reply also closes both
 * the refresh and the load-more indicators, and tapping the item view opens the detail route with
 * the entry's id.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.NearbyWeiXiuAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.NearbyWeiXiuBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.SPUtils;

public class NearbyWeiXiuFrament extends BaseFragment {
    /**
     * Shared with the adapter by reference; success() changes it in place before calling
     * notifyDataSetChanged.
     */
    private List<NearbyWeiXiuBean.DataBean.ListBean> mList = new ArrayList<>();
    private NearbyWeiXiuAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    /**
     * Resolved only in initData, so later refresh and load-more requests keep using the city
     * chosen at the first load.
     */
    private String mCity;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.frament_comment,null);
    }
    /**
     * Next page for load-more: 1 before any reply, 2 after a page-1 reply, then one more for each
     * appended page.
     */
    private int page =1;


    public static NearbyWeiXiuFrament getInstance(){
        return new NearbyWeiXiuFrament();
    }


    private String mKeyWord;
    public void search(String keyword){
        mKeyWord = keyword;
    }
    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new NearbyWeiXiuAdapter(getActivity(), R.layout.item_nearby_weixiu, mList);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only clicks on the child with id item navigate; clicks on any other child id
                    // fall through the switch and do nothing.
                    case R.id.item:
                        ARouter.getInstance()
                                .build("/shop/WeiXiuDeliteActivity")
                                .withString("id", ""+mAdapter.getItem(position).getId())
                                .navigation();
                        break;
                }
            }
        });
        refrelayout.setOnLoadmoreListener(layout -> {
            // The indicator is set to close after 1500 ms before the request is sent; success()
            // closes it sooner if the reply arrives first.
            layout.finishLoadmore(1500);
            CommonApi.getInstance().repair_list(getToken(),page,20, SPUtils.getInstance().getString("lon"),SPUtils.getInstance().getString("lat"),mCity,this,2);
        });
        refrelayout.setOnRefreshListener(layout -> {
            layout.finishRefresh(1500);
            CommonApi.getInstance().repair_list(getToken(),1,20, SPUtils.getInstance().getString("lon"),SPUtils.getInstance().getString("lat"),mCity,this,1);
        });
    }

    @Override
    public void success(int requestcode, Base base) {
        super.success(requestcode, base);
        // Both indicators are closed on every reply, whatever its request code.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (requestcode){
            case 1:
                // Page-1 reply: the old items are dropped first, so this page replaces the whole
                // list.
                mList.clear();
                NearbyWeiXiuBean  nearbyWeiXiuBean = (NearbyWeiXiuBean) base;
                mList.addAll(nearbyWeiXiuBean.getDataX().getList());
                if (mList.size() ==1 ){
                    mAdapter.setEmptyView(true,GetView.getView(R.layout.layou_nocoupons,getActivity(), R.mipmap.shoucang_nodata,"暂无内容"));

                }

                mAdapter.notifyDataSetChanged();
                page=2;
                break;
            // Load-more reply: appends the page and advances page; unlike code 1, it does not
            // update the empty view.
            case 2:
                NearbyWeiXiuBean nearbyWeiXiuBean2 = (NearbyWeiXiuBean) base;
                mList.addAll(nearbyWeiXiuBean2.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                page++;
                break;

        }
    }

    @Override
    protected void initData() {
        // The city falls back from "selectcity" to "city" and then to an empty string; e.g. with
        // no selectcity stored but city stored, the stored city is used.
        mCity = SPUtils.getInstance().getString("selectcity");
        if (isNull(mCity)){
            mCity = SPUtils.getInstance().getString("city");
        }
        if (isNull(mCity)){
            mCity = "";
        }
        // lon and lat are read from SPUtils on every request, so stored location changes are
        // picked up between requests, while the city stays fixed.
        CommonApi.getInstance().repair_list(getToken(),1,20, SPUtils.getInstance().getString("lon"),SPUtils.getInstance().getString("lat"),mCity,this,1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here lets onDestroyView release the bound views; binding must follow
        // super.onCreateView, which supplies the root view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
