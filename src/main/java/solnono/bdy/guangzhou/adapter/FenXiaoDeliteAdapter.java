/*
 * Shows one commission-detail row per YongJInDeliteBean list entry: number, money, scale, the
 * money derived from them and a state label, with no click handling.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.YongJInDeliteBean;

public class FenXiaoDeliteAdapter extends BaseQuickAdapter<YongJInDeliteBean.DataBean.ListBean> {

    public FenXiaoDeliteAdapter(Context context, int layoutResId, List<YongJInDeliteBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YongJInDeliteBean.DataBean.ListBean item) {
        helper.setText(R.id.mobile, item.getNumber());
        // Both money fields get a full-width ￥ prefix, while the scale at the next line is only
        // converted to text, with no sign or percent mark added.
        helper.setText(R.id.tv_money, "￥"+item.getMoney());
        helper.setText(R.id.bili, ""+item.getScale());
        helper.setText(R.id.all_money, "￥"+item.getFen_money());
        // The state text is shown exactly as the server-side value string returns it; no mapping
        // from a state code happens here.
        helper.setText(R.id.statu, item.getState_val());
    }
}
