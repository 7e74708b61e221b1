/*
 * Shows the logo of each goods entry from a shop search result, loaded through Glide into the im
 * view.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SearchShopBean;

public class SearchShop2Adapter extends BaseQuickAdapter<SearchShopBean.DataBean.ListBean.GoodsBean> {
    public SearchShop2Adapter(Context context, int layoutResId, List<SearchShopBean.DataBean.ListBean.GoodsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean.DataBean.ListBean.GoodsBean goodsBean) {
        // Only the image is bound. This row sets no text and attaches no per-view click listener.
        Glide.with(mContext.getApplicationContext()).load(goodsBean.getLogo()).into((ImageView) helper.getView(R.id.im));
    }
}
