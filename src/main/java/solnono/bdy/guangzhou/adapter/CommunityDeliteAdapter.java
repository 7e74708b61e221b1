/*
 * Binds one comment per row under a post: the commenter's avatar, name, text, time and like count.
 * The comment and like icons hand their taps to the adapter's child-click handling, and the like
 * icon switches between filled and outline according to the comment's like flag. The owning screen
 * tells the taps apart by view id and the row position.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityDeliteBean;

public class CommunityDeliteAdapter extends BaseQuickAdapter<CommunityDeliteBean.DataBean.ListBean.Evaluation> {

    public CommunityDeliteAdapter(Context context, int i, List<CommunityDeliteBean.DataBean.ListBean.Evaluation> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDeliteBean.DataBean.ListBean.Evaluation item) {
        // These two listeners let the owning screen reply to or like a specific comment without
        // opening anything itself.
        helper.setOnClickListener(R.id.im_pinglun,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.im_zan,new OnItemChildClickListener());
        Glide.with(mContext.getApplicationContext()).load(item.getUser_image()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_name,item.getUser_name());
        helper.setText(R.id.tv_content,item.getCenter());
        // The raw time string gets a fixed prefix, "发布于", placed before it.
        helper.setText(R.id.time,"发布于"+item.getCtime());
        helper.setText(R.id.tv_zan,""+item.getFabulous());
        // A flag equal to 1 shows the filled icon and any other value the outline one; both
        // branches set a background, so recycled rows stay correct.
        if(item.getIs_fabulous()==1){
            helper.getView(R.id.im_zan).setBackgroundResource(R.mipmap.zan_shixin);
        }else {
            helper.getView(R.id.im_zan).setBackgroundResource(R.mipmap.zan);
        }
    }
}
