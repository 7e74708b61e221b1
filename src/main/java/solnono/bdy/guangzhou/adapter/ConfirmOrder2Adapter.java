/*
 * Binds one ordered product inside a shop block on the order confirmation page: image, name, price
 * or points, quantity and optional spec. It is created per shop by the outer order adapter, which
 * also sets its item tap handler.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.OrderDataBean;

public class ConfirmOrder2Adapter extends BaseQuickAdapter<OrderDataBean.DataBean.ListBean.ShopListBean.GoodsListBean> {
    public ConfirmOrder2Adapter(Context context, int i, List<OrderDataBean.DataBean.ListBean.ShopListBean.GoodsListBean> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDataBean.DataBean.ListBean.ShopListBean.GoodsListBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_title,item.getName());
        // A price of "0", "0.00" or null counts as free of cash. With a nonzero points price, the
        // row shows points instead; for example, price "0.00" with 200 points shows "积分200", while
        // price "19.90" shows "￥19.90".
        if(("0").equals(item.getSelling_price())||item.getSelling_price()==null||("0.00").equals(item.getSelling_price())){
            if(item.getIntegral_price()!=0){
                helper.setText(R.id.tv_money,"积分"+item.getIntegral_price());
            }else {
                helper.setText(R.id.tv_money,"￥"+item.getSelling_price());
            }
        }else {
            helper.setText(R.id.tv_money,"￥"+item.getSelling_price());
        }
        // Quantity is shown with an "x" prefix; for example, 3 becomes "x3".
        helper.setText(R.id.tv_num,"x"+ item.getNum());
        // The spec line is written only when is_sku equals 2, using the bean's sku value after the
        // "规格:" label.
        if(item.getIs_sku()==2){
            helper.setText(R.id.tv_specification,"规格:"+ item.getSku_val());
        }

    }
}
