/*
 * Shows one follow-up record per GenjinBean list entry, with its name and its ctime value as plain
 * text.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.GenjinBean;

public class FollowProjectAdapter extends BaseQuickAdapter<GenjinBean.DataBean.ListBean> {

    public FollowProjectAdapter(Context context, int layoutResId, List<GenjinBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenjinBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_name, item.getName());
        // ctime is displayed exactly as the getter returns it; no date parsing or formatting
        // happens.
        helper.setText(R.id.tv_time, item.getCtime());

    }

}
