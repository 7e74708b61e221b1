/*
 * Binds coupons into rows with a fixed-label use button, a price whose appended unit character is
 * drawn at half size, the coupon name, remarks and a validity range. The whole row and the button
 * are registered as item-child-click sources for the host screen.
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

public class UseCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean> {
    public UseCouponAdapter(Context context, int layoutResId, List<CouponBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        Button btn = helper.getView(R.id.btn);
        btn.setText("立即使用");

        SpannableString priceText = new SpannableString(item.getMoney() + "元");
        // The span covers only the last character, the appended unit: money "20" gives a
        // three-character string and a span from index 2 to 3.
        priceText.setSpan(new RelativeSizeSpan(0.5f), priceText.length() - 1, priceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.price, priceText);
        helper.setText(R.id.type, item.getName());
        helper.setText(R.id.tv_name, item.getRemarks());
        // Start and end times are joined by a fixed connector character into one validity line.
        helper.setText(R.id.tiem, item.getS_time() + "至" + item.getE_time());
        helper.setOnClickListener(R.id.item, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn, new OnItemChildClickListener());
    }
}
