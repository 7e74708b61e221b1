/*
 * Binds items holding a drawable resource and a name into rows, and gives the container a selected
 * or plain outline background depending on isClick.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.TeTiBean;

public class TiTeAdapter extends BaseQuickAdapter<TeTiBean> {
    public TiTeAdapter(Context context, int layoutResId, List<TeTiBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeTiBean item) {
        // getImg is used as a background resource id, so it must be a drawable resource rather
        // than a URL.
        helper.setBackgroundRes(R.id.im,item.getImg());
        helper.setText(R.id.name,item.getName());
        // Both branches set the background, so a recycled row never keeps the previous item's
        // selection.
        if (item.isClick())
            helper.setBackgroundRes(R.id.ll, R.drawable.yifu_style_stoken_select);
        else
            helper.setBackgroundRes(R.id.ll, R.drawable.yifu_style_stoken);
    }
}
