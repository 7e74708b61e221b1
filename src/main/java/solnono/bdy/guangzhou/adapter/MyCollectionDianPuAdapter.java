/*
 * Binds a collected-shop row: Glide loads the shop image, and the name and introduction fill the
 * two text views.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CollentShopBean;

public class MyCollectionDianPuAdapter extends BaseQuickAdapter<CollentShopBean.DataBean.ListBean> {

    public MyCollectionDianPuAdapter(Context context, int layoutId, List<CollentShopBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollentShopBean.DataBean.ListBean itemPoint) {
        // Glide is given the application context, so the image load is tied to the application's
        // lifecycle rather than to the screen holding the list.
        Glide.with(mContext.getApplicationContext())
                .load(itemPoint.getImage())
                .into((ImageView) holder.getView(R.id.im));
        holder.setText(R.id.tv_title,itemPoint.getName());
        holder.setText(R.id.tv_bride,itemPoint.getIntroduce());
        // Taps on the row container go to the adapter's item-child click listener.
        holder.setOnClickListener(R.id.ll,new OnItemChildClickListener());
    }
}
