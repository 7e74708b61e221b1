/*
 * Shows a list of image address strings as thumbnails with a delete button, loading each string
 * directly through Glide.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;

public class ImageDeleteAdapter2 extends BaseQuickAdapter<String> {
    public ImageDeleteAdapter2(Context context, int layoutResId, List<String> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imgsBean) {
        Glide.with(mContext.getApplicationContext()).load(imgsBean).into((ImageView) helper.getView(R.id.im));
        // Delete taps are passed to the base adapter's item-child listener, so the host decides
        // what happens using the row position it reports.
        helper.setOnClickListener(R.id.im_delete,new OnItemChildClickListener());
    }
}
