/*
 * Builds rows for a sale or lease listing: image, title, labelled phone, person, company,
 * distance, labelled region, and a price with a half-size currency sign. The type passed at
 * construction decides whether the factory and use time fields are filled and shown as well.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SaleListBean;

public class SaleAndZuLinAdapter extends BaseQuickAdapter<SaleListBean.DataBean.ListBean> {
    /**
     * Stays null when the three-argument constructor is used, so those rows show only the common
     * fields.
     */
    private String type;

    public SaleAndZuLinAdapter(Context context, int layoutResId, List<SaleListBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    public SaleAndZuLinAdapter(Context context, int layoutResId, List<SaleListBean.DataBean.ListBean> data, String type) {
        super(context, layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleListBean.DataBean.ListBean listBean) {
        // The whole item view reports as a child click, so the host gets the item's view id and
        // position.
        helper.setOnClickListener(R.id.item, new OnItemChildClickListener());
        Glide.with(mContext.getApplicationContext()).load(listBean.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_title, listBean.getName());
        helper.setText(R.id.tv_lianxi, "联系方式：" + listBean.getPhone());
        helper.setText(R.id.tv_peoper, listBean.getPeople());
        helper.setText(R.id.tv_danwei, listBean.getCompany());
        helper.setText(R.id.tv_juli, listBean.getJuli());
        helper.setText(R.id.tv_area, "所属地区：" + listBean.getDiqu() + "  |");

        SpannableString spannableString = new SpannableString("￥" + listBean.getPrice());
        // For a price of 3500, the text "￥3500" shrinks only the sign at index 0 to half size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_money, spannableString);

        // Only "lease_business_list" fills and shows the two time fields. No branch hides them, so
        // otherwise their visibility is what the layout gives.
        if ("lease_business_list".equals(type)) {
            helper.setText(R.id.tv_start_time, "出厂时间：" + listBean.getFactory_time());
            helper.setText(R.id.tv_end_time, "使用时间：" + listBean.getUse_time());
            helper.getView(R.id.tv_start_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
        }
    }
}
