/*
 * Shows a mixed list in which each BeanMultiItem's type picks a layout. Type 1 is a key/value
 * parameter row, type 2 a row with no bound data, and type 3 a product card with image, current
 * price and a struck-through old price. On type 3 cards, taps on btn_custom and like go to the
 * adapter's child-click callback.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BeanMultiItem;

public class ParamAdapter extends BaseMultiItemQuickAdapter<BeanMultiItem> {
    /**
     * The data list is raw. All three item types are registered here, so their layouts are mapped
     * before any row is created.
     */
    public ParamAdapter(Context context,List data) {
        super(context,data);
        addItemType(1, R.layout.item_param);
        addItemType(2, R.layout.item_see_again_see);
        addItemType(3, R.layout.item_like);
    }
    @Override
    protected void convert(BaseViewHolder helper, BeanMultiItem item) {

        // The holder's view type is the item type that the constructor mapped to a layout.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_key,item.getTitle());
                helper.setText(R.id.tv_value,item.getValue());
                break;
            // Type 2 rows show item_see_again_see exactly as inflated.
            case 2:
                break;
            case 3:
                helper.setText(R.id.title,item.getTitle());
                Glide
                        .with(mContext.getApplicationContext())
                        .load(item.getLogo())
                        .into(((ImageView) helper.getView(R.id.im)));
                helper.setText(R.id.tv_money,item.getMoney());
                TextView oldMoney = helper.getView(R.id.tv_old_money);
                // setFlags replaces all paint flags, so anti-aliasing is passed along with
                // strike-through to keep the text smooth. For example, product_price 99 shows
                // "￥99" crossed out.
                oldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                oldMoney.setText("￥"+item.getProduct_price());
                helper.setOnClickListener(R.id.btn_custom,new OnItemChildClickListener());
                helper.setOnClickListener(R.id.like,new OnItemChildClickListener());
                // btn_buy is hidden on every type 3 card, which leaves btn_custom and like as its
                // actions.
                helper.getView(R.id.btn_buy).setVisibility(View.GONE);
                break;

        }
    }
}
