/*
 * Lists income and expense entries, each row showing its type text, a signed amount and the time.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.FinanceBean;

/**
 * 收支明细
 */
public class ShouZhiAdapter extends BaseQuickAdapter<FinanceBean.DataBean.ListBean> {

    public ShouZhiAdapter(Context context, int layoutResId, List<FinanceBean.DataBean.ListBean> listBean) {
        super(context, layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FinanceBean.DataBean.ListBean listBean) {

        baseViewHolder.setText(R.id.tv_title, listBean.getType_val());
        // is_jia 1 marks an addition, shown with "+" in the c_money color; any other value shows
        // "-" in the f333 color, e.g. bmoney 20 gives "+20" or "-20".
        if (listBean.getIs_jia()==1) {
            baseViewHolder.setText(R.id.tv_jifen, "+" + listBean.getBmoney());
            baseViewHolder.setTextColorRes(R.id.tv_jifen, R.color.c_money);
        } else {
            baseViewHolder.setText(R.id.tv_jifen, "-" + listBean.getBmoney());
            baseViewHolder.setTextColorRes(R.id.tv_jifen, R.color.f333);
        }
        // The time is shown as ctime holds it, with no formatting.
        baseViewHolder.setText(R.id.tiem, listBean.getCtime());
    }

}
