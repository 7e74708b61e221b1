/*
 * Lists a product's attributes as key and value pairs, one row per AttributeBean, writing att_key
 * and att_val into the two text views of the given layout.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopDeliteBean;

public class ShopDeliteAttributAdapter extends BaseQuickAdapter<ShopDeliteBean.DataBean.ListBean.AttributeBean> {

    public ShopDeliteAttributAdapter(Context context, int layoutResId,
                                     List<ShopDeliteBean.DataBean.ListBean.AttributeBean> listBean) {
        super(context, layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopDeliteBean.DataBean.ListBean.AttributeBean listBean) {
        // Both texts are set on every bind, so a recycled row never keeps a previous attribute's
        // text.
        baseViewHolder.setText(R.id.tv_key, listBean.getAtt_key());
        baseViewHolder.setText(R.id.tv_value, listBean.getAtt_val());
    }
}
