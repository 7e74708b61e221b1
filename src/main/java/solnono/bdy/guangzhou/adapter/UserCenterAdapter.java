/*
 * Binds a user's posts into rows of post text, post image, time, author name and avatar, loading
 * both images through Glide. The whole row is registered as an item-child-click source so the host
 * can open the post.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityHomePageBean;

public class UserCenterAdapter extends BaseQuickAdapter<CommunityHomePageBean.DataBean.ListBean> {
    public UserCenterAdapter(Context context, int layoutResId, List<CommunityHomePageBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityHomePageBean.DataBean.ListBean item) {
        helper.setOnClickListener(R.id.item, new OnItemChildClickListener());
        helper.setText(R.id.content, item.getName());
        // Glide is given the application context, so these loads follow the app's lifecycle rather
        // than the hosting screen's.
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.time, item.getCtime());
        helper.setText(R.id.tv_name, item.getUser_name());
        Glide.with(mContext.getApplicationContext()).load(item.getUser_image()).into((ImageView) helper.getView(R.id.im_head));
    }
}
