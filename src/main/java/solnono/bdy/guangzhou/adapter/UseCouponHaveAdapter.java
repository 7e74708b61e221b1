/*
 * Binds coupons for display only: the action button is hidden and no click listeners are
 * registered. Each row shows the half-size unit price, the coupon type rather than its name, and
 * the validity range.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CouponBean;

public class UseCouponHaveAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean> {
    public UseCouponHaveAdapter(Context context, int layoutResId, List<CouponBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        View btn = helper.getView(R.id.btn);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        btn.setVisibility(View.GONE);
        SpannableString priceText = new SpannableString(item.getMoney() + "元");
        // Same trailing-character span as the usable-coupon rows: money "50" becomes "50" plus the
        // unit, with the span over index 2 only.
        priceText.setSpan(new RelativeSizeSpan(0.5f), priceText.length() - 1, priceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.price, priceText);
        helper.setText(R.id.type, item.getType());
        helper.setText(R.id.tiem, item.getS_time() + "至" + item.getE_time());
    }
}
