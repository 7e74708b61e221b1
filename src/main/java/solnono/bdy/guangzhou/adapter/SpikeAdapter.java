/*
 * Binds each flash-sale item into a recycled row: product image through Glide, name, selling price
 * and a struck-through market price with a currency sign, plus three child views registered so
 * their taps reach the host through the adapter's item-child-click callback. When the item has a
 * nonzero quota, a sale bar is sized by the fraction already sold. Its label switches between the
 * layout's own text and a fixed label once the sold count equals the quota.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SpikeListBean;
import solnono.bdy.guangzhou.utils.SizeUtils;

public class SpikeAdapter extends BaseQuickAdapter<SpikeListBean.DataBean.ListBean> {
    public SpikeAdapter(Context context, int layoutResId, List<SpikeListBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpikeListBean.DataBean.ListBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.tv_money,item.getSelling_price());
        TextView oldMoney= helper.getView(R.id.tv_old_money);
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through.
        oldMoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);
        oldMoney.setText("￥"+item.getMarket_price());
        helper.setOnClickListener(R.id.like, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_custom, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_buy, new OnItemChildClickListener());
        if (item.getQg_num()!=0){
            // The sold count arrives as a string; a non-numeric value makes parseDouble throw and
            // aborts binding of this row.
            double qianggou= Double.parseDouble(item.getYig());

            // progress bar width is proportional to the sold share of a 100dp track
            double v = qianggou / (double)(item.getQg_num());
            // Example: 30 sold of 120 gives v = 0.25; if dip2px turns 100dp into 300px, i is 75px.
            double i =  v* SizeUtils.dip2px(mContext,100);
            // Widths under 10px are raised to 30px so a barely started bar stays visible.
            double j=i<10? 30:i;
            View view = helper.getView(R.id.tv_sale);
            // Rows are recycled, so the layout's original label is cached in the tag once, before
            // the sold-out text can overwrite it, and restored in the else branch.
            if (view.getTag()==null){
                view.setTag(((TextView) view).getText());
            }
            // Fresh WRAP_CONTENT params replace the view's old ones, so any RelativeLayout rules
            // the layout gave this view are dropped.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width= (int) j;
            view.setLayoutParams(layoutParams);

            view.setBackgroundResource(R.drawable.sale_bg);
            helper.setText(R.id.tv_all,"已抢"+item.getYig()+"件");
            if (item.getQg_num()==Double.parseDouble(item.getYig()) || item.getQg_num()==0){
                helper.setText(R.id.tv_sale,"已抢完");
                // The recycled view gets a 100dp minimum width in the sold-out state, which the
                // else branch resets to 0.
                helper.getView(R.id.tv_sale).setMinimumWidth(SizeUtils.dip2px(mContext,100));
            } else {
                ((TextView) view).setText((CharSequence) view.getTag());
                // Undoes the sold-out minimum width a recycled row may still carry.
                view.setMinimumWidth(0);
            }
        }


    }
}
