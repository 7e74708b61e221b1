/*
 * Binds GroupBuyListBean entries to the shared product-card layout, relabelling its buy button for
 * group purchase, showing logo, title, current money and a struck-through old price. Like, buy and
 * custom taps go through the adapter's child-click handling.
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
import solnono.bdy.guangzhou.bean.GroupBuyListBean;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class GroupAdapter extends BaseQuickAdapter<GroupBuyListBean.DataBean.ListBean> {

    public GroupAdapter(Context context, int layoutResId, List<GroupBuyListBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyListBean.DataBean.ListBean item) {

        Glide.with(mContext.getApplicationContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.im));
        CommonShapeButton button = (CommonShapeButton) helper.getView(R.id.btn_buy);
        // The label is set on every bind because the card layout is shared with other product
        // lists that use different button text.
        button.setText("我要团购");

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.tv_money,item.getMoney());

        TextView tv = helper.getView(R.id.tv_old_money);
        // setFlags overwrites the paint's flags, so anti-aliasing is set together with the
        // strike-through.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        tv.setText("￥"+item.getProduct_price());
        // The receiver tells like, buy and custom taps apart by view id.
        helper.setOnClickListener(R.id.like, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_buy, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_custom, new OnItemChildClickListener());


    }
}
