/*
 * Binds each product entry to a row with image, name, selling price and struck-through market
 * price. Taps on its buy and like views are handed to the library's child-click handling, so the
 * host can tell them apart by view id.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;

public class PeiJianLikeAdapter extends BaseQuickAdapter<PeiJianShopBean.DataBean.CnlistBean> {
    public PeiJianLikeAdapter(Context context, int layoutResId, List<PeiJianShopBean.DataBean.CnlistBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiJianShopBean.DataBean.CnlistBean cnlistBean) {
        Glide.with(mContext.getApplicationContext()).load(cnlistBean.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title, cnlistBean.getName());
        helper.setText(R.id.tv_money, cnlistBean.getSelling_price());
        TextView view1 = (TextView) helper.getView(R.id.tv_old_money);
        // setPaintFlags replaces the whole flag set, so strike-through is the only flag left. The
        // recommend adapter, by contrast, keeps anti-aliasing.
        view1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the market price gets the currency sign. The selling price is written exactly as
        // received.
        view1.setText("￥" + cnlistBean.getMarket_price());
        // A new listener is created on every bind. The id of the tapped view tells the buy view
        // from the like view.
        helper.setOnClickListener(R.id.btn_buy, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.like, new OnItemChildClickListener());
    }
}
