/*
 * Lists refund reasons by name. Each row's click view shows a selected or unselected mipmap
 * depending on the item's click flag.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.RefundBean;

public class RefundWhyAdapter extends BaseQuickAdapter<RefundBean.DataBean.ListBean> {
    public RefundWhyAdapter(Context context, int layoutResId, List<RefundBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBean.DataBean.ListBean listBean) {
        helper.setText(R.id.name, listBean.getName());
        // Each branch sets a background, so a recycled row always matches its current item. A
        // changed flag shows only after the list is notified.
        if (listBean.isClick()) {
            helper.getView(R.id.click).setBackgroundResource(R.mipmap.selection);
        } else {
            helper.getView(R.id.click).setBackgroundResource(R.mipmap.not_selection);
        }
    }
}
