/*
 * Binds each after-sale (refund) record into a row showing the shop, the state text and the refund
 * amount, with a nested list of its goods drawn by MyAfterSale2Adapter. The numeric state chooses
 * the action button's label and, when an inner goods row is tapped, which screen ARouter opens.
 * Both screens are started for a result with request code 1 and receive the record id as a string.
 */
package solnono.bdy.guangzhou.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.AfterSaleListBean;

public class MyAfterSaleAdapter extends BaseQuickAdapter<AfterSaleListBean.DataBean.ListBean> {

    public MyAfterSaleAdapter(Context context, int layoutId, List<AfterSaleListBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSaleListBean.DataBean.ListBean itemPoint) {
        holder.setText(R.id.tv_shop_name,itemPoint.getShop_name());
        holder.setText(R.id.tv_order_type, itemPoint.getState_val());
        holder.setText(R.id.tv_heji,"退款金额￥"+itemPoint.getMoney());
        // Clicks on the action button and on the whole row go through the adapter's
        // OnItemChildClickListener, so the screen that owns this adapter decides what they do.
        holder.setOnClickListener(R.id.tv_1,new OnItemChildClickListener());
        holder.setOnClickListener(R.id.item,new OnItemChildClickListener());
        RecyclerView rv=holder.getView(R.id.rv);
        // A fresh inner adapter and layout manager are built on every bind, so a recycled row
        // shows only the goods of the record now bound to it.
        MyAfterSale2Adapter myCollectionShopAdapter=new MyAfterSale2Adapter(mContext,R.layout.item_item_myorder,itemPoint.getGoodslist());
        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager2);
        rv.setAdapter(myCollectionShopAdapter);
        if (1==itemPoint.getState()){
            holder.setText(R.id.tv_1, "取消售后");
        }else if (5==itemPoint.getState()){
            holder.setText(R.id.tv_1, "寄回快递");
        }else {
            holder.setText(R.id.tv_1, "查看详情");
        }
        // mContext must be an Activity here, or the casts in both branches throw
        // ClassCastException.
        myCollectionShopAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (itemPoint.getState()==5){//同意退货
                ARouter.getInstance()
                        .build("/me/AgreeToReturnActivity")
                        .withString("service_id","" + itemPoint.getId()).navigation((Activity) mContext,1);
            }else {
                ARouter.getInstance()
                        .build("/me/AfterSaleStatuActivity")
                        .withString("order_refund_id","" + itemPoint.getId()).navigation((Activity) mContext,1);
            }
        });
    }
}
