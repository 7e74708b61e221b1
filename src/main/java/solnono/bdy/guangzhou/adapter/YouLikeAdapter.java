/*
 * Binds plain strings into rows, using each string as the button text and registering the image
 * view as an item-child-click source for the host screen.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;

public class YouLikeAdapter extends BaseQuickAdapter<String> {
    public YouLikeAdapter(Context context, int layoutResId, List<String> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setOnClickListener(R.id.im,new OnItemChildClickListener());
        helper.setText(R.id.btn,item);
    }
}
