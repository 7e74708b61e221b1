/*
 * Shows picked local media as thumbnails, loading each one from its path with Glide. Each
 * thumbnail gets a delete view that reports through the child-click mechanism.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import solnono.bdy.guangzhou.R;

public class ReleaseAdapter extends BaseQuickAdapter<LocalMedia> {
    public ReleaseAdapter(Context context, int layoutResId, List<LocalMedia> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia localMedia) {
        Glide.with(mContext.getApplicationContext()).load(localMedia.getPath()).into((ImageView) helper.getView(R.id.im));
        // Only the delete view is wired here. Removing the media from the backing list is left to
        // the click handler.
        helper.setOnClickListener(R.id.im_delete,new OnItemChildClickListener());
    }
}
