/*
 * Renders the first-level category list, highlighting the selected entry with a white card, a
 * visible indicator line and a distinct text color. Selection is read from each bean's flag, so
 * the owning screen changes it by updating the flags and refreshing the adapter.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.FenLei1Bean;

public class FenLei1Adapter extends BaseQuickAdapter<FenLei1Bean.DataBean.ListBeanX> {
    public FenLei1Adapter(Context context, int i, List<FenLei1Bean.DataBean.ListBeanX> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenLei1Bean.DataBean.ListBeanX item) {
        // These two views are looked up directly on the row's root view rather than through the
        // holder's helpers.
        CardView cardView=helper.itemView.findViewById(R.id.cardView);
        View view=helper.itemView.findViewById(R.id.line);
        helper.setText(R.id.name,item.getName());
        // Both branches set the background, the text color and the line's visibility, so a
        // recycled row fully resets; the selected entry gets white with quick_buy text, and the
        // others get f5f5f5 with black text.
        if(item.isSelect()){
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setVisibility(View.VISIBLE);
            helper.setTextColorRes(R.id.name,R.color.quick_buy);
        }else {
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.f5f5f5));
            helper.setTextColorRes(R.id.name,R.color.black);
            view.setVisibility(View.GONE);
        }
    }
}
