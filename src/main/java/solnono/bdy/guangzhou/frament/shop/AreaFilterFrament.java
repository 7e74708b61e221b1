/*
 * Shows a paged list of sale or lease listings in a pull-to-refresh RecyclerView and opens a
 * detail screen when an item's child view is tapped. The host calls getInstance to fix the path,
 * category, keyword and city, then calls search to apply the sale and price filters. Search,
 * refresh and load-more all send the stored filters and the saved lon/lat to goods_list, 20 items
 * per page. In success, request code 1 replaces the list and code 2 appends to it, and the page
 * counter moves only there. initData fetches nothing, so the list stays empty until search or a
 * pull-to-refresh.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class AreaFilterFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    /**
     * The sale and price filters start as empty strings, so a refresh before any search sends
     * empty values rather than null; category_id, mCity and mKeyWord come from getInstance.
     */
    private String category_id, mCity, mKeyWord, price = "", sale = "", price_low = "", price_height = "";
    private SaleAndZuLinAdapter mAdapter;
    /**
     * Backing list shared with the adapter by reference; success changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<SaleListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Next page for load-more: it starts at 1, is set to 2 after each page-1 response and grows by
     * one for each appended page.
     */
    private int page = 1;
    private String mPath;

    /**
     * Sets the fields directly on the new instance; mPath is the first argument of every
     * goods_list call and decides which detail screen a tap opens.
     */
    public static AreaFilterFrament getInstance(String path, String keyword, String category_id, String city) {
        AreaFilterFrament mSaleAndZulinFragment = new AreaFilterFrament();
        mSaleAndZulinFragment.mKeyWord = keyword;
        mSaleAndZulinFragment.category_id = category_id;
        mSaleAndZulinFragment.mCity = city;
        mSaleAndZulinFragment.mPath = path;
        return mSaleAndZulinFragment;
    }

    /**
     * Always reloads page 1 with the given filters. The refresh and load-more listeners below reuse
     * the stored filters.
     */
    public void search(String keyword, String sale, String price, String price_low, String price_height, String city) {
        mKeyWord = keyword;
        this.sale = sale;
        this.price = price;
        this.price_low = price_low;
        this.price_height = price_height;
        this.mCity = city;
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
    }
    /**
     * Only stores the keyword and sends no request, so it takes effect on the next search, refresh
     * or load-more.
     */
    public void setKeyWord(String keyWord){
        this.mKeyWord = keyWord;
    }
    @Override
    protected View initView(LayoutInflater mInflater, ViewGroup mContainer) {
        return mInflater.inflate(R.layout.frament_comment, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SaleAndZuLinAdapter(getActivity(), R.layout.item_foryourecommend, mList);
        rv.setAdapter(mAdapter);
        // Shown by the adapter when the list has no rows.
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));

        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any path other than these two leaves the tap without navigation; the item id is
                // passed to the detail screen as a string.
                if ("lease_business_list".equals(mPath)) {
                    ARouter.getInstance().build("/shop/SaleDeliteActivity").withString("id", mAdapter.getItem(position).getId() + "").navigation();
                } else if ("lease_list".equals(mPath)) {
                    ARouter.getInstance().build("/shop/ZuLinDeliteActivity").withString("id", mAdapter.getItem(position).getId() + "").navigation();
                }
            }
        });

        // Load-more passes the stored sale and price filters, so later pages match the first.
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, page, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 2);
            // Closes the load-more indicator after 1500 ms even if no response arrives; success
            // closes it as soon as one does.
            refreshLayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            // Requests page 1 with code 1, so the response replaces the list instead of being
            // appended.
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
            refreshLayout.finishRefresh(1500);
        });

    }

    @Override
    public void success(int requestCode, Base baseBean) {
        super.success(requestCode, baseBean);
        // Both indicators are closed whichever request finished, since this one callback handles
        // both request codes.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (requestCode) {
            case 1:
                mList.clear();
                SaleListBean mBean = (SaleListBean) baseBean;
                // The list is cleared before this check, so a response with a null list leaves the
                // screen empty instead of failing in addAll.
                if (mBean.getDataX().getList() != null) {
                    mList.addAll(mBean.getDataX().getList());
                }
                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                } else {
                    mAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                mAdapter.notifyDataSetChanged();
                // Page 1 is now shown, so the next load-more asks for page 2. Example: a refresh
                // response sets page to 2, a load-more requests page 2, and its success makes page
                // 3.
                page = 2;
                break;
            case 2:
                SaleListBean mBean1 = (SaleListBean) baseBean;
                if (mBean1.getDataX().getList() != null) {
                    mList.addAll(mBean1.getDataX().getList());
                }
                mAdapter.notifyDataSetChanged();
                // Advances only after a page was appended; if success is never reached, the next
                // load-more asks for the same page again.
                page++;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv and refrelayout to the inflated view and keeps the unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so rv and refrelayout are null after the view is destroyed.
        unbinder.unbind();
    }
}
