/*
 * Renders bank choices in a pop-up list. Each row shows the bank name, and the background of the
 * im view shows a selected or unselected marker taken from the item's click flag.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BankListBean;

public class PopBankListAdapte extends BaseQuickAdapter<BankListBean.DataBean.ListBean> {
    public PopBankListAdapte(Context context, int layoutResId, List<BankListBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean.ListBean listBean) {
        helper.setText(R.id.name, listBean.getName());
        // The marker reflects the flag only at bind time. After changing which item is flagged,
        // the list has to be notified before the icons change.
        if (listBean.isClick()) {
            helper.setBackgroundRes(R.id.im, R.mipmap.selection);
        } else {
            helper.setBackgroundRes(R.id.im, R.mipmap.not_selection);
        }
    }
}
