/*
 * Shows bank cards in one of two modes chosen at construction. Mode 0 shows the bank name with the
 * card number, and any other mode shows the bank name with a selection mark driven by the item's
 * click flag.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BankBean;

public class BankCarAdapter extends BaseQuickAdapter<BankBean.DataBean.ListBean> {
    /**
     * Defaults to 0, so the three-argument constructor gives the number-display mode.
     */
    private int type = 0;

    public BankCarAdapter(Context mContext, int layoutId, List<BankBean.DataBean.ListBean> data) {
        super(mContext, layoutId, data);
    }
    public BankCarAdapter(Context mContext, int layoutId, List<BankBean.DataBean.ListBean> data,int type) {
        super(mContext, layoutId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankBean.DataBean.ListBean listBean) {

        baseViewHolder.setText(R.id.name, listBean.getBank_name());
        // In mode 0 the im view is never touched, and in other modes tv_number is never set. A
        // layout used in one mode is never asked for the other mode's view.
        if (type == 0) {
            baseViewHolder.setText(R.id.tv_number, listBean.getCard());
        }else {
            if (listBean.isClick()){
                baseViewHolder.setBackgroundRes(R.id.im,R.mipmap.selection);
            }else {
                baseViewHolder.setBackgroundRes(R.id.im,R.mipmap.not_selection);

            }
        }

    }


}
