/*
 * Shows ShopCateBean sub-categories as tiles with a name and a Glide-loaded image; the shop id is
 * kept in a field passed in through the constructor.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopCateBean;

public class HomeType2Adapter extends BaseQuickAdapter<ShopCateBean.DataBean.ListBean.CateBean> {

    private String shopid;

    public HomeType2Adapter(Context context, int layoutResId, List<ShopCateBean.DataBean.ListBean.CateBean> data,String shopid) {
        super(context, layoutResId, data);
        this.shopid = shopid;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCateBean.DataBean.ListBean.CateBean item) {
        helper.setText(R.id.title,item.getName());
        // Loading through the application context ties the request to the application's lifecycle;
        // R.id.im must be an ImageView.
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
    }
}
