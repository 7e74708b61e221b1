/*
 * Same row layout logic as the other like adapter, applied to list entries from the second
 * machinery-parts bean. It binds image, name, selling price and a struck-through, sign-prefixed
 * market price, and forwards buy and like taps as child clicks.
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
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean2;

public class PeiJianLikeAdapter2 extends BaseQuickAdapter<JiXiePeiJIanBean2.DataBean.ListBean> {
    public PeiJianLikeAdapter2(Context context, int layoutResId, List<JiXiePeiJIanBean2.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiXiePeiJIanBean2.DataBean.ListBean cnlistBean) {
        Glide.with(mContext.getApplicationContext()).load(cnlistBean.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title, cnlistBean.getName());
        helper.setText(R.id.tv_money, cnlistBean.getSelling_price());
        TextView view1 = (TextView) helper.getView(R.id.tv_old_money);
        // Only the strike-through flag remains after this call, because setPaintFlags overwrites
        // any flags set before.
        view1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The selling price above is shown without a prefix, while this value gets the "￥" sign.
        view1.setText("￥" + cnlistBean.getMarket_price());
        helper.setOnClickListener(R.id.btn_buy, new OnItemChildClickListener());
        // Both clickable views share one child-click path, and the listener is rebuilt on every
        // bind.
        helper.setOnClickListener(R.id.like, new OnItemChildClickListener());
    }
}
