/*
 * Binds one order card for each entry of an order list. The order's state number picks which of
 * the four footer views (tv_1 to tv_4) are shown and what each one says. The shop name, the state
 * text and a total line are then filled in, and a nested vertical list of the order's goods is
 * built. Taps on footer buttons, on the card (item) and on the nested list view all go to the base
 * adapter's child-click callback, so the hosting screen chooses the action by view id and
 * position. Taps on a row inside the nested goods list open the order detail route with the order
 * id instead.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.OrderListBean;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean> {

    public MyOrderAdapter(Context context, int layoutResId, List<OrderListBean.DataBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    /**
     * Each of states 1 through 9 gives every one of tv_1 to tv_4 an explicit visibility. Holders
     * are reused between orders, so a card that showed three buttons must hide the extra ones when
     * it is rebound to an order that needs only one.
     */
    @Override
    protected void convert(BaseViewHolder holder, final OrderListBean.DataBean.ListBean listBean) {
        // 按订单状态切换底部按钮
        if (listBean.getState() == 1) {
            //  显示立即支付 取消订单
            holder.setText(R.id.tv_1,"立即支付");
            holder.setText(R.id.tv_2,"取消订单");
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.getView(R.id.tv_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            // The library's OnItemChildClickListener passes the tap on to the adapter-level
            // child-click callback, so the host reads the view id and decides from the order's
            // state what tv_1 means.
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
            holder.setOnClickListener(R.id.tv_2, new OnItemChildClickListener());
        } else if (listBean.getState() == 2) {
            //显示查看订单  再次购买
            holder.setText(R.id.tv_1,"查看订单");
            holder.setText(R.id.tv_2,"再次购买");
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.getView(R.id.tv_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
            holder.setOnClickListener(R.id.tv_2, new OnItemChildClickListener());

        }
        else if (listBean.getState() == 3) {
            //显示确认收货 查看物流 再次购买
            holder.setText(R.id.tv_1,"确认收货");
            holder.setText(R.id.tv_2,"查看物流");
            holder.setText(R.id.tv_3,"再次购买");
            holder.getView(R.id.tv_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_3).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
            holder.setOnClickListener(R.id.tv_2, new OnItemChildClickListener());
            holder.setOnClickListener(R.id.tv_3, new OnItemChildClickListener());
        } else if (listBean.getState() == 4) {
            //显示立即评价 查看物流 再次购买
            holder.setText(R.id.tv_1,"立即评价");
            holder.setText(R.id.tv_2,"查看物流");
            holder.setText(R.id.tv_3,"再次购买");
            holder.getView(R.id.tv_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_3).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
            holder.setOnClickListener(R.id.tv_2, new OnItemChildClickListener());
            holder.setOnClickListener(R.id.tv_3, new OnItemChildClickListener());
        } else if (listBean.getState() == 5) {
            //显示再次购买
            holder.setText(R.id.tv_1,"再次购买");
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_2).setVisibility(View.GONE);
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
        } else if (listBean.getState() == 6) {
            //显示删除订单
            holder.setText(R.id.tv_1,"删除订单");
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.getView(R.id.tv_2).setVisibility(View.GONE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
        } else if (listBean.getState() == 7) {
            //显示删除订单
            holder.setText(R.id.tv_1,"删除订单");
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.getView(R.id.tv_2).setVisibility(View.GONE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
        } else if (listBean.getState() == 8) {
            //显示  再次购买
            holder.setText(R.id.tv_1,"再次购买");
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.getView(R.id.tv_2).setVisibility(View.GONE);
            holder.getView(R.id.tv_1).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
        } else if (listBean.getState() == 9) {
            //取消售后按钮同样隐藏
            holder.setText(R.id.tv_1,"取消售后");
            holder.getView(R.id.tv_3).setVisibility(View.GONE);
            holder.getView(R.id.tv_4).setVisibility(View.GONE);
            holder.getView(R.id.tv_2).setVisibility(View.GONE);
            holder.getView(R.id.tv_1).setVisibility(View.GONE);
            holder.setOnClickListener(R.id.tv_1, new OnItemChildClickListener());
        }
        // These are registered outside the state chain, so the card and the nested list view
        // forward taps for any state value, including values no branch handles.
        holder.setOnClickListener(R.id.item, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.rv, new OnItemChildClickListener());

        holder.setText(R.id.tv_shop_name, listBean.getShop_name());
        holder.setText(R.id.tv_order_type, listBean.getState_val());
        // Type 3 orders are totalled in points rather than yuan. For example, num 2 and
        // integral_amount 500 give "共2件商品  合计：积分500". Any other type uses "￥" followed by
        // actual_amount.
        if (listBean.getType() == 3) {
            holder.setText(R.id.tv_heji, "共" + listBean.getNum() + "件商品  合计：积分" + listBean.getIntegral_amount());

        } else {
            holder.setText(R.id.tv_heji, "共" + listBean.getNum() + "件商品  合计：￥" + listBean.getActual_amount());
        }
        // A fresh child adapter and layout manager are created on every bind, so a reused holder
        // shows this order's goods list and not the one from the previous order.
        RecyclerView recyclerView = holder.getView(R.id.rv);
        final MyOrder2Adapter myOrder2Adapter = new MyOrder2Adapter(mContext, R.layout.item_item_myorder, listBean.getGoodslist(), "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myOrder2Adapter);
        // listBean is final so the anonymous listener can capture it. Tapping any goods row opens
        // the same order detail, whatever the row index i is.
        myOrder2Adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                 // Appending "" turns the id into the String that withString needs for the
                 // order_on extra.
                 ARouter.getInstance().build("/me/OrderDeliteActivity").withString("order_on", listBean.getId() + "").navigation();
            }
        });

    }
}
