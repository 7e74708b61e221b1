/*
 * Shows a paged, pull-to-refresh list of listings fetched with CommonApi.goods_list; mPath selects
 * the list and decides which detail screen a tap opens. Every request also sends the token and the
 * longitude and latitude stored in SPUtils. Request code 1 replaces the rows from page 1, and code
 * 2 appends the next page. search stores new filters and reloads, so later refresh and load-more
 * reuse them, while setKeyWord only stores the keyword for the next request.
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

public class PriceFilterFrament extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private List<SaleListBean.DataBean.ListBean> mList = new ArrayList<>();
    private SaleAndZuLinAdapter mAdapter;
    /**
     * Next page for load-more. It is set to 2 after each page-1 response and incremented after
     * each appended one.
     */
    private int page = 1;
    /**
     * The price order starts as "rise". The other filter fields start as null and are sent as null
     * until search sets them.
     */
    private String price = "rise";
    private String sale;
    private String price_low;
    private String price_height;
    private String mKeyWords;
    private String category_id;
    private String mCity;
    private String mPath;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_comment, null);
    }

    /**
     * The path, keywords, category and city are written directly onto the new instance; initData
     * sends them in the first request.
     */
    public static PriceFilterFrament getInstance(String path, String keywords, String category_id, String mCity) {
        PriceFilterFrament saleFrament = new PriceFilterFrament();
        saleFrament.mKeyWords = keywords;
        saleFrament.category_id = category_id;
        saleFrament.mCity = mCity;
        saleFrament.mPath = path;
        return saleFrament;
    }

    /**
     * 筛选
     *
     * @param keywords
     * @param sale
     * @param price
     * @param price_low
     * @param price_height
     */
    public void search(String keywords, String sale, String price, String price_low, String price_height, String city) {
        this.mKeyWords = keywords;
        this.sale = sale;
        this.price = price;
        this.price_low = price_low;
        this.price_height = price_height;
        this.mCity = city;
        // Always requests page 1 of 20 with code 1 and keeps the category and path set at
        // creation.
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWords, sale, this.price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);

    }

    /**
     * 关键字
     *
     * @param keywords
     */
    public void setKeyWord(String keywords) {

        // Makes no request. The keyword takes effect on the next refresh or load-more.
        this.mKeyWords = keywords;

    }


    @Override
    protected void initListener() {

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SaleAndZuLinAdapter(getActivity(), R.layout.item_foryourecommend, mList);
        rv.setAdapter(mAdapter);

        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));

        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, i) -> {

            // Only these two path values open a detail screen; with any other mPath a tap does
            // nothing.
            if ("lease_business_list".equals(mPath)) {
                ARouter.getInstance().build("/shop/SaleDeliteActivity").withString("id", "" + mAdapter.getItem(i).getId()).navigation();

            } else if ("lease_list".equals(mPath)) {

                ARouter.getInstance().build("/shop/ZuLinDeliteActivity").withString("id", "" + mAdapter.getItem(i).getId()).navigation();

            }


        });


        refrelayout.setOnRefreshListener(refreshlayout -> {

            // The indicator is scheduled to close after 1500 ms before the request is sent;
            // success also closes it on arrival.
            refrelayout.finishRefresh(1500);
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWords, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
        });

        refrelayout.setOnLoadmoreListener(refreshlayout -> {

            refreshlayout.finishLoadmore(1500);
            // Requests the stored page with code 2 so that success appends the rows.
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWords, sale, price, price_low, price_height, mCity, page, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 2);
        });

    }

    @Override
    public void success(int whichRequest, Base base) {
        super.success(whichRequest, base);

        // Closes both indicators on every response, whichever request it answers.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();


        switch (whichRequest) {
            case 1:
                // The rows are cleared before the null check, so a page-1 response with a null
                // list leaves the view empty.
                mList.clear();

                SaleListBean saleListBean1 = (SaleListBean) base;

                if (saleListBean1.getDataX().getList() != null) {
                    mList.addAll(saleListBean1.getDataX().getList());

                }
                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                mAdapter.notifyDataSetChanged();
                // Set to 2 even when the response list was null.
                page = 2;
                break;

            case 2:
                SaleListBean saleListBean2 = (SaleListBean) base;
                if (saleListBean2.getDataX().getList() != null) {
                    mList.addAll(saleListBean2.getDataX().getList());
                }

                mAdapter.notifyDataSetChanged();
                // Incremented even when the appended list was null, so the next load-more asks for
                // the following page.
                page++;
                break;


        }
    }

    @Override
    protected void initData() {

        // The first load uses the creation values plus the default "rise" price order.
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWords, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after the base class has created the layout. onDestroyView releases the
        // binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
