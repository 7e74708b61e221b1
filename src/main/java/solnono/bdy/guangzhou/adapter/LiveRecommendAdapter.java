/*
 * Binds recommended live rooms with the same fields and live or not-live badge styling as the
 * followed-rooms list, loading the cover and shop logo through Glide into plain ImageViews.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.LiveListBean;

public class LiveRecommendAdapter extends BaseQuickAdapter<LiveListBean.DataBean.ListBean> {
    public LiveRecommendAdapter(Context context, int layoutResId, List<LiveListBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.DataBean.ListBean itemBean) {
        Glide.with(mContext.getApplicationContext()).load(itemBean.getImage()).into((ImageView) helper.getView(R.id.im));
        Glide.with(mContext.getApplicationContext()).load(itemBean.getShop_logo()).into((ImageView) helper.getView(R.id.im_head));
        helper.setText(R.id.tv_title, itemBean.getTitle());
        helper.setText(R.id.tv_name, itemBean.getShop_title());
        // The empty-string prefix turns the fan count into text for the label.
        helper.setText(R.id.tv_live_number, "" + itemBean.getFans());


        // A room that is not live shows "0人观看" regardless of its online field, and both badges get
        // the not-live background, so a recycled row loses any earlier live styling.
        if (itemBean.isLive_flag()) { //直播状态
            helper.setText(R.id.tv_liveing, "正在开播");
            helper.setText(R.id.tv_shownumber, itemBean.getOnline() + "人观看");
            helper.setBackgroundRes(R.id.tv_liveing, R.drawable.liveing_bg);
            helper.setBackgroundRes(R.id.tv_shownumber, R.drawable.liveing_show_bg);
        } else {
            helper.setText(R.id.tv_liveing, "未开播");
            helper.setText(R.id.tv_shownumber, "0人观看");
            helper.setBackgroundRes(R.id.tv_liveing, R.drawable.liveing_un_bg);
            helper.setBackgroundRes(R.id.tv_shownumber, R.drawable.liveing_un_bg);
        }

    }


}
