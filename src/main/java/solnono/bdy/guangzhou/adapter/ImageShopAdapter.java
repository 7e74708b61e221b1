/*
 * Displays image address strings in a layout that has a delete button, hiding that button so the
 * images can only be viewed.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;

public class ImageShopAdapter extends BaseQuickAdapter<String> {
    public ImageShopAdapter(Context context, int layoutResId, List<String> datas) {
        super(context, layoutResId, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, String imgsBean) {
        // GONE is set on every bind, so a recycled holder never shows the delete button again.
        helper.getView(R.id.im_delete).setVisibility(View.GONE);
        Glide.with(mContext.getApplicationContext()).load(imgsBean).into((ImageView) helper.getView(R.id.im));

    }

}
