/*
 * Binds custom product offers: logo, title, current price and a struck-through old price. The like
 * area, the row and the custom button report taps through the adapter's child-click handling, and
 * the owning screen tells them apart by view id.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CustomListBean;

public class CustomListAdapter extends BaseQuickAdapter<CustomListBean.DataBean.ListBean> {

    public CustomListAdapter(Context context, int i, List<CustomListBean.DataBean.ListBean> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListBean.DataBean.ListBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.im));
        // The run of leading spaces pushes the start of the title's first line to the right; later
        // wrapped lines are not indented.
        helper.setText(R.id.title,"             "+item.getTitle());
        helper.setText(R.id.tv_money,item.getMoney());
        TextView view=helper.getView(R.id.tv_old_money);
        // setFlags replaces every existing paint flag with strike-through plus anti-alias, so the
        // old price is drawn crossed out and smoothed.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.setText("￥"+item.getProduct_price());

        // Three separate tap targets share one handling path and are distinguished by their view
        // ids.
        helper.setOnClickListener(R.id.like,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.custom,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_custom,new OnItemChildClickListener());


    }
}
