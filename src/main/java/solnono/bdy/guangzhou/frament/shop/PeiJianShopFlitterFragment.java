/*
 * Shows a paged, pull-to-refresh list of goods for one shop and category pair, and queries the
 * server again whenever the filters, sort order or keyword change. Every query goes through
 * CommonApi.goodslist with this fragment as the callback. Request code 1 replaces the list
 * starting from page 1, and code 2 appends the next page. The filter fields are shared state:
 * getInstance seeds them, setFilter, search and the sort toggles overwrite them, and later refresh
 * and load-more calls send whatever they currently hold. success also keeps the brand list from
 * page-1 responses, which a host reads through getbrand.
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
import solnono.bdy.guangzhou.adapter.PeiJianLikeAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;
import solnono.bdy.guangzhou.utils.GetView;

public class PeiJianShopFlitterFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    /**
     * Rows behind the adapter. This list is only cleared and refilled in place, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<PeiJianShopBean.DataBean.CnlistBean> mLike = new ArrayList<>();
    private PeiJianLikeAdapter mAdapter;
    /**
     * Filter fields start as empty strings, and those empty values are sent as they are until a
     * setter changes them.
     */
    private String mCate2 = "";
    private String mCate3 = "";
    private String mSale = "";
    private String mPrice = "";
    private String mMinPrice = "";
    private String mMaxPrice = "";
    private String mBrind = "";
    private String mShopId = "";
    /**
     * Brand list from the latest page-1 response. It stays null until the first such response
     * arrives.
     */
    private List<JiXiePeiJIanBean.DataBean.CateBean> mBrand;
    /**
     * Next page number for load-more. It is set to 2 after each page-1 load and incremented after
     * each appended page, so it goes 2, then 3 after one load-more, then 4 after another.
     */
    private int page = 1;
    private String key = "";

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_comment, null);
    }

    /**
     * 筛选
     *
     * @param mPrice
     * @param mSale
     * @param mMinPrice
     * @param mMaxPrice
     * @param mBrind
     */
    public void setFilter(String mPrice, String mSale, String mMinPrice, String mMaxPrice, String mBrind) {
        this.mPrice = mPrice;
        this.mSale = mSale;
        this.mBrind = mBrind;
        this.mMinPrice = mMinPrice;
        this.mMaxPrice = mMaxPrice;

        // Always requests page 1 of 20 with code 1, so the result replaces the current rows
        // instead of being appended.
        CommonApi.getInstance().goodslist(mCate2, mCate3, key, mSale, mPrice, mMinPrice, mMaxPrice, mBrind, mShopId, 1, 20, this, 1);
    }

    /**
     * 价格排序
     */
    public void setPriceType() {
        // Toggles the price order between "rise" and "drop". Any other value, including the
        // initial empty string, becomes "rise".
        if ("rise".equals(mPrice)) {

            mPrice = "drop";
        } else {

            mPrice = "rise";
        }

        // Sends only the price order and blanks sale, price range and brand for this request. The
        // stored mSale, range and brand fields are not cleared, so a later refresh or load-more
        // sends them again.
        CommonApi.getInstance().goodslist(mCate2, mCate3, key, "", mPrice, "", "", "", mShopId, 1, 20, this, 1);
    }

    /**
     * 销量排序
     */
    public void setSale() {
        // Toggles the sales order the same way: "rise" becomes "drop", and anything else becomes
        // "rise".
        if ("rise".equals(mSale)) {
            mSale = "drop";

        } else {
            mSale = "rise";

        }
        // Sends only the sales order and blanks the price order, range and brand for this request.
        // The stored fields are left untouched.
        CommonApi.getInstance().goodslist(mCate2, mCate3, key, mSale, "", "", "", "", mShopId, 1, 20, this, 1);
    }

    /**
     * Requests page 1 with the keyword, both sort orders, the price range and the brand all blank,
     * keeping only the categories and the shop id. The stored fields are not changed.
     */
    public void setZongHe() {


        CommonApi.getInstance().goodslist(mCate2, mCate3, "", "", "", "", "", "", mShopId, 1, 20, this, 1);
    }

    @Override
    protected void initListener() {
        // The adapter is built on mLike, so success updates that same list before notifying.
        mAdapter = new PeiJianLikeAdapter(getActivity(), R.layout.item_like, mLike);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, i) -> {

            // Opens the detail route for the tapped row, passing its id as a string. i is the
            // adapter position.
            ARouter.getInstance().build("/shop/SpikeDeliteActivity").withString("goods_id", mAdapter.getItem(i).getId() + "").navigation();

        });

        refrelayout.setOnLoadmoreListener(refreshlayout -> {


            // Load-more asks for the stored page with code 2 so that success appends the rows. The
            // loading indicator is closed after 1500 ms whether or not a response has arrived.
            CommonApi.getInstance().goodslist(mCate2, mCate3, key, mSale, mPrice, mMinPrice, mMaxPrice, mBrind, mShopId, page, 20, this, 2);
            refrelayout.finishLoadmore(1500);
        });

        refrelayout.setOnRefreshListener(refreshlayout -> {

            // Refresh reloads page 1 with every stored filter, and its indicator is also closed on
            // a fixed 1500 ms delay.
            CommonApi.getInstance().goodslist(mCate2, mCate3, key, mSale, mPrice, mMinPrice, mMaxPrice, mBrind, mShopId, 1, 20, this, 1);
            refrelayout.finishRefresh(1500);
        });
    }


    /**
     * @param mCate2     子id
     * @param mCate3     分类
     * @param mShopId    商家id
     * @param mPrice     价格排序
     * @param mSale      销量
     * @param key        关键字
     * @return
     */
    public static PeiJianShopFlitterFragment getInstance(String mCate2, String mCate3, String mShopId, String mPrice, String mSale, String key) {

        // The arguments are written straight into the fields of the new instance, and initData
        // later sends them in the first request.
        PeiJianShopFlitterFragment PeiJianShopFlitterFragment = new PeiJianShopFlitterFragment();
        PeiJianShopFlitterFragment.mCate2 = mCate2;
        PeiJianShopFlitterFragment.mCate3 = mCate3;
        PeiJianShopFlitterFragment.mShopId = mShopId;
        PeiJianShopFlitterFragment.mPrice = mPrice;
        PeiJianShopFlitterFragment.mSale = mSale;
        PeiJianShopFlitterFragment.key = key;
        return PeiJianShopFlitterFragment;
    }

    @Override
    public void success(int whichRequest, Base base) {
        super.success(whichRequest, base);
        // whichRequest is the last argument given to goodslist: 1 for page-1 loads and 2 for
        // load-more.
        switch (whichRequest) {
            case 1:
                JiXiePeiJIanBean jiXiePeiJIanBean1 = (JiXiePeiJIanBean) base;
                // The brand list is read before the null check on the list, so it is updated even
                // when the list itself is null.
                mBrand = jiXiePeiJIanBean1.getDataX().getBrand();
                // A null list leaves the current rows and the page counter unchanged.
                if (jiXiePeiJIanBean1.getDataX().getList() != null) {
                    mLike.clear();
                    mLike.addAll(jiXiePeiJIanBean1.getDataX().getList());
                    page = 2;
                    if (mLike.size() == 1) {
                        mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case 2:
                JiXiePeiJIanBean jiXiePeiJIanBean2 = (JiXiePeiJIanBean) base;
                if (jiXiePeiJIanBean2.getDataX().getList() != null) {
                    mLike.addAll(jiXiePeiJIanBean2.getDataX().getList());
                    // The page counter advances once for each non-null appended response, even if
                    // that response contains no rows.
                    page++;

                    if (mLike.size() == 1) {
                        mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }


    }


    /**
     * Returns null until the first page-1 response has been handled.
     */
    public List<JiXiePeiJIanBean.DataBean.CateBean> getbrand() {


        return mBrand;
    }


    @Override
    protected void initData() {


        // The first load uses the values given to getInstance; the price range and brand are still
        // empty at this point.
        CommonApi.getInstance().goodslist(mCate2, mCate3, key, mSale, mPrice, mMinPrice, mMaxPrice, mBrind, mShopId, 1, 20, this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views after the base class has created the layout. onDestroyView
        // releases the binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void search(String key) {
        // Stores the keyword so that later refresh and load-more calls keep using it, then reloads
        // page 1.
        this.key = key;
        CommonApi.getInstance().goodslist(mCate2, mCate3, key, mSale, mPrice, mMinPrice, mMaxPrice, mBrind, mShopId, 1, 20, this, 1);

    }
}
