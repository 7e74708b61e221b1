/*
 * Multi-type list adapter that registers three layouts under item types 1, 2 and 3, so each
 * BeanMultiItem's own type picks which layout the base adapter inflates for its row.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.BeanMultiItem;

public class ImageAdapter extends BaseMultiItemQuickAdapter<BeanMultiItem> {

    public ImageAdapter(Context context,List<BeanMultiItem> data) {
        super(context,data);
        addItemType(1, R.layout.item_im);
        addItemType(2, R.layout.item_like);
        addItemType(3, R.layout.item_see_again_see);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanMultiItem item) {
        // Branches on the holder's view type, which equals the number given to addItemType; none
        // of the three branches sets any view, so each row shows its layout as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;



        }

    }
}
