/*
 * Binds HomeBean recommendation entries to cards: image via Glide, title, labelled area and phone
 * lines, people and company, and a price whose leading ￥ sign is drawn smaller than the digits.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.HomeBean;

public class ForYouRecommendAdapter extends BaseQuickAdapter<HomeBean.DataBean.TjListBean> {

    public ForYouRecommendAdapter(Context context, int layoutResId, List<HomeBean.DataBean.TjListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.TjListBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));


        helper.setText(R.id.tv_title, item.getName());
        // The Chinese prefixes label the area and contact lines; people and company below are set
        // without labels.
        helper.setText(R.id.tv_area, "所属地区：" + item.getArea());
        helper.setText(R.id.tv_lianxi, "联系方式：" + item.getPhone());
        helper.setText(R.id.tv_peoper, item.getPeople());
        helper.setText(R.id.tv_danwei, item.getCompany());

        SpannableString spannableString = new SpannableString("￥" + item.getPrice());
        // The span covers index 0 up to 1, only the ￥ sign, drawing it at half size; for a price
        // of 128 the text reads ￥128 with a small ￥ and full-size digits.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_money, spannableString);
    }

}
