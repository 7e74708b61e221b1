/*
 * Lists provinces for an area filter, showing each entry's province name and styling it from its
 * select flag. Selected rows get the start text color on an f5f5f5 background, and other rows get
 * color_49 on white.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CityFiltterBean;

/**
 * 地区
 */
public class AreaAdapter extends BaseQuickAdapter<CityFiltterBean.DataBean.ListBean> {
    public AreaAdapter(Context mContext, int layoutId, List<CityFiltterBean.DataBean.ListBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityFiltterBean.DataBean.ListBean listBean) {


        baseViewHolder.setText(R.id.tv_name, listBean.getProvince());
        // isSelect() alone decides the style, and this adapter only reads the flag. Both branches
        // set the text color and the background, so a recycled row never keeps an earlier row's
        // highlight.
        if (listBean.isSelect()) {
            baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.start));
            baseViewHolder.getView(R.id.tv_name).setBackgroundColor(mContext.getResources().getColor(R.color.f5f5f5));
        } else {
            baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_49));
            baseViewHolder.getView(R.id.tv_name).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }


}
