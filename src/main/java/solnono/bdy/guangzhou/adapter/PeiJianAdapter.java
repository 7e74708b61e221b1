/*
 * Binds the home screen accessory entries to grid cells, loading each image with Glide through the
 * application context and writing the name below it.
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

public class PeiJianAdapter extends BaseQuickAdapter<HomeBean.DataBean.AccessoryBean> {
    public PeiJianAdapter(Context context, int layoutResId, List<HomeBean.DataBean.AccessoryBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.AccessoryBean accessoryBean) {
        // An entry with id 9999 gets the bundled gengduo3 image and its hot view hidden. The else
        // branch loads the entry's own image and leaves the hot view's visibility as it was.
        if (9999 == accessoryBean.getId()) {
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.gengduo3).into((ImageView) helper.getView(R.id.im));
            helper.getView(R.id.hot).setVisibility(View.GONE);
        } else {
            Glide.with(mContext.getApplicationContext()).load(accessoryBean.getImage()).into((ImageView) helper.getView(R.id.im));
        }
        helper.setText(R.id.tv_name, accessoryBean.getName());
    }
}
