/*
 * Adapter for untyped items whose convert binds nothing, so each row shows its layout exactly as
 * inflated.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MerchantShop2Adapter extends  BaseQuickAdapter<Object>{
    public MerchantShop2Adapter(Context context, int layoutResId, List<Object> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
