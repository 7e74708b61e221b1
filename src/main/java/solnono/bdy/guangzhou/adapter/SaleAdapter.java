/*
 * Binds the home screen business entries to grid cells. It uses the same rule as the accessory
 * adapter, applied to the business bean type.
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

public class SaleAdapter extends BaseQuickAdapter<HomeBean.DataBean.BusinessBean> {
    public SaleAdapter(Context context, int layoutResId, List<HomeBean.DataBean.BusinessBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.BusinessBean businessBean) {
        // Id 9999 selects the bundled gengduo3 image and hides the hot view. Other ids load their
        // own image and leave the hot view's visibility unchanged.
        if (9999 == businessBean.getId()) {
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.gengduo3).into((ImageView) helper.getView(R.id.im));
            helper.getView(R.id.hot).setVisibility(View.GONE);
        } else {
            Glide.with(mContext.getApplicationContext()).load(businessBean.getImage()).into((ImageView) helper.getView(R.id.im));
        }
        helper.setText(R.id.tv_name, businessBean.getName());
    }
}
