/*
 * Binds GoodsListBean goods to product cards: logo via Glide, title, current money, and the
 * product price drawn struck through as the old price. Buy, custom and like buttons are wired into
 * the adapter's child-click handling so the hosting screen reacts by view id.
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
import solnono.bdy.guangzhou.bean.GoodsListBean;

public class FilterAdapter extends BaseQuickAdapter<GoodsListBean.DataBean.GoodsBean> {

    public FilterAdapter(Context context, int layoutResId, List<GoodsListBean.DataBean.GoodsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.DataBean.GoodsBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.tv_money,item.getMoney());
        TextView tv = helper.getView(R.id.tv_old_money);
        // setFlags replaces every paint flag at once, so anti-aliasing has to be set again
        // together with the strike-through or the text would lose smoothing.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        tv.setText("￥"+item.getProduct_price());
        // Three separate listeners are attached; the receiver distinguishes buy, custom and like
        // only by the clicked view's id.
        helper.setOnClickListener(R.id.btn_buy, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_custom, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.like, new OnItemChildClickListener());
    }
}
