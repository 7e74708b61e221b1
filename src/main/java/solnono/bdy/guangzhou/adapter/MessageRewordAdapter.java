/*
 * Lists reward messages grouped by time: each row shows the group's time and a vertical nested
 * list of its rewards, drawn by MessageReword2Adapter with the item_messge_reword_item layout.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.MessageRewardBean;

public class MessageRewordAdapter extends BaseQuickAdapter<MessageRewardBean.DataBean.ListBean> {
    public MessageRewordAdapter(Context context, int layoutResId, List<MessageRewardBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageRewardBean.DataBean.ListBean typeBean) {
        helper.setText(R.id.time, typeBean.getTime());
        // The rewards are copied into a new list so the inner adapter does not hold the bean's own
        // list; a null reward list makes addAll throw a NullPointerException.
        List<MessageRewardBean.DataBean.ListBean.RewardBean> imgs = new ArrayList<>();
        imgs.addAll(typeBean.getReward());
        RecyclerView recycleView = helper.getView(R.id.rv);
        //设置适配器属性
        MessageReword2Adapter adapter = new MessageReword2Adapter(mContext, R.layout.item_messge_reword_item, imgs);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(adapter);
    }
}
