/*
 * Lists points records: each row shows a type label, a time and a signed points amount whose sign
 * and color follow the record's is_jia flag.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.IntegralBean;

public class IntegerAdapter extends BaseQuickAdapter<IntegralBean.DataBean.ListBean> {
    public IntegerAdapter(Context context, int layoutResId, List<IntegralBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.DataBean.ListBean imgsBean) {
        helper.setText(R.id.tv_title, imgsBean.getType_val());
        helper.setText(R.id.tiem, imgsBean.getCtime());
        // Only the exact string "0" counts as a deduction, shown as e.g. "-5" in the dark title
        // color; any other value, null included, is shown as "+5" in red.
        if("0".equals(imgsBean.getIs_jia())){//扣分
            helper.setText(R.id.tv_jifen, "-"+imgsBean.getBpart());
            helper.setTextColor(R.id.tv_jifen,mContext.getResources().getColor(R.color.title_333));
        }else{
            helper.setText(R.id.tv_jifen, "+"+imgsBean.getBpart());
            helper.setTextColor(R.id.tv_jifen,mContext.getResources().getColor(R.color.red));
        }
    }

}
