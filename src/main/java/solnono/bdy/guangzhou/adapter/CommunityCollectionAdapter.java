/*
 * Lists collected items, each showing its name, image, time and the poster's name and avatar. A
 * tap on the whole row goes to the adapter's child-click handling, so the owning screen decides
 * where it leads.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CollentShopBean;

public class CommunityCollectionAdapter extends BaseQuickAdapter<CollentShopBean.DataBean.ListBean> {

    public CommunityCollectionAdapter(Context context, int i, List<CollentShopBean.DataBean.ListBean> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollentShopBean.DataBean.ListBean item) {
        helper.setText(R.id.content,item.getName());
        // The item image and the avatar are two separate Glide loads, each into its own view.
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.time,item.getCtime());
        helper.setText(R.id.tv_name,item.getUser_name());
        Glide.with(mContext.getApplicationContext()).load(item.getUser_image()).into((ImageView) helper.getView(R.id.im_head));
        // Only the row container is made tappable; the images and texts inside have no click
        // handling of their own.
        helper.setOnClickListener(R.id.item,new OnItemChildClickListener());
    }
}
