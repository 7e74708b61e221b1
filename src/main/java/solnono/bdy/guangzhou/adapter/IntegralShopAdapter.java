/*
 * Binds redeemable items for a points shop: image, name, points price and how many people have
 * claimed each one. Taps on the like, custom and quick buttons are forwarded to the base adapter's
 * item-child click listener, where the host tells them apart by view id.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.RedeemBean;

public class IntegralShopAdapter extends BaseQuickAdapter<RedeemBean.DataBean.ListBean> {
    public IntegralShopAdapter(Context context, int layoutResId, List<RedeemBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, RedeemBean.DataBean.ListBean imgsBean) {
        helper.setOnClickListener(R.id.btn_qulick,new OnItemChildClickListener());

        Glide.with(mContext.getApplicationContext()).load(imgsBean.getImage()).into((ImageView) helper.getView(R.id.im));
        helper.setText(R.id.title, imgsBean.getName());
        // Prefixing an empty string turns the points price into text whatever its declared type.
        helper.setText(R.id.tv_money, ""+imgsBean.getIntegral_price());
        // A claim count of 12 is shown as "12人已领".
        helper.setText(R.id.tv_alread_ling, imgsBean.getYdh_count()+"人已领");
        helper.setOnClickListener(R.id.like,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_custom,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.btn_qulick,new OnItemChildClickListener());



    }

}
