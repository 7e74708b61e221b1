/*
 * Renders ShopCateBean top-level categories as a side menu: the entry whose isShow flag is set
 * gets coloured text, a visible indicator line and a white card, others get black text on a grey
 * card with the line hidden.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopCateBean;

public class HomeType1Adapter extends BaseQuickAdapter<ShopCateBean.DataBean.ListBean> {

    public HomeType1Adapter(Context context, int layoutResId, List<ShopCateBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCateBean.DataBean.ListBean item) {
        // Looked up on every bind because BaseViewHolder's setters have no call for card
        // background colour.
        CardView cardView = (CardView) helper.itemView.findViewById(R.id.cardView);
        helper.setText(R.id.name,item.getName());
        View view = helper.itemView.findViewById(R.id.line);
        if (item.isShow()){
            helper.setTextColorRes(R.id.name,R.color.start);
            // The indicator drawable is set only for the selected row; the else branch just hides
            // the line.
            view.setBackground(mContext.getResources().getDrawable(R.drawable.fenlei_line2));
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setVisibility(View.VISIBLE);
        }else {
            // Text and card colour are reset in this branch so recycled rows lose the selected
            // look.
            helper.setTextColorRes(R.id.name,R.color.black);
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.f5f5f5));
            view.setVisibility(View.GONE);
        }
    }
}
