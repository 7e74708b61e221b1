/*
 * Shows a shop's home page as one vertical SlimAdapter list with four rows: a header, a nested
 * list over mToDayOfferBeans, a hot-sale header and a two-column grid over mDayHotSaleBeans. Items
 * in the nested list and the grid open the spike detail screen. SlimAdapter picks the injector for
 * each row by the class of the entry in mObjects. The values "", 1f, 1d and 1l therefore select
 * the String, Float, Double and Long injectors, in that order. setData fills the two item lists
 * from outside; success only redraws the adapters.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ShopHome2Adapter;
import solnono.bdy.guangzhou.adapter.ShopHomeAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.bean.DianPuTypeBean;
import solnono.bdy.guangzhou.bean.ShopToDayBean;
import solnono.bdy.guangzhou.bean.ToDayHotSaleBean;

public class ShopHomeFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private String shopid;
    private SlimAdapter mAdapter;
    /**
     * Row model for the outer list; only the class of each entry matters, not its value.
     */
    private List<Object> mObjects = new ArrayList<>();
    private ShopHome2Adapter mShopHome2Adapter;
    private ShopHomeAdapter mShopHomeAdapter;
    private List<DianPuTypeBean.DataBean.TjlistBean> mToDayOfferBeans = new ArrayList<>();
    private List<DianPuTypeBean.DataBean.RemlistBean> mDayHotSaleBeans = new ArrayList<>();
    /**
     * Starts at 2 and is incremented on each reply with code 2.
     */
    private int page = 2;

    @Override
    protected void initData() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_comment, null);
    }

    public static ShopHomeFrament getInstance(String shopid) {
        ShopHomeFrament frament = new ShopHomeFrament();
        frament.shopid = shopid;
        return frament;
    }

    /**
     * beans1 goes to mDayHotSaleBeans and beans2 to mToDayOfferBeans. Both lists are appended to
     * without clearing. mAdapter must already exist, so initListener has to run first.
     */
    public void setData(List<DianPuTypeBean.DataBean.RemlistBean> beans1, List<DianPuTypeBean.DataBean.TjlistBean> beans2) {
        mToDayOfferBeans.addAll(beans2);
        mDayHotSaleBeans.addAll(beans1);
        // Rebinding the outer rows runs the Float and Long injectors again, and they build fresh
        // nested adapters over the updated lists.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // Refresh is turned off. Load-more only ends its spinner after 1500 ms and fetches
        // nothing.
        refrelayout.setEnableRefresh(false);
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.finishLoadmore(1500);
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = SlimAdapter.create()
                .register(R.layout.item_shop_home, new SlimInjector<String>() {
                    @Override
                    public void onInject(String data, IViewInjector injector) {


                    }


                })
                .register(R.layout.item_shop_home_rv, new SlimInjector<Float>() {
                    @Override
                    public void onInject(Float aLong, IViewInjector injector) {

                        RecyclerView view = injector.findViewById(R.id.rv);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());


                        // Each time this row is bound, every offer item's type is reset to 0.
                        for (int i = 0; i < mToDayOfferBeans.size(); i++) {
                            mToDayOfferBeans.get(i).setItemType(0);
                        }


                        // A new adapter is created on every bind and replaces the field, so later
                        // redraws in success reach only the newest one.
                        mShopHomeAdapter = new ShopHomeAdapter(getContext(), mToDayOfferBeans);
                        view.setLayoutManager(linearLayoutManager);
                        view.setAdapter(mShopHomeAdapter);
                        // The tapped item is read from mToDayOfferBeans by position, and
                        // goods_type is always sent empty.
                        mShopHomeAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {

//                            点击跳转到商品详情页
                            ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                                    .withString("goods_id", "" + mToDayOfferBeans.get(position).getId())
                                    .withString("goods_type", "")
                                    .navigation();
                        });

                    }
                }).register(R.layout.item_shop_home, new SlimInjector<Double>() {
                    @Override
                    public void onInject(Double aLong, IViewInjector injector) {
                        // Uses the same header layout as the String row, but overwrites both
                        // labels with the hot-sale title.
                        TextView tvName = injector.findViewById(R.id.tv_name);
                        TextView tvEnglish = injector.findViewById(R.id.tv_english);
                        tvName.setText("本店热卖");
                        tvEnglish.setText("sells hot goods");
                    }


                }).register(R.layout.item_shop_home_rv, new SlimInjector<Long>() {
                    @Override
                    public void onInject(Long aLong, IViewInjector injector) {

                        RecyclerView view = injector.findViewById(R.id.rv);
                        // Built again on every bind, like the offer list, over the shared
                        // mDayHotSaleBeans.
                        mShopHome2Adapter = new ShopHome2Adapter(getContext(), R.layout.item_peijian_recommend2, mDayHotSaleBeans);
                        view.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        view.setAdapter(mShopHome2Adapter);
                        mShopHome2Adapter.setOnRecyclerViewItemClickListener((view1, position) -> {

//                            点击跳转到商品详情页
                            ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                                    .withString("goods_id", "" + mShopHome2Adapter.getItem(position).getId())
                                    .withString("goods_type", "")
                                    .navigation();


                        });
                    }
                })
                .attachTo(rv);
        // The order of these entries fixes the order of the rows on screen.
        mObjects.add("");
        mObjects.add(1f);
        mObjects.add(1d);//本店热卖
        mObjects.add(1l);
        mAdapter.updateData(mObjects);
    }

    @Override
    public void success(int type, Base response) {
        super.success(type, response);
        switch (type) {
            case 1:
                ShopToDayBean bean = (ShopToDayBean) response;
                // These nested adapters are assigned only when their rows have been bound, so this
                // assumes the outer list has laid those rows out.
                mShopHomeAdapter.notifyDataSetChanged();
                mShopHome2Adapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();

                break;
            case 2:

                ToDayHotSaleBean bean2 = (ToDayHotSaleBean) response;
                page++;
                mShopHome2Adapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void error(Base response) {
        super.error(response);
        // Shows the message from the failed response as a toast.
        showToast(response.getMsg());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding would throw.
        unbinder.unbind();

    }
}
