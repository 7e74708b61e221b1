/*
 * Binds the goods attached to a shipping address into rows showing only an image, loaded through
 * Glide with the application context, and a name. No click listeners are registered on these rows.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.NowAddressBean;

public class WuLiuShopAdapter extends BaseQuickAdapter<NowAddressBean.DataBean.GoodsBean> {
    public WuLiuShopAdapter(Context context, int layoutResId, List<NowAddressBean.DataBean.GoodsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NowAddressBean.DataBean.GoodsBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title,item.getName());
    }
}
