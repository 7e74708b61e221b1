/*
 * Draws each FilterBean brand as a toggle-style button whose text size depends on title length and
 * whose colours reflect the entry's isClick flag. Taps are passed through the adapter's
 * child-click handling, where the flag is expected to be flipped and the list re-bound.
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

public class FilterBrandAdaprer extends BaseQuickAdapter<FilterBean.DataBean.BrandBean> {


    public FilterBrandAdaprer(Context context, int layoutResId, List<FilterBean.DataBean.BrandBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean.DataBean.BrandBean branke1Bean) {
        CommonShapeButton btn = helper.getView(R.id.btn);
        helper.setOnClickListener(R.id.btn, new OnItemChildClickListener());
        // Titles longer than five characters get size 10, others 12: a six-character title gets
        // 10, a five-character one keeps 12. getTitle must not return null here.
        if (branke1Bean.getTitle().length()>5){
            btn.setTextSize(10);
        }else {
            btn.setTextSize(12);
        }
        btn.setText(branke1Bean.getTitle());
        // Both branches set background and text colour, so a recycled button never keeps the
        // selected colours of the row it showed before.
        if (branke1Bean.isClick()){
            btn.setBgDefaultColor(mContext.getResources().getColor(R.color.quick_buy));
            btn.settextColor(mContext.getResources().getColor(R.color.white));
        }else {
            btn.setBgDefaultColor(Color.parseColor("#fff2f4f5"));
            btn.settextColor(mContext.getResources().getColor(R.color.f333));
        }

    }
}
