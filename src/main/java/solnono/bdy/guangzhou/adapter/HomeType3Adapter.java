/*
 * Binds HomeType2Bean goods types to tiles with the type's title and its logo loaded by Glide.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.HomeType2Bean;

public class HomeType3Adapter extends BaseQuickAdapter<HomeType2Bean.DataBean.GoodsTypeBean> {

    public HomeType3Adapter(Context context, int layoutResId, List<HomeType2Bean.DataBean.GoodsTypeBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeType2Bean.DataBean.GoodsTypeBean item) {
        helper.setText(R.id.title,item.getTitle());
        // The logo URL goes straight to Glide with the application context, so loads aren't tied
        // to the screen; the cast needs R.id.im to be an ImageView.
        Glide.with(mContext.getApplicationContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.im));

    }
}
