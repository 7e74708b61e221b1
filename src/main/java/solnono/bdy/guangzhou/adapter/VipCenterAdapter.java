/*
 * Binds membership plans into selectable cards with name, price, a struck-through original price
 * and a savings label computed from the two prices. Only the first row gets a recommend tag, and
 * each card shows a selected or plain background depending on isSelect.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.VipCenter;

public class VipCenterAdapter extends BaseQuickAdapter<VipCenter.DataBean.MemberBean> {
    public VipCenterAdapter(Context context, int layoutResId, List<VipCenter.DataBean.MemberBean> data) {
        super(context, layoutResId, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, VipCenter.DataBean.MemberBean item) {
        // getPosition is the row's adapter position, so only the first plan shows the tag; both
        // branches set visibility because rows are recycled.
        if (helper.getPosition()==0){
            helper.getView(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_recommend).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_month,item.getName());
        helper.setText(R.id.tv_money,item.getPrice());
        TextView tv_original = helper.getView(R.id.tv_original);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is not
        // set for this text.
        tv_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加上删除线
        helper.setText(R.id.tv_original,"￥"+item.getYuanjia());
        MaterialButton sheng = helper.getView(R.id.sheng);
        // Both prices are parsed from strings, so a non-numeric value throws; original "30" and
        // price "20" yield 10.0, because concatenating a double always prints a decimal part.
        sheng.setText("立省"+(Double.parseDouble(item.getYuanjia())-Double.parseDouble(item.getPrice()))+"元");
        if (item.isSelect()) {
            helper.getView(R.id.ll_one).setBackground(mContext.getResources().getDrawable(R.drawable.vip_stoken_select_bg));
        }
        else
        helper.getView(R.id.ll_one).setBackground(mContext.getResources().getDrawable(R.drawable.vip_stoken_bg));
    }
}
