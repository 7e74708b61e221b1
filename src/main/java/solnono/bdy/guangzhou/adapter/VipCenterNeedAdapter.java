/*
 * Binds member question entries into rows of an image, the question text and three answer texts,
 * each taken from its own bean field.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.VipCenter;

public class VipCenterNeedAdapter extends BaseQuickAdapter<VipCenter.DataBean.MemberWenBean> {
    public VipCenterNeedAdapter(Context context, int layoutResId, List<VipCenter.DataBean.MemberWenBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCenter.DataBean.MemberWenBean item) {
        // Glide gets the application context, so the image load is not cancelled together with the
        // hosting screen.
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title,item.getWen());
        helper.setText(R.id.tv_vip,item.getDa());
        helper.setText(R.id.tv_ci,item.getDa_hong());
        helper.setText(R.id.tv_common,item.getPutong_da());
    }
}
