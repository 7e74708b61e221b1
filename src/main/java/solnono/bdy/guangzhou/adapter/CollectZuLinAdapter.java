/*
 * Binds collected listings: image, name, region, contact phone and person, plus a price whose
 * leading currency sign is drawn smaller. Taps on the item view go to the adapter's item-child
 * click callback.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.CollentShopBean;

public class CollectZuLinAdapter extends BaseQuickAdapter<CollentShopBean.DataBean.ListBean> {
    public CollectZuLinAdapter(Context mContext, int layoutId, List<CollentShopBean.DataBean.ListBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollentShopBean.DataBean.ListBean listBean) {
        Glide.with(mContext.getApplicationContext()).load(listBean.getImage()).into((ImageView) baseViewHolder.getView(R.id.im));
        baseViewHolder.setText(R.id.tv_title, listBean.getName());
        // Region and contact lines get fixed label prefixes, while the people text is shown bare.
        baseViewHolder.setText(R.id.tv_area, "所属地区：" + listBean.getDiqu());
        baseViewHolder.setText(R.id.tv_lianxi, "联系方式：" + listBean.getPhone());
        baseViewHolder.setText(R.id.tv_peoper,  listBean.getPeople());
        baseViewHolder.setOnClickListener(R.id.item, new OnItemChildClickListener());
        // The span below covers only index 0, the ￥ sign, so for "￥120" the digits keep their full
        // size.
        SpannableString spannableString = new SpannableString("￥" + listBean.getPrice());
        // 设置字体大小为原本的0.5
        spannableString.setSpan(new RelativeSizeSpan(0.5f),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.tv_money, spannableString);
    }
}
