/*
 * Binds the goods lines of an after-sale record: image, name, quantity shown as "x" plus the
 * count, a spec line and a price with a currency sign.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.AfterSaleListBean;

public class MyAfterSale2Adapter extends BaseQuickAdapter<AfterSaleListBean.DataBean.ListBean.GoodslistBean> {
    public MyAfterSale2Adapter(Context context, int layoutResId, List<AfterSaleListBean.DataBean.ListBean.GoodslistBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleListBean.DataBean.ListBean.GoodslistBean item) {
        Glide.with(mContext.getApplicationContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.tv_title,item.getName());
        // A quantity of 3 is shown as "x3".
        helper.setText(R.id.tv_number, "x"+item.getNum());
        // The spec label is set only when sku_val is neither empty nor the text "null", e.g. "M"
        // shows as "规格:M"; otherwise the label is left unchanged.
        if(!"".equals(item.getSku_val())&&!"null".equals(item.getSku_val())){
            helper.setText(R.id.tv_guige, "规格:"+item.getSku_val());
        }
        helper.setText(R.id.jifen, "￥"+item.getSelling_price());



    }
}
