/*
 * Renders a product's coupons: amount with a currency sign, remarks, validity range, a claim
 * button whose text and row background depend on is_lq, and a type label. Taps on the claim button
 * go to the base adapter's child-click listener.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopDeliteBean;

public class ShopDeliteCouponAdapter extends BaseQuickAdapter<ShopDeliteBean.DataBean.ListBean.CouponBean> {

    public ShopDeliteCouponAdapter(Context context, int layoutResId, List<ShopDeliteBean.DataBean.ListBean.CouponBean> listBean) {
        super(context, layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopDeliteBean.DataBean.ListBean.CouponBean listBean) {

        baseViewHolder.setText(R.id.tv_monty, "￥" + listBean.getMoney());
        baseViewHolder.setText(R.id.tv_shuoming, listBean.getRemarks());
        baseViewHolder.setOnClickListener(R.id.tv_get, new OnItemChildClickListener());
        // Start and end times are joined with "至" between them, e.g. s_time A and e_time B show as
        // "A至B".
        baseViewHolder.setText(R.id.tv_time, listBean.getS_time() + "至" + listBean.getE_time());
        // is_lq 0 shows the claim text with the normal background; any other value shows the
        // claimed text and background.
        if (listBean.getIs_lq() == 0) {
            baseViewHolder.setText(R.id.tv_get, "立即领取");
            baseViewHolder.getView(R.id.item).setBackgroundResource(R.mipmap.beijing);

        } else {
            baseViewHolder.setText(R.id.tv_get, "已领取");
            baseViewHolder.getView(R.id.item).setBackgroundResource(R.mipmap.yilingqu);
        }
        //优惠券类型
        if (listBean.getType() == 1) {
            // Only types 1, 3 and 4 set a label; any other type leaves tv_type with whatever it
            // last showed.
            baseViewHolder.setText(R.id.tv_type, "满减卷");
        } else if (listBean.getType() == 3) {
            baseViewHolder.setText(R.id.tv_type, "折扣券");
        } else if (listBean.getType() == 4) {
            baseViewHolder.setText(R.id.tv_type, "商城红包，即抵扣卷");
        }


    }
}
