/*
 * Binds top-level comment rows, each with avatar, name, like count, text, post time and a zan icon
 * whose background follows the item's is_fabulous value. It then fills a nested list with the
 * item's replies through AllCommend2Adapter. Taps on the pinglun and zan views go to the adapter's
 * item-child click callback.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.AllCommendBean;

public class AllCommendAdapter extends BaseQuickAdapter<AllCommendBean.DataBean.ListBean> {
    public AllCommendAdapter(Context mContext, int layoutId, List<AllCommendBean.DataBean.ListBean> data) {
        super(mContext, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllCommendBean.DataBean.ListBean listBean) {
        baseViewHolder.setOnClickListener(R.id.im_pinglun, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.im_zan, new OnItemChildClickListener());
        Glide.with(mContext.getApplicationContext()).load(listBean.getUser_image()).into((ImageView) baseViewHolder.getView(R.id.im));
        baseViewHolder.setText(R.id.tv_name, listBean.getUser_name());
        // Appending "" turns the count into a String for setText.
        baseViewHolder.setText(R.id.tv_zan, listBean.getFabulous()+"");
        baseViewHolder.setText(R.id.tv_content, listBean.getCenter());
        baseViewHolder.setText(R.id.time, "发布于" + listBean.getCtime());
        // Only a value of 1 gets the zan_shixin background, and any other value, including 0, gets
        // zan. Both branches set it, so a recycled row never keeps the previous item's icon.
        if (listBean.getIs_fabulous() == 1) {
            baseViewHolder.getView(R.id.im_zan).setBackgroundResource(R.mipmap.zan_shixin);
        } else {
            baseViewHolder.getView(R.id.im_zan).setBackgroundResource(R.mipmap.zan);
        }

        // A new layout manager and AllCommend2Adapter are set on every bind, so the nested list
        // always shows this item's getZi_list() and not one left over from a recycled row.
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new AllCommend2Adapter(mContext, R.layout.item_commend_two, listBean.getZi_list()));
    }
}
