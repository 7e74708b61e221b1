/*
 * Binds one listing card from a MyZuLinBean entry: publish time, state text, image, name, region,
 * contact, price, and two time fields, each text with a fixed Chinese prefix. Taps on the card and
 * on the tv_delite and tv_clean views go to the adapter's child-click callback, so the host tells
 * the actions apart by view id.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.MyZuLinBean;

public class MySaleAdapter extends BaseQuickAdapter<MyZuLinBean.DataBean.ListBean> {
    public MySaleAdapter(Context context, int layoutResId, List<MyZuLinBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyZuLinBean.DataBean.ListBean bean) {
        holder.setOnClickListener(R.id.item, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_delite, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_clean, new OnItemChildClickListener());
        holder.setText(R.id.tv_time, "发布时间：" + bean.getCtime());
        holder.setText(R.id.tv_statu, bean.getState_val());
        // Glide is given the application context, so the load is tied to the app's lifecycle
        // rather than the screen's. into() replaces any earlier load aimed at the reused im view.
        Glide
                .with(mContext.getApplicationContext())
                .load(bean.getImage())
                .into(((ImageView) holder.getView(R.id.im)));
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_address, "所属地区:" + bean.getDiqu());
        holder.setText(R.id.tv_peoper, "联系方式:" + bean.getPhone());
        holder.setText(R.id.tv_money, "￥" + bean.getPrice());
        // Both time values are shown exactly as the bean returns them, after their labels.
        holder.setText(R.id.tv_start_time, "出场时间：" + bean.getFactory_time());
        holder.setText(R.id.tv_end_time, "使用时间：" + bean.getUse_time());
    }


}
