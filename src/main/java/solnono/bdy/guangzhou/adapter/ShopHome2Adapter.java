/*
 * Binds recommended shop products as rows of image, name, selling price and a struck-through
 * market price, each price prefixed with the currency sign; no click wiring is set here.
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
import solnono.bdy.guangzhou.bean.DianPuTypeBean;

public class ShopHome2Adapter extends BaseQuickAdapter<DianPuTypeBean.DataBean.RemlistBean> {

    public ShopHome2Adapter(Context context, int layoutResId, List<DianPuTypeBean.DataBean.RemlistBean> listBean) {
        super(context, layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DianPuTypeBean.DataBean.RemlistBean listBean) {

        Glide.with(mContext.getApplicationContext()).load(listBean.getImage()).into((ImageView) baseViewHolder.getView(R.id.im));
        baseViewHolder.setText(R.id.tv_name,listBean.getName());
        baseViewHolder.setText(R.id.tv_money,"￥"+listBean.getSelling_price());
        TextView tvOldMoney = baseViewHolder.getView(R.id.tv_old_money);
        // setFlags replaces the paint's flags rather than adding to them, so strike-through and
        // anti-aliasing are the only flags left on that TextView's paint.
        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        tvOldMoney.setText("￥"+listBean.getMarket_price());
    }
}
