/*
 * Binds a coupon row: the amount with a half-size 元, the name, the remarks, the validity period,
 * and a button whose text, colour and enabled state follow the state string.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CouponBean;

public class MyCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean> {

    public MyCouponAdapter(Context context, int layoutId, List<CouponBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.DataBean.ListBean itemPoint) {
        SpannableString s1 = new SpannableString(itemPoint.getMoney()+"元");
        RelativeSizeSpan r1=new RelativeSizeSpan(0.5f);
        // The span covers only the last character, the appended 元, so in "50元" the digits keep
        // their full size.
        s1.setSpan(r1,s1.length()-1,s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.price,s1);
        holder.setText(R.id.type,itemPoint.getName());
        holder.setText(R.id.tv_name,itemPoint.getRemarks());
        holder.setText(R.id.tiem,itemPoint.getS_time()+"至"+itemPoint.getE_time());
        Button button=holder.getView(R.id.btn);
        // The listener is attached in every state, but a disabled button delivers no clicks, so
        // only usable coupons reach the item-child listener.
        holder.setOnClickListener(R.id.btn,new OnItemChildClickListener());
        // State "1" is the only usable case. "2" reads as used, and any other value, null
        // included, reads as expired; both of those disable the button and paint it grey.
        if ("1".equals(itemPoint.getState())){
            button.setText("立即使用");
            button.setBackgroundColor(mContext.getResources().getColor(R.color.quick_buy));
            // recycled views may still be disabled from a used/expired coupon
            button.setEnabled(true);
        }else {
            if ("2".equals(itemPoint.getState())){
                button.setText("已使用");
            }else {
                button.setText("已过期");
            }
            button.setBackgroundColor(mContext.getResources().getColor(R.color.title_999));
            button.setEnabled(false);
        }
    }
}
