/*
 * Shows a paged list of sale or lease listings for one category in a pull-to-refresh RecyclerView,
 * fetched through search or setFilter rather than on start. setFilter replaces the keyword, city,
 * sale and price filters and reloads page 1. search does the same but leaves mCity as it was,
 * which is empty unless setFilter set it. Refresh and load-more reuse the stored values and send
 * an empty string when sale is null. success replaces the list for code 1, appends for code 2 and
 * advances the page counter, and item taps open a detail screen chosen by mPath.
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

public class FilterFilterFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    /**
     * Read from SPUtils once, when the instance is constructed.
     */
    private String mPriceType = SPUtils.getInstance().getString("pricetype");
    private String price_low;
    private String price_height;
    private SaleAndZuLinAdapter mAdapter;
    private List<SaleListBean.DataBean.ListBean> mList = new ArrayList<>();
    private String class_id = "0";
    private String materal_id = "0";
    private String brand_id = "0";
    private int page = 1;
    /**
     * These default to empty strings, so requests made before setFilter send empty values for the
     * city, keyword, sale, price and category.
     */
    private String mCity = "";
    private String mKeyWord = "";
    private String sale = "";
    private String price = "";
    private String category_id = "";
    /**
     * Set only by getInstance; it is the first goods_list argument and is compared with the two
     * lease paths on tap.
     */
    private String mPath;

    public FilterFilterFrament() {
    }

    /**
     * Reloads page 1 with code 1; mCity is not changed here, so the city from the last setFilter,
     * or the empty default, is sent.
     */
    public void search(String keyword, String sale, String price, String price_low, String price_height, String city) {
        mKeyWord = keyword;
        this.sale = sale;
        this.price = price;
        this.price_low = price_low;
        this.price_height = price_height;
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
    }

    /**
     * Stores the keyword only; the next request picks it up.
     */
    public void setKeyWord(String keyWord) {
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
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));

        refrelayout.setOnRefreshListener(refreshLayout -> {
            // sale becomes null only if search or setFilter was given null, and it is replaced by
            // an empty string; price and the price bounds go as stored, and price_low and
            // price_height start as null.
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale == null ? "" : sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
            refreshLayout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            // Requests the stored page with code 2 so the response is appended, and closes the
            // indicator after 1500 ms if success has not done so first.
            CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale == null ? "" : sale, price, price_low, price_height, mCity, page, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 2);
            refreshLayout.finishLoadmore(1500);
        });

        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, i) -> {
            // Other paths leave the tap without navigation; the item id is passed as a string.
            if ("lease_business_list".equals(mPath)) {
                ARouter.getInstance().build("/shop/SaleDeliteActivity").withString("id", mAdapter.getItem(i).getId() + "").navigation();
            } else if ("lease_list".equals(mPath)) {
                ARouter.getInstance().build("/shop/ZuLinDeliteActivity").withString("id", mAdapter.getItem(i).getId() + "").navigation();
            }
        });
    }

    @Override
    public void success(int requestCode, Base baseBean) {
        super.success(requestCode, baseBean);
        refrelayout.finishRefresh();
        refrelayout.finishLoadmore();
        switch (requestCode) {
            case 1:
                // Cleared before the null check, so a response without a list leaves the screen
                // empty.
                mList.clear();
                SaleListBean mBean = (SaleListBean) baseBean;
                if (mBean.getDataX().getList() != null) {
                    mList.addAll(mBean.getDataX().getList());
                }
                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                mAdapter.notifyDataSetChanged();
                // Example: a setFilter response sets page to 2; the next load-more asks for page
                // 2, and its success makes page 3.
                page = 2;
                break;
            case 2:
                SaleListBean mBean1 = (SaleListBean) baseBean;
                if (mBean1.getDataX().getList() != null) {
                    mList.addAll(mBean1.getDataX().getList());
                }
                mAdapter.notifyDataSetChanged();
                // Advances only after an appended page, so a load-more that never reaches success
                // asks for the same page next time.
                page++;
                break;
        }
    }

    /**
     * Fields are assigned directly on the new instance; the keyword and city stay empty until
     * search or setFilter.
     */
    public static FilterFilterFrament getInstance(String path, String class_id, String materal_id, String brand_id, String category_id) {
        FilterFilterFrament filterFrament = new FilterFilterFrament();
        filterFrament.class_id = class_id;
        filterFrament.materal_id = materal_id;
        filterFrament.brand_id = brand_id;
        filterFrament.category_id = category_id;
        filterFrament.mPath = path;
        return filterFrament;
    }

    /**
     * Unlike search, this also replaces mCity before reloading page 1 with code 1, so the response
     * replaces the list.
     */
    public void setFilter(String keyWord, String sale, String price, String price_low, String price_height, String city) {
        this.sale = sale;
        this.price = price;
        this.price_low = price_low;
        this.price_height = price_height;
        this.mKeyWord = keyWord;
        this.mCity = city;
        CommonApi.getInstance().goods_list(mPath, getToken(), category_id, mKeyWord, sale, price, price_low, price_height, mCity, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv and refrelayout to the created view and keeps the unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rv and refrelayout are null from here until the view is bound again.
        unbinder.unbind();
    }
}
