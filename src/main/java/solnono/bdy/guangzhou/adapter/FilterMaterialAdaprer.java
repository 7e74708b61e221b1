/*
 * Draws each FilterBean material option as a selectable button: the text size shrinks for long
 * titles, and the colours switch between a selected and an unselected look from isClick. Button
 * taps go to the adapter's child-click handling.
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

public class FilterMaterialAdaprer extends BaseQuickAdapter<FilterBean.DataBean.MaterialBean> {


    public FilterMaterialAdaprer(Context context, int layoutResId, List<FilterBean.DataBean.MaterialBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean.DataBean.MaterialBean branke1Bean) {
        CommonShapeButton btn = helper.getView(R.id.btn);
        helper.setOnClickListener(R.id.btn, new OnItemChildClickListener());
        // Length above five selects size 10, otherwise 12; for example a seven-character title
        // gets 10 and a three-character one 12. A null title would throw here.
        if (branke1Bean.getTitle().length()>5){
            btn.setTextSize(10);
        }else {
            btn.setTextSize(12);
        }
        btn.setText(branke1Bean.getTitle());
        // Each branch sets both colours because recycled views carry over earlier state; dropping
        // either setter would leave stale colours after scrolling.
        if (branke1Bean.isClick()){
            btn.setBgDefaultColor(mContext.getResources().getColor(R.color.quick_buy));
            btn.settextColor(mContext.getResources().getColor(R.color.white));
        }else {
            btn.setBgDefaultColor(Color.parseColor("#fff2f4f5"));
            btn.settextColor(mContext.getResources().getColor(R.color.f333));
        }

    }
}
