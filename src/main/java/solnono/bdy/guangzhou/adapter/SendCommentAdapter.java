/*
 * Binds a list of plain Objects to one given layout, but convert sets no views, so each row shows
 * the layout exactly as inflated.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SendCommentAdapter extends BaseQuickAdapter<Object> {
    public SendCommentAdapter(Context context, int layoutResId, List<Object> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

    }
}
