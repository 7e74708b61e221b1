/*
 * Binds one goods line of an order: image, name, quantity as "x" plus the count, and a price. The
 * price is the ￥ selling price or, for type 2 goods, the points price.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.OrderListBean;

public class MyOrder2Adapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean.GoodslistBean> {

    private String money;
    public MyOrder2Adapter(Context context, int layoutId, List<OrderListBean.DataBean.ListBean.GoodslistBean> datas,String money) {
        super(context, layoutId, datas);
        this.money=money;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.DataBean.ListBean.GoodslistBean itemPoint) {
        Glide.with(mContext.getApplicationContext())
                .load(itemPoint.getImage())
                .into((ImageView) holder.getView(R.id.im));
        holder.setText(R.id.tv_title,itemPoint.getName());
        holder.setText(R.id.tv_number,"x"+itemPoint.getNum());
        holder.setText(R.id.jifen,"￥"+itemPoint.getSelling_price());
        if (!"".equals(itemPoint.getSku_val())){
            holder.setText(R.id.tv_guige,"规格:"+itemPoint.getSku_val());
        }
        // The price is written first and then overwritten for type 2, so a type 2 line with a
        // points price of 300 reads "积分300" instead of a ￥ amount.
        if (itemPoint.getType()==2){
            holder.setText(R.id.jifen,"积分"+itemPoint.getIntegral_price());
        }
    }
}
