/*
 * Renders FilterBean type options as buttons in the same selected/unselected style as the brand
 * and material filters, with shorter text for long titles. Taps go through the adapter's
 * child-click handling.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.FilterBean;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class FilterTypeAdaprer extends BaseQuickAdapter<FilterBean.DataBean.TypeBean> {

    public FilterTypeAdaprer(Context context, int layoutResId, List<FilterBean.DataBean.TypeBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean.DataBean.TypeBean item) {
        CommonShapeButton btn = helper.getView(R.id.btn);
        helper.setOnClickListener(R.id.btn, new OnItemChildClickListener());
        // The cut-off is strictly greater than five: a title of exactly five characters still gets
        // size 12, six or more get 10.
        if (item.getTitle().length()>5){
            btn.setTextSize(10);
        }else {
            btn.setTextSize(12);
        }
        btn.setText(item.getTitle());
        // Both colours are set in each branch so recycled buttons match the current entry's
        // isClick value rather than a previous row's.
        if (item.isClick()){
            btn.setBgDefaultColor(mContext.getResources().getColor(R.color.quick_buy));
            btn.settextColor(mContext.getResources().getColor(R.color.white));
        }else {
            btn.setBgDefaultColor(Color.parseColor("#fff2f4f5"));
            btn.settextColor(mContext.getResources().getColor(R.color.f333));
        }
    }
}
