/*
 * Shows the user's footprint list in pages of ten and deletes rows through a swipe menu.
 * processLogic builds the list and sends the first load, and setListener wires pull-to-refresh and
 * load-more. Every server reply comes back through success or error with a tag: 1 for a first-page
 * load, 2 for a further page, 3 for a delete. mList is shared with the adapter, so each change to
 * it is followed by notifyDataSetChanged.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MyFootPrintAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.MyZuJiBean;
import solnono.bdy.guangzhou.utils.SizeUtils;

/**
 * @描述： 我的足迹: goods seen, ten per page; a swipe deletes one.
 */
@Route(path = "/me/MyFootPrintActivity")
public class MyFootPrintActivity extends BaseActivity {

    private MyFootPrintAdapter mAdapter;
    private List<MyZuJiBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Next page to ask for on load-more. A first-page reply resets it to 2 and each further-page
     * reply adds one, so load-more asks for 2, 3, 4 and so on.
     */
    private int page = 1;
    /**
     * Adapter position of the last tapped 删除. The delete itself is tracked through the row object
     * queued in mDeleting, not through this index.
     */
    private int mPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<MyZuJiBean.DataBean.ListBean> mDeleting = new ArrayList<>();

    @Override
    public int getViewId() {
        return R.layout.activity_my_foot_print;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的足迹");
        SwipeMenuRecyclerView rv = findViewById(R.id.rv);
        // Gives each row one right-side 删除 item, 65 dp wide and 106 dp tall, converted to pixels
        // for this screen's density.
        rv.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setText("删除");
            deleteItem.setTextColor(getResources().getColor(R.color.white));
            deleteItem.setBackground(getResources().getDrawable(R.drawable.jianbian_title));
            deleteItem.setWidth(SizeUtils.dip2px(this, 65));
            deleteItem.setHeight(SizeUtils.dip2px(this, 106));
            rightMenu.addMenuItem(deleteItem);
        });
        rv.setSwipeMenuItemClickListener(menuBridge -> {
            menuBridge.closeMenu();
            mPosition = menuBridge.getAdapterPosition();
            // The row object is queued, not its position: by the time the reply is handled,
            // earlier deletes may have shifted positions, and success removes the object wherever
            // it now sits.
            mDeleting.add(mList.get(mPosition));
            // Tag 3 routes the reply to the delete branches of success and error; the row id is
            // sent as a string.
            CommonApi.getInstance().wo_footprint_del(getToken(), mList.get(mPosition).getId() + "", this, 3);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyFootPrintAdapter(this, R.layout.item_myfootprint, mList);
        rv.setAdapter(mAdapter);
        // Taps on a row's child views open the goods detail page with that row's goods_id and
        // goods_type.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                        .withString("goods_id", mAdapter.getItem(position).getGoods_id() + "")
                        .withString("goods_type", mAdapter.getItem(position).getGoods_type())
                        .navigation());
        // First load: ten rows of page 1 under tag 1, which replaces the list.
        CommonApi.getInstance().wo_footprint(getToken(), 10, 1, this, 1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        SmartRefreshLayout refrelayout = findViewById(R.id.refrelayout);
        refrelayout.setOnRefreshListener(layout -> {
            // Refresh reloads page 1 as a first load. finishRefresh(1500) closes the indicator
            // after 1.5 s whether or not the reply has come.
            CommonApi.getInstance().wo_footprint(getToken(), 10, 1, this, 1);
            layout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(layout -> {
            // Only a successful reply advances page, so a failed load-more asks for the same page
            // again.
            CommonApi.getInstance().wo_footprint(getToken(), 10, page, this, 2);
            layout.finishLoadmore(1500);
        });
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 1:
            case 2:
                MyZuJiBean bean = (MyZuJiBean) base;
                // A first-page reply replaces the rows and sets the next page to 2. A further-page
                // reply appends its rows and moves page on by one, even when it brought no rows.
                if (type == 1) {
                    mList.clear();
                    page = 2;
                } else {
                    page++;
                }
                // A reply without data or list adds nothing; on a first-page load the rows have
                // already been cleared.
                if (bean.getDataX() != null && bean.getDataX().getList() != null) {
                    mList.addAll(bean.getDataX().getList());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 3:
                // Replies are paired with deletes oldest first, so this expects delete replies in
                // the order the deletes were sent. For example, deletes of rows A then B queue [A,
                // B]; the first reply removes A and the second removes B.
                mList.remove(mDeleting.remove(0));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void error(Base base, int tag) {
        super.error(base, tag);
        if (tag == 3) {
            // A failed delete leaves the queue too, so the next reply still pairs with the next
            // delete; the failed row stays in the list.
            mDeleting.remove(0);
        }
        showToast(base.getMsg());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
