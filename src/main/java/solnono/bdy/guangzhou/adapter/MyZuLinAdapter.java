/*
 * Binds one leasing listing card from a MyZuLinBean entry, much like the sale card but with
 * tv_quxiao, tv_lianxi and a head count. A type flag set at construction hides the price when it
 * is 1. The three-argument constructor leaves type at 0, so lists built with it show the price.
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

public class MyZuLinAdapter extends BaseQuickAdapter<MyZuLinBean.DataBean.ListBean> {
    public MyZuLinAdapter(Context context, int layoutResId, List<MyZuLinBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }
    /**
     * Fixed for the adapter's lifetime. The value 1 hides tv_money; any other value, including the
     * default 0, shows "￥" plus the price.
     */
    private int type;
    public MyZuLinAdapter(Context context, int layoutResId, List<MyZuLinBean.DataBean.ListBean> data, int type) {
        super(context, layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyZuLinBean.DataBean.ListBean bean) {
        // tv_quxiao, the card and tv_delite all forward taps to the adapter's child-click
        // callback, and the host tells them apart by view id.
        holder.setOnClickListener(R.id.tv_quxiao, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.item, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_delite, new OnItemChildClickListener());
        holder.setText(R.id.tv_time, "发布时间：" + bean.getCtime());
        holder.setText(R.id.tv_statu, bean.getState_val());
        Glide
                .with(mContext.getApplicationContext())
                .load(bean.getImage())
                .into(((ImageView) holder.getView(R.id.im)));
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_address, "所属地区:" + bean.getDiqu());
        holder.setText(R.id.tv_lianxi, "联系方式:" + bean.getPhone());
        // The head count is shown without a prefix, unlike the region and contact lines.
        holder.setText(R.id.tv_peoper, bean.getPeople());
        holder.setText(R.id.tv_money, "￥" + bean.getPrice());
        // Because type never changes within one adapter, a price view hidden for type 1 never has
        // to be made visible again in the same list.
        if (type==1){
            holder.getView(R.id.tv_money).setVisibility(View.GONE);
        }else {
            holder.setText(R.id.tv_money, "￥" + bean.getPrice());
        }
    }

}
