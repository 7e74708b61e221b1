/*
 * Binds a browsing-history goods row with its image, name, and selling price in the c_money colour
 * with a half-size ￥. The market price is struck through, and taps on the row go to the adapter's
 * item-child listener.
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
import solnono.bdy.guangzhou.bean.MyZuJiBean;

public class MyFootPrintAdapter extends BaseQuickAdapter<MyZuJiBean.DataBean.ListBean> {

    public MyFootPrintAdapter(Context context, int layoutId, List<MyZuJiBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyZuJiBean.DataBean.ListBean itemPoint) {
        SpannableString spannableString=new SpannableString("￥"+itemPoint.getSelling_price());
        RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(0.5f);
        // The range 0 to 1 is the leading ￥ only, so "￥25" shrinks the sign and leaves the digits
        // at full size.
        spannableString.setSpan(relativeSizeSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Glide.with(mContext.getApplicationContext())
                .load(itemPoint.getImage())
                .into((ImageView) holder.getView(R.id.im));
        holder.setText(R.id.tv_title,itemPoint.getName());
        holder.setText(R.id.tv_money,spannableString);
        holder.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.c_money));
        TextView oldm=holder.getView(R.id.tv_old_money);
        // Setting the flags replaces the paint's previous ones, so anti-aliasing is given again
        // alongside the strike-through.
        oldm.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        oldm.setText("￥"+itemPoint.getMarket_price());
        holder.setOnClickListener(R.id.item,new OnItemChildClickListener());
    }
}
