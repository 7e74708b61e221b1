/*
 * Shows an avatar and a name for each entry in a list of users or accounts. A label string given
 * at construction decides whether each row also reveals its button.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CommunityAttentionBean;

public class CommunityAttentionAdapter extends BaseQuickAdapter<CommunityAttentionBean.DataBean.ListBean> {

    /**
     * Fixed for the adapter's lifetime, so every row is bound under the same mode.
     */
    private String type;

    public CommunityAttentionAdapter(Context context, int layoutResId, List<CommunityAttentionBean.DataBean.ListBean> data, String type) {
        super(context, layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityAttentionBean.DataBean.ListBean item) {
        // Only the exact label "关注" makes the button visible; any other value, including null,
        // leaves the layout's own visibility untouched.
        if("关注".equals(type)){
            helper.getView(R.id.btn).setVisibility(View.VISIBLE);
        }

        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_name, item.getName());
    }
}
