/*
 * Shows the cart grouped by shop: each row holds the shop name, a shop check mark and a nested
 * ShopCar22Adapter list of that shop's lines. Count changes and line check taps from the nested
 * list are written back into this adapter's data and reported through OnDataChangeLinSter. The
 * shop check is set when every line is checked and cleared when any line is unchecked.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Vector;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.ShopCarBean;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.LsitBean> {

    private OnDataChangeLinSter mLinSter;

    public ShopCarAdapter(Context context, int layoutResId, Vector<ShopCarBean.DataBean.LsitBean> lsitBeans) {
        super(context, layoutResId, lsitBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopCarBean.DataBean.LsitBean lsitBean) {

        // A fresh Vector per bind holds the shop's lines, so the nested adapter has its own list
        // object while the ListBean entries are shared with mData.
        Vector<ShopCarBean.DataBean.LsitBean.ListBean> listBeans = new Vector<>();
        baseViewHolder.setOnClickListener(R.id.im_check,new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.rl_shop_name,new OnItemChildClickListener());

        baseViewHolder.setText(R.id.tv_shop_name, lsitBean.getShop_name());
        if (lsitBean.isCheck()) {
            baseViewHolder.setBackgroundRes(R.id.im_check,R.mipmap.checklist);
        } else {
            baseViewHolder.setBackgroundRes(R.id.im_check,R.mipmap.not_checked);
        }
        listBeans.clear();
        listBeans.addAll(lsitBean.getList());
        RecyclerView rv = baseViewHolder.getView(R.id.rv);
        // 设置LayoutManager为LinearLayoutManager
        ShopCar22Adapter adapter = new ShopCar22Adapter(mContext, R.layout.item_item_shop_car, listBeans);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnCountChangeLinster((count, postion, type) -> {
            // Stores the reported new count; the row shows num and the totals read count.
            mData.get(baseViewHolder.getPosition()).getList().get(postion).setCount(Integer.parseInt(count));
            mData.get(baseViewHolder.getPosition()).getList().get(postion).setNum(Integer.parseInt(count));
            adapter.notifyDataSetChanged();
            if (mLinSter != null) {
                // The three-argument onChange carries the type code, the shop row and the line
                // row.
                mLinSter.onChange(type, baseViewHolder.getPosition(), postion);
            }
        });
        // Only im_check2 taps are handled; add_view taps also arrive here but match no branch.
        adapter.setOnRecyclerViewItemChildClickListener((adapter1, view, i) -> {
            if (view.getId() == R.id.im_check2) {
                if (mData.get(baseViewHolder.getPosition()).getList().get(i).isCheck2()) {
                    mData.get(baseViewHolder.getPosition()).getList().get(i).setCheck2(false);
                    if (mLinSter != null) {
                        mLinSter.onChange();
                    }
                    // Unchecking any line clears the shop check, since the shop can no longer be
                    // fully checked.
                    lsitBean.setCheck(false);

                } else {
                    mData.get(baseViewHolder.getPosition()).getList().get(i).setCheck2(true);
                    if (mLinSter != null) {
                        mLinSter.onChange();
                    }
                    // The shop check turns on only if all lines are now checked; e.g. with three
                    // lines of which two were checked, checking the third sets it.
                    boolean isAll = true;
                    for (int j = 0; j < mData.get(baseViewHolder.getPosition()).getList().size(); j++) {
                        if (!mData.get(baseViewHolder.getPosition()).getList().get(j).isCheck2()) {
                            isAll = false;
                        }
                    }
                    if (isAll) {
                        lsitBean.setCheck(true);
                    }
                }
                // Rebinds the whole outer list so shop and line check marks redraw, which also
                // rebuilds every nested adapter.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnDataChangeLinSter(OnDataChangeLinSter linSter) {
        this.mLinSter = linSter;
    }

    public interface OnDataChangeLinSter {
        void onChange(String type, int postion, int postion2);
        /**
         * Fires on every line check toggle, before the shop check is updated.
         */
        void onChange();
    }

}
