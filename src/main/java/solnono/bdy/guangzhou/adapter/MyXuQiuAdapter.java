/*
 * Fills one demand order row from a MyXuQiuOrderBean entry with time, head count, name, phone,
 * region, state and description. Only tv_clean is wired to the adapter's child-click callback.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.MyXuQiuOrderBean;

public class MyXuQiuAdapter extends BaseQuickAdapter<MyXuQiuOrderBean.DataBean.ListBean> {
    public MyXuQiuAdapter(Context context, int layoutResId, List<MyXuQiuOrderBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MyXuQiuOrderBean.DataBean.ListBean listBean) {
        holder.setOnClickListener(R.id.tv_clean, new OnItemChildClickListener());
        // ctime is shown twice: with the publish-time label in tv_time, and as the raw value in
        // tv_ctime.
        holder.setText(R.id.tv_time, "发布时间：" + listBean.getCtime());
        holder.setText(R.id.tv_ctime, listBean.getCtime());
        //用工人数
        holder.setText(R.id.tv_peopen, listBean.getPeople());
        holder.setText(R.id.tv_name, listBean.getName());
        // Phone and region are written without the label prefixes that the leasing adapters add.
        holder.setText(R.id.tv_mobile, listBean.getPhone());
        holder.setText(R.id.tv_address, listBean.getDiqu());
        holder.setText(R.id.tv_address, listBean.getDiqu());
        holder.setText(R.id.tv_address, listBean.getDiqu());
        //状态描述
        holder.setText(R.id.tv_statu, listBean.getState_val());
        //需求描述
        holder.setText(R.id.tv_des, listBean.getDescribe());
    }

}
