/*
 * Renders a timeline of remark entries: each row shows a day, a month, a time, and the remark run
 * through SpannableStringUtil.zhuanHuanTelUrl. The row at position 0 gets a larger dot, sized 25dp
 * and drawn with dian_order_yuan, so the newest or first entry stands out.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.NowAddressBean;
import solnono.bdy.guangzhou.utils.SizeUtils;
import solnono.bdy.guangzhou.utils.SpannableStringUtil;

public class OrderNowAddressAdapter extends BaseQuickAdapter<NowAddressBean.DataBean.RemarkBean> {
    public OrderNowAddressAdapter(Context context, int layoutResId, List<NowAddressBean.DataBean.RemarkBean> data) {
        super(context, layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, NowAddressBean.DataBean.RemarkBean bean) {
        // 第一条记录使用放大的圆点
        if (holder.getPosition() == 0) {
            // The constructor sets the width to 25dp and the height to MATCH_PARENT. The next two
            // lines set the height to 25dp as well, so the dot ends up a 25 by 25 dp square,
            // converted to pixels by SizeUtils.dip2px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dip2px(mContext, 25), RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = SizeUtils.dip2px(mContext, 25);
            layoutParams.height = SizeUtils.dip2px(mContext, 25);
            ImageView im = holder.getView(R.id.im_yuan);
            im.setLayoutParams(layoutParams);
            im.setBackground(mContext.getResources().getDrawable(R.drawable.dian_order_yuan));

        }
        holder.setText(R.id.tv_day,bean.getDay());
        holder.setText(R.id.tv_yue,bean.getYue());
        holder.setText(R.id.time,bean.getTime());
        TextView contentText = holder.getView(R.id.content);
        // setText is given the returned CharSequence directly, so any spans it carries are kept on
        // the TextView.
        contentText.setText(SpannableStringUtil.zhuanHuanTelUrl(mContext,bean.getRemark()));
    }

}
