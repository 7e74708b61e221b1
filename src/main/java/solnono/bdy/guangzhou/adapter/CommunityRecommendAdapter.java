/*
 * Binds recommended forum posts: a rounded cover image, title, time, author name and avatar, and
 * an optional distance. The author line changes form depending on whether a distance string is
 * present.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityBean;

public class CommunityRecommendAdapter extends BaseQuickAdapter<CommunityBean.DataBean.ForumBean> {



    public CommunityRecommendAdapter(Context context, int i, List<CommunityBean.DataBean.ForumBean> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.ForumBean item) {
        // The cover view is cast to RoundedImageView, so the layout must declare that view type
        // under this id.
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((RoundedImageView) helper.getView(R.id.im));
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.time,item.getCtime());
        // With no distance, only the name is shown. Otherwise the name gets a trailing separator
        // and the distance goes to its own view; for example, name "Lin" with distance "2km" shows
        // "Lin   | " followed by "2km".
        if(item.getJuli()==null||"".equals(item.getJuli())){
            helper.setText(R.id.name,item.getUser_name());
        }else  {
            helper.setText(R.id.name,item.getUser_name()+"   | ");
            helper.setText(R.id.tv_juli,item.getJuli());
        }
        Glide.with(mContext.getApplicationContext()).load(item.getUser_image()).into((ImageView) helper.getView(R.id.im_heand));
    }

}
