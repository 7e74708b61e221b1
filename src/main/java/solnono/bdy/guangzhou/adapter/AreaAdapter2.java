/*
 * Lists city names from SelectCityBean items, styled by each item's select flag. The background
 * colors are the reverse of AreaAdapter's: selected rows sit on white and unselected rows on
 * f5f5f5.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SelectCityBean;

/**
 * 地区
 */
public class AreaAdapter2 extends BaseQuickAdapter<SelectCityBean> {
    public AreaAdapter2(Context mContext, int layoutId, List<SelectCityBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectCityBean listBean) {

        baseViewHolder.setText(R.id.tv_name, listBean.getName());
        // Selected rows use the start text color on white, and unselected rows use f333 on f5f5f5.
        // Both properties are set on every bind, so recycled rows are always restyled to match
        // their new item.
        if (listBean.isSelect()) {
            baseViewHolder.getView(R.id.tv_name).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.start));
        } else {
            baseViewHolder.getView(R.id.tv_name).setBackgroundColor(mContext.getResources().getColor(R.color.f5f5f5));
            baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.f333));
        }

    }


}
