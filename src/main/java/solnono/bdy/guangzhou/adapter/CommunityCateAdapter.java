/*
 * Renders category names as a text list, with the selected entry in a darker color. The selection
 * flag lives on each bean, so the owning screen changes the highlight by updating the flags and
 * refreshing the adapter.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityCateBean;

public class CommunityCateAdapter extends BaseQuickAdapter<CommunityCateBean.DataBean.ListBean> {

    public CommunityCateAdapter(Context context, int i, List<CommunityCateBean.DataBean.ListBean> data) {
        super(context, i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCateBean.DataBean.ListBean item) {
        // Both branches set the color, so recycled rows never carry an old highlight; title_333
        // marks the selected category and title_999 marks the rest.
        if (item.getIsSelect()) {
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.title_333));
        } else {
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.title_999));
        }
        helper.setText(R.id.text, item.getName());
    }
}
