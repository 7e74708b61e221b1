/*
 * Inner list adapter for reward messages that writes each reward's title and content into its row;
 * MessageRewordAdapter creates one for each time group.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.MessageRewardBean;

public class MessageReword2Adapter extends BaseQuickAdapter<MessageRewardBean.DataBean.ListBean.RewardBean>{
    public MessageReword2Adapter(Context context, int layoutResId, List<MessageRewardBean.DataBean.ListBean.RewardBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageRewardBean.DataBean.ListBean.RewardBean itemBean) {
        helper.setText(R.id.title,itemBean.getTitle());
        helper.setText(R.id.content,itemBean.getContent());
    }
}
