/*
 * Binds a collected-goods row with its image, name, the selling price with a half-size currency
 * sign, and the market price struck through. Taps on the like button go to the adapter's
 * item-child click listener.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CollentShopBean;

public class MyCollectionShopAdapter extends BaseQuickAdapter<CollentShopBean.DataBean.ListBean> {

    public MyCollectionShopAdapter(Context context, int layoutId, List<CollentShopBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollentShopBean.DataBean.ListBean itemPoint) {
        SpannableString spannableString=new SpannableString("￥"+itemPoint.getSelling_price());
        RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(0.5f);
        // The range 0 to 1 covers only the leading ￥, so for a price of 99 the sign is drawn at
        // half size and "99" at full size.
        spannableString.setSpan(relativeSizeSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Glide.with(mContext.getApplicationContext())
                .load(itemPoint.getImage())
                .into((ImageView) holder.getView(R.id.im));
        holder.setText(R.id.tv_title,itemPoint.getName());
        holder.setText(R.id.tv_money,spannableString);
        TextView oldm=holder.getView(R.id.tv_old_money);
        // setFlags replaces all of the paint's flags, which is why anti-aliasing is set again
        // together with the strike-through.
        oldm.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        oldm.setText("￥"+itemPoint.getMarket_price());
        holder.setOnClickListener(R.id.like,new OnItemChildClickListener());
    }
}
