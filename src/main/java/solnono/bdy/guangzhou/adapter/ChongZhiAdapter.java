/*
 * Binds selectable option tiles from RefundBean items, each showing its name and styled by the
 * item's click flag. A set flag gives white text on chongzhi_select_bg, and a clear flag gives
 * title_333 text on chongzhi_un_select_bg.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.RefundBean;

public class ChongZhiAdapter extends BaseQuickAdapter<RefundBean.DataBean.ListBean> {
    public ChongZhiAdapter(Context mContext, int layoutId, List<RefundBean.DataBean.ListBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RefundBean.DataBean.ListBean listBean) {
        baseViewHolder.setText(R.id.name, listBean.getName());
        TextView tv = (TextView) baseViewHolder.getView(R.id.name);
        // Both states set both the text color and the tile background, so a recycled tile never
        // keeps the previous item's look.
        if (listBean.isClick()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            baseViewHolder.getView(R.id.ll_chongzhi).setBackgroundResource(R.drawable.chongzhi_select_bg);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.title_333));
            baseViewHolder.getView(R.id.ll_chongzhi).setBackgroundResource(R.drawable.chongzhi_un_select_bg);
        }

    }


}
