/*
 * Renders one shop block per row on the order confirmation page: shop name, item count and
 * subtotal, voucher, shipping fee, delivery mode, a nested product list, and an editable remark.
 * Voucher and delivery taps go to the adapter's child-click handling. A product tap opens the
 * goods detail route. Remark edits are written back into the shop bean for the bound row, so
 * whoever holds the same bean objects can read the remarks when the order is submitted.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.OrderDataBean;

public class ConfirmOrderAdapter extends BaseQuickAdapter<OrderDataBean.DataBean.ListBean.ShopListBean> {

    /**
     * Keeps the constructor's list so the text watcher can find the bean for the row being edited.
     */
    private List<OrderDataBean.DataBean.ListBean.ShopListBean> data;

    public ConfirmOrderAdapter(Context context, int layoutResId, List<OrderDataBean.DataBean.ListBean.ShopListBean> data) {
        super(context, layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final OrderDataBean.DataBean.ListBean.ShopListBean item) {
        // The voucher and delivery areas report taps to the owning screen, which can tell them
        // apart by view id.
        baseViewHolder.setOnClickListener(R.id.rl_voucher,new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.rl_kuaidi,new OnItemChildClickListener());
        baseViewHolder.setText(R.id.tv_shop_name, item.getShop_name());
        // The count label ends with the subtotal's currency sign; the amount itself goes into a
        // separate view on the next line.
        baseViewHolder.setText(R.id.tv_shop_number, "共" + item.getShop_goods_count() + "件商品  小计:￥");
        baseViewHolder.setText(R.id.order_all_money, item.getShop_count_money() + "");
        baseViewHolder.setText(R.id.tv_voucher, item.getCouponmoney());
        baseViewHolder.setText(R.id.tv_yunfei,"￥"+ item.getShop_mail_price());
        baseViewHolder.setText(R.id.tv_type, item.getPeisong());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv);
        // Each bind builds a fresh vertical list for this shop's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ConfirmOrder2Adapter confirmOrder2Adapter = new ConfirmOrder2Adapter(mContext, R.layout.item_item_confirm_order, item.getGoods_list());
        recyclerView.setAdapter(confirmOrder2Adapter);

        // The navigation uses the shop bean's goods id, not the tapped product's, so any product
        // in the block leads to the same goods id.
        confirmOrder2Adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                        .withString("goods_id",""+item.getGoods_id())
                        .navigation();
            }
        });

        // The remark box is reused across recycled rows, so the watcher from the previous bind is
        // kept in the view's tag for later removal.
        final EditText remarks = baseViewHolder.getView(R.id.tv_remarks);
        // Removing the old watcher first stops watchers from piling up on each rebind. It also
        // keeps the setText below from triggering a write-back, since the new watcher is added
        // only afterwards.
        if (remarks.getTag() instanceof TextWatcher) {
            remarks.removeTextChangedListener((TextWatcher) remarks.getTag());
        }
        remarks.setText(item.getRemarks());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The row position is read at edit time, not at bind time, so it follows the
                // holder's current position when the text changes.
                data.get(baseViewHolder.getPosition()).setRemarks(remarks.getText().toString());
            }
        };
        remarks.addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bind find and remove it.
        remarks.setTag(watcher);
    }
}
