/*
 * Fills the shop category grid with the category name and a circular icon. When one of four fixed
 * category names arrives with an empty image string, a bundled mipmap is loaded in its place.
 * Every other item loads its image value as given.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;
import solnono.bdy.guangzhou.widget.CircleImageView;

public class PeiJIanShopTypeAdapter extends BaseQuickAdapter<PeiJianShopBean.DataBean.CateBean> {
    public PeiJIanShopTypeAdapter(Context context, int layoutResId, List<PeiJianShopBean.DataBean.CateBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiJianShopBean.DataBean.CateBean cateBean) {
        helper.setText(R.id.tv_type, cateBean.getName());
        // A bundled icon is used only when both the name and the empty-image test match. A known
        // name that carries a non-empty image falls through to the last branch and loads that
        // image. A null image also falls through, because equals on the literal returns false for
        // null.
        if ("购物车".equals(cateBean.getName()) && "".equals(cateBean.getImage())) {
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.gwc).into((CircleImageView) helper.getView(R.id.im));
        } else if ("限时抢购".equals(cateBean.getName()) && "".equals(cateBean.getImage())) {
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.xsqg).into((CircleImageView) helper.getView(R.id.im));
        } else if ("积分商城".equals(cateBean.getName()) && "".equals(cateBean.getImage())) {
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.jfsc).into((CircleImageView) helper.getView(R.id.im));
        } else if ("更多分类".equals(cateBean.getName()) && "".equals(cateBean.getImage())) {
            Glide.with(mContext.getApplicationContext()).load(R.mipmap.gdfl).into((CircleImageView) helper.getView(R.id.im));
        } else {
            // The application context ties the Glide request to the app lifetime rather than to
            // the hosting screen.
            Glide.with(mContext.getApplicationContext()).load(cateBean.getImage()).into((CircleImageView) helper.getView(R.id.im));
        }

    }
}
