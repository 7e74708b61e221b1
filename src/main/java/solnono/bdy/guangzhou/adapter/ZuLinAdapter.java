/*
 * Binds home categories into cells of icon and name through Glide, treating one reserved id as a
 * local entry that differs from regular categories.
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
import solnono.bdy.guangzhou.bean.HomeBean;

public class ZuLinAdapter extends BaseQuickAdapter<HomeBean.DataBean.CategoryBean> {
    public ZuLinAdapter(Context context, int layoutResId, List<HomeBean.DataBean.CategoryBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.CategoryBean item) {
        // id 9999 marks the local "more" entry
        if (item.getId() == 9999) {
            // That entry loads a bundled mipmap instead of a remote image and hides the hot badge.
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.gengduo3).into((ImageView) helper.getView(R.id.im));
            helper.getView(R.id.hot).setVisibility(View.GONE);
        } else {
            // Regular categories load their remote image and leave the hot badge's visibility as
            // the layout or an earlier bind of this recycled cell left it.
            Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
