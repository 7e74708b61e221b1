/*
 * Binds withdrawal records into rows of status text, amount and time, coloring the status text by
 * its state code.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.TiXIanBean;

public class TiXianAdapter extends BaseQuickAdapter<TiXIanBean.DataBean.ListBean> {
    public TiXianAdapter(Context context, int layoutResId, List<TiXIanBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXIanBean.DataBean.ListBean item) {
        // Only states "3" and "1" set a color; any other state sets none, so the status text keeps
        // whatever color the view already had.
        if ("3".equals(item.getState())){
            helper.setTextColorRes(R.id.tv_title,R.color.quick_buy);
        }else if ("1".equals(item.getState())){
            helper.setTextColorRes(R.id.tv_title,R.color.f333);
        }
        helper.setText(R.id.tv_title,item.getState_val());
        helper.setText(R.id.tv_jifen,item.getTx_money());
        helper.setText(R.id.tiem,item.getCtime());
    }
}
