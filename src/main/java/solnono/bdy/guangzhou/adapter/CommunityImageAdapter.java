/*
 * Loads each image URL string into the row's single image view; the post list uses it as a nested
 * grid of pictures.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;

public class CommunityImageAdapter extends BaseQuickAdapter<String>{

    public CommunityImageAdapter(Context context, int i, List<String> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The bound item is the URL itself, so no bean unwrapping is needed.
        Glide.with(mContext.getApplicationContext()).load(item).into((ImageView) helper.getView(R.id.im));
    }
}
