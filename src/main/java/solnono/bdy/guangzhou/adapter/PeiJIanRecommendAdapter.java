/*
 * Binds each recommended product entry to a row. The library calls convert once per bound item. It
 * loads the product image through Glide, writes the name, and shows the selling price with a
 * shrunken currency sign beside a market price drawn with a strike-through.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;

public class PeiJIanRecommendAdapter extends BaseQuickAdapter<PeiJianShopBean.DataBean.JplistBean> {
    public PeiJIanRecommendAdapter(Context context, int layoutResId, List<PeiJianShopBean.DataBean.JplistBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiJianShopBean.DataBean.JplistBean jplistBean) {
        Glide.with(mContext).load(jplistBean.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_name,jplistBean.getName());
        SpannableString spannableString = new SpannableString("￥" + jplistBean.getSelling_price());
        // The span covers index 0 only, which is the prefixed sign. For a selling price of 120,
        // the text "￥120" shows the sign at half size and the digits at full size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView view = helper.getView(R.id.tv_money);
        view.setText(spannableString);
        TextView view1 = (TextView) helper.getView(R.id.tv_old_money);
        // setFlags replaces the whole flag set, so anti-aliasing is OR'ed back in next to the
        // strike-through flag.
        view1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_old_money, jplistBean.getMarket_price());
    }
}
