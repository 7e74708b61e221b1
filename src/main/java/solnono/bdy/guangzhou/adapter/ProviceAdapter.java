/*
 * Lists province entries by their val text. The selected entry is coloured shihuang and every
 * other entry color_49.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ProvinceBean;

public class ProviceAdapter extends BaseQuickAdapter<ProvinceBean.DataBean.ListBean> {
    public ProviceAdapter(Context context, int layoutResId, List<ProvinceBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean.DataBean.ListBean listBean) {
        helper.setText(R.id.tv_name, listBean.getVal());
        // Both branches set a colour, so a recycled row never keeps the highlight of an item it
        // showed earlier. The select flag is read here, never changed.
        if (listBean.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.shihuang));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_49));
        }
    }
}
