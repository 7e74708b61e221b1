/*
 * Binds the goods of a themed shop into rows: logo through Glide, title, price and a
 * struck-through original price. Three child views are registered as item-child-click sources, so
 * the host screen receives their taps with the row position.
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
import solnono.bdy.guangzhou.bean.ThemeShopBean;

public class ThemeShopAdapter extends BaseQuickAdapter<ThemeShopBean.DataBean.GoodsBean> {
    public ThemeShopAdapter(Context context, int layoutResId, List<ThemeShopBean.DataBean.GoodsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeShopBean.DataBean.GoodsBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.tv_money,item.getMoney());
        TextView oldMoney= helper.getView(R.id.tv_old_money);
        // setFlags overwrites every paint flag, so anti-aliasing is repeated together with the
        // strike-through.
        oldMoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);
        // No currency sign is prepended, so the text appears exactly as the bean supplies it.
        oldMoney.setText(item.getProduct_price());
        helper.setOnClickListener(R.id.btn_buy, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_custom, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.like, new OnItemChildClickListener());
    }
}
