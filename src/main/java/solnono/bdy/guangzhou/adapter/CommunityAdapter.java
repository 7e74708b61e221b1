/*
 * Binds forum post rows with a post image, title, post time, author name and author avatar,
 * loading both images through Glide with the application context.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.HomeBean;
import solnono.bdy.guangzhou.widget.CircleImageView;

public class CommunityAdapter extends BaseQuickAdapter<HomeBean.DataBean.ForumBean> {
    public CommunityAdapter(Context mContext, int layoutId, List<HomeBean.DataBean.ForumBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.ForumBean forumBean) {
        // The views are cast to RoundedImageView and CircleImageView, so the row layout must use
        // those types for these ids, or the cast fails.
        Glide.with(mContext.getApplicationContext()).load(forumBean.getImage()).into((RoundedImageView) baseViewHolder.getView(R.id.im));
        baseViewHolder.setText(R.id.tv_title, forumBean.getName());
        baseViewHolder.setText(R.id.tv_time, forumBean.getCtime());
        baseViewHolder.setText(R.id.tv_user_name, forumBean.getUser_name());
        Glide.with(mContext.getApplicationContext()).load(forumBean.getUser_image()).into((CircleImageView) baseViewHolder.getView(R.id.im_head));
    }
}
