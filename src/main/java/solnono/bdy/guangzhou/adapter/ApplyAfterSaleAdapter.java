/*
 * Binds each goods line of an after-sale request: product image, spec, quantity, name and price.
 * The spec row is hidden when the spec value is absent and shown otherwise.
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
import solnono.bdy.guangzhou.bean.ApplySaleAfterBean;

/**
 * 申请售后
 */
public class ApplyAfterSaleAdapter extends BaseQuickAdapter<ApplySaleAfterBean.DataBean.ListBean.GoodslistBean> {
    public ApplyAfterSaleAdapter(Context mContext, int layoutId, List<ApplySaleAfterBean.DataBean.ListBean.GoodslistBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApplySaleAfterBean.DataBean.ListBean.GoodslistBean goodslistBean) {
        Glide.with(mContext.getApplicationContext()).load(goodslistBean.getImage()).into((ImageView) baseViewHolder.getView(R.id.im));
        // A sku_val of null, the text "null" or "" all count as absent and hide the tv_guige view.
        if (goodslistBean.getSku_val() == null||"null".equals(goodslistBean.getSku_val())||"".equals(goodslistBean.getSku_val())) {
            // A recycled row is set back to VISIBLE below when the later item has a spec.
            baseViewHolder.getView(R.id.tv_guige).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.tv_guige).setVisibility(View.VISIBLE);
        }
        // Text is still set when the view is hidden, for example "规格：null", but it stays GONE and
        // is not seen.
        baseViewHolder.setText(R.id.tv_guige, "规格：" + goodslistBean.getSku_val());
        baseViewHolder.setText(R.id.tv_number, "x" + goodslistBean.getNum());
        baseViewHolder.setText(R.id.tv_title, goodslistBean.getName());
        // The price is shown after a ￥ sign, exactly as getSelling_price() returns it.
        baseViewHolder.setText(R.id.jifen, "￥"+ goodslistBean.getSelling_price());
    }
}
