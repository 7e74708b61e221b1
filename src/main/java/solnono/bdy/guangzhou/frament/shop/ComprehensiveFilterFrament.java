/*
 * Shows the same paged, pull-to-refresh listing as the area filter, but it loads page 1 itself in
 * initData with empty sale and price filters. search replaces the keyword, city and price filters
 * and reloads page 1, and refresh and load-more reuse whatever search stored. Every request goes
 * to goods_list with the stored path and category, the saved lon/lat and 20 items per page.
 * success replaces the list for code 1, appends for code 2 and keeps the page counter in step. The
 * adapter also receives mPath, and item taps open a detail screen chosen by it.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.SaleAndZuLinAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.SaleListBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.SPUtils;

public class ComprehensiveFilterFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    /**
     * sale and the price fields start as null, unlike mKeyWord and mCity, which getInstance sets;
     * until search runs, refresh and load-more pass these nulls to goods_list.
     */
    private String category_id, mCity, mKeyWord, price, sale, price_low, price_height;
    private SaleAndZuLinAdapter mFilterAdapter;
    private List<SaleListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Next page for load-more: 1 at first, 2 after a page-1 response, then one higher for each
     * appended page.
     */
    private int page = 1;
    private String mPath;

    public static ComprehensiveFilterFrament getInstance(String path, String keyWord, String category_id, String city) {
        ComprehensiveFilterFrament mSaleAndZulinFragment = new ComprehensiveFilterFrament();
        mSaleAndZulinFragment.mKeyWord=keyWord;
        mSaleAndZulinFragment.category_id=category_id;
        mSaleAndZulinFragment.mCity=city;
        mSaleAndZulinFragment.mPath=path;
        return mSaleAndZulinFragment;
    }

    /**
     * mCity is updated here from the city passed in, and refresh and load-more use it as well.
     */
    public void search(String keyWord,String sale,String price,String price_low,String price_height,String city){
        mKeyWord = keyWord;
        mCity = city;
        this.sale = sale;
        this.price = price;
        this.price_low = price_low;
        this.price_height = price_height;
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
    }
    /**
     * Stores the keyword without sending a request; the next search, refresh or load-more uses it.
     */
    public void setKeyWord(String keyWord){
        this.mKeyWord = keyWord;
    }
    @Override
    protected View initView(LayoutInflater mInflater, ViewGroup mContainer) {
        return mInflater.inflate(R.layout.frament_comment, null);
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mPath is handed to the adapter as well as used for requests and navigation.
        mFilterAdapter = new SaleAndZuLinAdapter(getActivity(), R.layout.item_foryourecommend, mList,mPath);
        rv.setAdapter(mFilterAdapter);
        mFilterAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));

        mFilterAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, i) -> {
            // Paths other than these two give no navigation on tap; the item id is sent as a
            // string.
            if ("lease_business_list".equals(mPath)) {
                ARouter.getInstance().build("/shop/SaleDeliteActivity").withString("id", mFilterAdapter.getItem(i).getId() + "").navigation();
            } else if ("lease_list".equals(mPath)) {
                ARouter.getInstance().build("/shop/ZuLinDeliteActivity").withString("id", mFilterAdapter.getItem(i).getId() + "").navigation();
            }
        });

        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            // Uses code 2 so success appends the page rather than replacing the list.
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, page, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 2);
            // The indicator closes after 1500 ms at the latest; success closes it when the
            // response arrives.
            refreshLayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
            refreshLayout.finishRefresh(1500);
        });

    }

    @Override
    public void success(int requestCode, Base baseBean) {
        super.success(requestCode, baseBean);
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (requestCode) {
            case 1:
                // The list is cleared before the null check, so a response without a list leaves
                // the screen empty.
                mList.clear();
                SaleListBean mBean = (SaleListBean) baseBean;
                if (mBean.getDataX().getList() != null) {
                    mList.addAll(mBean.getDataX().getList());
                }
                if (mList.size() == 1) {
                    mFilterAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                mFilterAdapter.notifyDataSetChanged();
                // Example: initData loads page 1 and success sets page to 2; a load-more then
                // requests page 2, and its success makes page 3.
                page = 2;
                break;
            case 2:
                SaleListBean mBean1 = (SaleListBean) baseBean;
                if (mBean1.getDataX().getList() != null) {
                    mList.addAll(mBean1.getDataX().getList());
                }
                mFilterAdapter.notifyDataSetChanged();
                // Advances only when a page was appended, so a load-more that never reaches
                // success asks for the same page again.
                page++;
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load passes empty strings for sale and the price fields, not the still-null
        // fields, and uses code 1 so the list is replaced.
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, "", "", "", "", mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv and refrelayout to the view the base class created; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rv and refrelayout are null until the view is created and bound again.
        unbinder.unbind();
    }
}
