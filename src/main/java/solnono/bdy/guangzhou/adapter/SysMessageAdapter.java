/*
 * Adapter for untyped items whose convert binds nothing, so each row shows only the static content
 * of the layout passed as layoutResId.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<Object> {
    public SysMessageAdapter(Context context, int layoutResId, List<Object> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
