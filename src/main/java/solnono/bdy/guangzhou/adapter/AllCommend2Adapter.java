/*
 * Renders the nested reply rows under a comment, each showing the replier's name followed by a
 * full-width colon and then the reply text.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.AllCommendBean;

public class AllCommend2Adapter extends BaseQuickAdapter<AllCommendBean.DataBean.ListBean.CommunityBean> {
    public AllCommend2Adapter(Context mContext, int layoutId, List<AllCommendBean.DataBean.ListBean.CommunityBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllCommendBean.DataBean.ListBean.CommunityBean communityBean) {

        // The colon is appended to the name here, so the layout needs no separate separator view.
        baseViewHolder.setText(R.id.tv_name, communityBean.getUser_name() + "：");
        baseViewHolder.setText(R.id.tv_conentn, communityBean.getCenter());

    }


}
