/*
 * Shows one row per entry of a count ledger: the amount in yuan, the time, and a signed count. The
 * count reads "+n次" in the start colour when getIs_jia() is 1, and "-n次" otherwise.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.MyCiShuBean;

public class MyCiShuAdapter extends BaseQuickAdapter<MyCiShuBean.DataBean.ListBean> {

    public MyCiShuAdapter(Context context, int layoutId, List<MyCiShuBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCiShuBean.DataBean.ListBean itemPoint) {
        holder.setText(R.id.tv_title,itemPoint.getMoney()+"元");
        holder.setText(R.id.tiem,itemPoint.getCtime());
        SpannableString spannableString=new SpannableString(""+itemPoint.getNumber());
        RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(0.5f);
        ForegroundColorSpan start_grade_color = new ForegroundColorSpan(mContext.getResources().getColor(R.color.start));
        // For a number of 12 the text is "12". The half-size span covers index 1 to 2, the last
        // digit, and the colour span below covers index 0 to 1, the digits before it. A one-digit
        // number leaves the colour span empty.
        spannableString.setSpan(relativeSizeSpan,spannableString.length()-1,spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(start_grade_color,0,spannableString.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (itemPoint.getIs_jia()==1) {
            holder.setText(R.id.tv_jifen, "+"+spannableString+"次");
            holder.setTextColor(R.id.tv_jifen,mContext.getResources().getColor(R.color.start));
        }else {
            holder.setText(R.id.tv_jifen, "-"+itemPoint.getNumber()+"次");
        }
    }
}
