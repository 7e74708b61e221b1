/*
 * Fills one row per YongJinBean list entry with the member's name, count and brokerage, and routes
 * taps on the row's item view through BaseQuickAdapter's child-click path.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.YongJinBean;

public class FenXiaoAdapter extends BaseQuickAdapter<YongJinBean.DataBean.ListBean> {

    public FenXiaoAdapter(Context context, int layoutResId, List<YongJinBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YongJinBean.DataBean.ListBean item) {
        helper.setText(R.id.mobile,item.getName());
        // Prefixing an empty string turns whatever type each getter returns into a String, so the
        // text overload of setText is the one called.
        helper.setText(R.id.count,""+item.getCount());
        helper.setText(R.id.tv_money,""+item.getBrokerage());

        // A fresh OnItemChildClickListener per bind lets the adapter's registered child-click
        // listener, if any, receive the tap with this view's id.
        helper.setOnClickListener(R.id.item, new OnItemChildClickListener());
    }
}
