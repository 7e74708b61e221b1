/*
 * Binds one listing row from MyZuLinBean: publish time, status text, image, name, region, contact
 * and price. The item and its two buttons are routed to the adapter's item-child listener. Only
 * items of type 3 show the two extra time lines.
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
import solnono.bdy.guangzhou.bean.MyZuLinBean;

public class MyEvaluateAdapter extends BaseQuickAdapter<MyZuLinBean.DataBean.ListBean> {

    public MyEvaluateAdapter(Context context, int layoutId, List<MyZuLinBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyZuLinBean.DataBean.ListBean itemPoint) {
        holder.setOnClickListener(R.id.item,new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_delite,new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_clean,new OnItemChildClickListener());
        // The delete button gets a listener and text, but it is set GONE on every bind, so it
        // stays hidden in this list.
        holder.getView(R.id.tv_delite).setVisibility(View.GONE);
        holder.setText(R.id.tv_delite,"删除");
        holder.setText(R.id.tv_clean,"立即评价");
        holder.setText(R.id.tv_time,"发布时间："+itemPoint.getCtime());
        holder.setText(R.id.tv_statu,itemPoint.getState_val());
        Glide.with(mContext.getApplicationContext())
                .load(itemPoint.getOne_img())
                .into((ImageView) holder.getView(R.id.im));
        holder.setText(R.id.tv_name,itemPoint.getName());
        holder.setText(R.id.tv_address,"所属地区:"+itemPoint.getDiqu());
        holder.setText(R.id.tv_peoper,"联系方式:"+itemPoint.getPhone());
        holder.setText(R.id.tv_money,"￥"+itemPoint.getPrice());
        // Both branches set visibility, so what shows depends only on this item's type. For type 3
        // the factory and use times appear with their labels.
        if (itemPoint.getType() ==3){
            // recycled views may have these hidden from another item
            holder.getView(R.id.tv_start_time).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_start_time,"出场时间："+itemPoint.getFactory_time());
            holder.setText(R.id.tv_end_time,"使用时间："+itemPoint.getUse_time());
        }else {
            holder.getView(R.id.tv_start_time).setVisibility(View.GONE);
            holder.getView(R.id.tv_end_time).setVisibility(View.GONE);
        }
    }
}
