/*
 * Binds shop search results: a cover image, title and brief, plus a horizontal nested list of the
 * shop's goods shown by SearchShop2Adapter with the image_zw layout.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SearchShopBean;

public class MerchantShopAdapter extends BaseQuickAdapter<SearchShopBean.DataBean.ListBean> {
    public MerchantShopAdapter(Context context, int layoutResId, List<SearchShopBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean.DataBean.ListBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_jiehsoa, item.getBrief());
        // A new layout manager and adapter are built on every bind, so a recycled row shows the
        // goods of the item now bound, not those of its previous item.
        RecyclerView  recyclerView =helper.getView(R.id.rv);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        // Horizontal orientation makes the goods scroll sideways inside each result row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new SearchShop2Adapter(mContext,R.layout.image_zw,item.getGoods()));


    }
}
