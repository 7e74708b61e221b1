/*
 * Binds featured shop products in two staggered layouts chosen by each TjlistBean's item type, 0
 * or 1, with one binding for both: image, selling price, struck-through market price, title and a
 * btn_show tap sent to the base child-click listener.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.DianPuTypeBean;

public class ShopHomeAdapter extends BaseMultiItemQuickAdapter<DianPuTypeBean.DataBean.TjlistBean> {


    public ShopHomeAdapter(Context context, List<DianPuTypeBean.DataBean.TjlistBean> data) {
        super(context, data);
        // Both layouts must contain im, tv_money, tv_old_money, tv_title and btn_show, since
        // convert does not branch on type.
        addItemType(0, R.layout.item_shop_home_staggered);
        addItemType(1, R.layout.item_shop_home_staggered2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DianPuTypeBean.DataBean.TjlistBean listBean) {
        // Glide loads through the application context, so the request is not tied to an activity's
        // lifecycle.
        Glide.with(mContext.getApplicationContext()).load(listBean.getImage())
                .into((ImageView) baseViewHolder.getView(R.id.im));
        baseViewHolder.setText(R.id.tv_money, "￥" + listBean.getSelling_price());
        TextView tvOldMoney = baseViewHolder.getView(R.id.tv_old_money);
        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //中划线
        tvOldMoney.setText("￥" + listBean.getMarket_price());
        baseViewHolder.setText(R.id.tv_title, listBean.getName());
        baseViewHolder.setOnClickListener(R.id.btn_show,new OnItemChildClickListener());


    }
}
