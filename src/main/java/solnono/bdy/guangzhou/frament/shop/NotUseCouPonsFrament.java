/*
 * Shows the coupons in the getNolist part of an order_coupon reply for the shop and goods given to
 * getInstance. initData sends the first request and makes pull-to-refresh repeat it with the same
 * code. Load-more is turned off, so the list is always a single page. Each reply clears mList and
 * refills it, and the adapter holds that same list, so notifyDataSetChanged redraws the new
 * contents.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.UseCouponHaveAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CouponBean;
import solnono.bdy.guangzhou.bean.UseCouPonBean;
import solnono.bdy.guangzhou.utils.GetView;

/**
 * 不可用优惠券
 */
public class NotUseCouPonsFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private List<CouponBean.DataBean.ListBean> mList = new ArrayList<>();
    private UseCouponHaveAdapter mUseCouponAdapter;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.frament_comment,null);
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUseCouponAdapter = new UseCouponHaveAdapter(getActivity(), R.layout.item_coupon, mList);
        rv.setAdapter(mUseCouponAdapter);
        mUseCouponAdapter.setEmptyView(false,GetView.getView(R.layout.layou_nocoupons,getActivity(), R.mipmap.coupon_nodata,"您暂无优惠券"));
    }
    private String shopid;
    private String amount;
    private String goodsid;
    /**
     * Stores the shop id, amount and goods id directly on the new instance's fields.
     */
    public static NotUseCouPonsFrament getInstance(String shopid,String amount,String goodsid){
        NotUseCouPonsFrament frament = new NotUseCouPonsFrament();
        frament.shopid = shopid;
        frament.amount = amount;
        frament.goodsid = goodsid;
        return frament;
    }

    @Override
    protected void initData() {
        CommonApi.getInstance().order_coupon(shopid, getToken(), goodsid, this,1);
        // Load-more is disabled; order_coupon is called without any page argument, so refresh is
        // the only way to reload.
        refrelayout.setEnableLoadmore(false);
        refrelayout.setOnRefreshListener(layout -> {
            refrelayout.finishRefresh(1500);
            CommonApi.getInstance().order_coupon(shopid, getToken(), goodsid, this,1);
        });
    }

    @Override
    public void success(int requestcode, Base base) {
        super.success(requestcode, base);
        refrelayout.finishRefresh();
        // Cleared before refilling, so each reply replaces the whole list instead of adding to it.
        mList.clear();
        refrelayout.finishRefresh();
        UseCouPonBean couponBean = (UseCouPonBean) base;
        mList.addAll(couponBean.getDataX().getNolist());
        if (mList.size() ==1){
            mUseCouponAdapter.setEmptyView(true,GetView.getView(R.layout.layou_nocoupons,getActivity(), R.mipmap.coupon_nodata,"您暂无优惠券"));
        }
        mUseCouponAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
