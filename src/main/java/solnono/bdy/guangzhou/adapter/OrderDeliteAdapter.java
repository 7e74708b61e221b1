/*
 * Binds one goods row of an order detail: image, name, quantity, a price in points or yuan
 * depending on the goods type, and a spec line that is hidden when there is no spec.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.OrderDeliteBean;

public class OrderDeliteAdapter extends BaseQuickAdapter<OrderDeliteBean.DataBean.ListBean.GoodslistBean> {
    public OrderDeliteAdapter(Context context, int layoutResId, List<OrderDeliteBean.DataBean.ListBean.GoodslistBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDeliteBean.DataBean.ListBean.GoodslistBean bean) {
        Glide
                .with(mContext.getApplicationContext())
                .load(bean.getImage())
                .into(((ImageView) holder.getView(R.id.im)));
        holder.setText(R.id.tv_title,bean.getName());
        // The quantity gets an "x" prefix, so num 3 shows "x3".
        holder.setText(R.id.tv_number,"x"+bean.getNum());
        // Type 2 goods show integral_price followed by 积分. For example, 300 gives "300积分". Any
        // other type shows "￥" followed by selling_price.
        if (bean.getType()==2){
            holder.setText(R.id.jifen,bean.getIntegral_price()+"积分");
        }else {
            holder.setText(R.id.jifen,"￥"+bean.getSelling_price());
        }
        // A null value, the literal text "null" and an empty string all count as no spec.
        // Visibility is set in both branches so that a reused holder does not keep the previous
        // row's setting.
        if (bean.getSku_val()==null||"null".equals(bean.getSku_val())||"".equals(bean.getSku_val())){
            holder.getView(R.id.tv_guige).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_guige).setVisibility(View.VISIBLE);
        }
        // The text is written even when the view is hidden, so only visibility decides whether the
        // spec line is seen.
        holder.setText(R.id.tv_guige,"规格:"+bean.getSku_val());
    }
}
