/*
 * Shows selectable interest types as rows of a title and an icon whose background reflects
 * isClick, one LikeTypeBean per row.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.LikeTypeBean;

public class ShopLikeTypeAdapter extends BaseQuickAdapter<LikeTypeBean> {

    public ShopLikeTypeAdapter(Context context, int layoutResId, List<LikeTypeBean> listBean) {
        super(context, layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LikeTypeBean listBean) {

        baseViewHolder.setText(R.id.name,listBean.getTitle());
        // Both branches set the background, so a recycled row always matches its own item's
        // isClick value.
        if (listBean.isClick()){
            baseViewHolder.getView(R.id.im).setBackgroundResource(R.mipmap.selection);
        }else {
            baseViewHolder.getView(R.id.im).setBackgroundResource(R.mipmap.not_selection);
        }
    }
}
