/*
 * Lists community notifications. Each row shows the item name and time, an unread marker driven by
 * a state string, and a title and icon chosen by a numeric type. A tap on the row goes to the
 * adapter's child-click handling.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityMessageBean;

public class CommunityMessageAdapter extends BaseQuickAdapter<CommunityMessageBean.DataBean.ListBean> {
    public CommunityMessageAdapter(Context context, int i, List<CommunityMessageBean.DataBean.ListBean> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityMessageBean.DataBean.ListBean item) {
        helper.setOnClickListener(R.id.item,new OnItemChildClickListener());
        helper.setText(R.id.content,item.getName());
        helper.setText(R.id.time,item.getCtime());
        // The state is compared as a string: "0" shows the marker, while any other value, null
        // included, hides it.
        if("0".equals(item.getState())){
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.view).setVisibility(View.GONE);
        }
        // Only types 1 and 2 set the title text and icon, to the follow-message and
        // comment-message variants respectively.
        if(item.getType()==1){
            helper.setText(R.id.title,"关注消息");
            helper.getView(R.id.im).setBackgroundResource(R.mipmap.guanzhu);

        }else  if(item.getType()==2){
            helper.setText(R.id.title,"评论消息");
            helper.getView(R.id.im).setBackgroundResource(R.mipmap.pinglun_icon);

        }
    }
}
