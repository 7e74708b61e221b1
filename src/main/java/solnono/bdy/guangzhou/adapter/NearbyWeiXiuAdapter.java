/*
 * Binds one nearby repair shop row: image via Glide, name, star rating, service text, and a line
 * joining region and distance. Taps on the phone icon and on the whole card go to the adapter's
 * child-click callback, so the host reacts by view id.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.NearbyWeiXiuBean;

public class NearbyWeiXiuAdapter extends BaseQuickAdapter<NearbyWeiXiuBean.DataBean.ListBean> {

    public NearbyWeiXiuAdapter(Context context, int layoutResId, List<NearbyWeiXiuBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, final NearbyWeiXiuBean.DataBean.ListBean listBean) {
        Glide
                .with(mContext.getApplicationContext())
                .load(listBean.getImage())
                .into(((ImageView) holder.getView(R.id.im)));
        holder.setText(R.id.tv_title,listBean.getName());
        MaterialRatingBar ratingBar = holder.getView(R.id.library_tinted_wide_ratingbar);
        // The MaterialRatingBar is set to the star value from getXing.
        ratingBar.setRating(listBean.getXing());
        holder.setText(R.id.tv_service,listBean.getService());
        // The region and distance are joined with " | ". For example, region "A" and distance
        // "1.2km" give "A | 1.2km".
        holder.setText(R.id.tv_address,listBean.getQiqu()+" | "+listBean.getJuli());
        holder.setOnClickListener(R.id.im_phone,new OnItemChildClickListener());
        holder.setOnClickListener(R.id.item,new OnItemChildClickListener());
    }


}
