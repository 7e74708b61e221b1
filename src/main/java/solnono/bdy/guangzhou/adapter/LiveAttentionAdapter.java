/*
 * Binds followed live rooms: cover image, shop logo, title, shop name and fan count, plus a live
 * badge and viewer count whose text and backgrounds switch on the room's live flag. A private
 * static helper builds a center-cropped, rounded Glide request from a drawable resource and uses
 * no adapter state.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.AttentionLiveBean;
import solnono.bdy.guangzhou.utils.GlideRoundTransform;

public class LiveAttentionAdapter extends BaseQuickAdapter<AttentionLiveBean.DataBean.ListBean> {
    public LiveAttentionAdapter(Context context, int layoutResId, List<AttentionLiveBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionLiveBean.DataBean.ListBean imgsBean) {

        // The cover goes into a RoundedImageView, so its corner rounding comes from the view
        // rather than from a Glide transform.
        Glide.with(mContext.getApplicationContext()).load(imgsBean.getImage()).into((RoundedImageView) helper.getView(R.id.im));
        Glide.with(mContext.getApplicationContext()).load(imgsBean.getShop_logo()).into((ImageView) helper.getView(R.id.im_head));
        helper.setText(R.id.tv_title, imgsBean.getTitle());
        helper.setText(R.id.tv_name, imgsBean.getShop_title());
        // The empty-string prefix turns the fan count into text for the label.
        helper.setText(R.id.tv_live_number, "" + imgsBean.getFans());
        // When live, the viewer count comes from getOnline, e.g. 35 gives "35人观看" with the live
        // backgrounds; otherwise both labels use the not-live background and the count reads
        // "0人观看" whatever getOnline holds.
        if (imgsBean.isLive_flag()) {
            helper.setText(R.id.tv_liveing, "正在开播");
            helper.setText(R.id.tv_shownumber, imgsBean.getOnline() + "人观看");
            helper.setBackgroundRes(R.id.tv_liveing, R.drawable.liveing_bg);
            helper.setBackgroundRes(R.id.tv_shownumber, R.drawable.liveing_show_bg);

        } else {
            helper.setText(R.id.tv_liveing, "未开播");
            helper.setText(R.id.tv_shownumber, "0人观看");
            helper.setBackgroundRes(R.id.tv_liveing, R.drawable.liveing_un_bg);
            helper.setBackgroundRes(R.id.tv_shownumber, R.drawable.liveing_un_bg);
        }
    }

    /**
     * 通过DrawableRes加载
     *
     * @param context 上下文
     * @param id      DrawableRes
     * @param radius  圆角半径
     * @return {@link RequestBuilder}
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int id, float radius) {
        // Loads the drawable resource through the given context with center-crop and
        // GlideRoundTransform options, passing 10 as the rounding value.
        return Glide.with(context).load(id).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, 10)));
    }


}
