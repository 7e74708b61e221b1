/*
 * Lists the user's Tendering entries as a paged, swipeable list with pull-to-refresh, load-more, a
 * no-data header and a swipe-to-delete button on each row. Each request carries a tag that comes
 * back to success or error: 1 replaces the list with page 1, 2 appends the stored page, and 3
 * confirms a delete. Deletes wait in mDeleting in send order, and each confirmation or failure
 * takes the oldest one off, so the pairing holds only while replies come back in the order the
 * deletes were sent. A row tap opens the detail activity only for rows of type 8 or 9.
 */
package solnono.bdy.guangzhou.frament.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.tender.TenderDeliteActivity;
import solnono.bdy.guangzhou.adapter.TenderAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.Tendering;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.SizeUtils;

public class ProjectFrament extends BaseFragment {

    @BindView(R.id.rv)
    SwipeMenuRecyclerView rv;
    private TenderAdapter mAdapter;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private List<Tendering.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Next page for load-more. It starts at 1, becomes 2 after a first-page reply, and rises by
     * one with each appended page.
     */
    private int page = 1;
    /**
     * The no-data header now shown in rv, kept so that this same view can be removed once rows
     * arrive.
     */
    private View mEmptyHeader;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Only inflates; ButterKnife binds the views later, in onCreateView.
        View viewlayout = inflater.inflate(R.layout.frament_swipe, null);
        return viewlayout;
    }

    @Override
    protected void initListener() {
        // Every row gets the same right-side delete button from mSwipeMenuCreator, and taps on it
        // go to mMenuItemClickListener.
        rv.setSwipeMenuCreator(mSwipeMenuCreator);
        rv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        rv.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new TenderAdapter(getActivity(), R.layout.item_tender, mList,1);
        // Draws dividers between the rows in the f5f5f5 color resource.
        rv.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.f5f5f5)));
        rv.setAdapter(mAdapter);
        // Type 8 opens the detail with zhaobiao_dateils and type 9 with zhongbiao_dateils; a tap
        // on any other type does nothing.
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (mAdapter.getItem(position).getType() == 8) {
                TenderDeliteActivity.startActivity(getActivity(), mAdapter.getItem(position).getEn_id(), "zhaobiao_dateils");
            } else if (mAdapter.getItem(position).getType() == 9) {
                TenderDeliteActivity.startActivity(getActivity(), mAdapter.getItem(position).getEn_id(), "zhongbiao_dateils");
            }

        });
        refrelayout.setOnRefreshListener(refreshlayout -> {
            // Refresh reloads page 1 with tag 1, and the spinner closes after 1.5 s whatever the
            // reply.
            CommonApi.getInstance().cang_biao_liat(1, 20, getToken(), this, 1);
            refrelayout.finishRefresh(1500);
        });//加载更多
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            // Load-more sends the stored page with tag 2.
            CommonApi.getInstance().cang_biao_liat(page, 20, getToken(), this, 2);
            refrelayout.finishLoadmore(1500);
        });
    }

    @Override
    public void error(Base base, int type) {
        super.error(base, type);
        // A failed delete still comes off the queue, and its row stays listed. Example: deletes
        // for A and B are pending; A fails, leaving only B, and B's confirmation then removes B.
        if (type == 3) {
            mDeleting.remove(0);
        }
    }

    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

        // One right-side delete button per row, 65 dp wide and as tall as the row.
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setText("删除")
                .setBackground(getResources().getDrawable(R.drawable.jianbian_title))
                .setTextColor(getResources().getColor(R.color.white))
                .setWidth(SizeUtils.dip2px(getActivity(), 65))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。

    };
    /**
     * Adapter position of the row whose delete button was last tapped.
     */
    private int mAdapterPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<Tendering.DataBean.ListBean> mDeleting = new ArrayList<>();
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            int menuPosition = menuBridge.getPosition(); // RecyclerView的Item中的Menu的position。
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            mAdapterPosition = menuBridge.getAdapterPosition();
            // The row is kept so case 3 removes it after the server confirms.
            mDeleting.add(mList.get(mAdapterPosition));
            // Sends the row's id with tag 3; the row stays visible until the reply removes it in
            // case 3.
            CommonApi.getInstance().cang_biao_delete(mList.get(mAdapterPosition).getId(), getToken(), ProjectFrament.this, 3);
            int adapterPosition = menuBridge.getPosition();

        }
    };

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 1: {
                Tendering couponBean = (Tendering) base;
                // The list is cleared before the null checks, so a reply without data empties it.
                mList.clear();
                if (couponBean != null) {
                    if (couponBean.getDataX() != null) {
                        if (couponBean.getDataX().getList() != null) {
                            mList.addAll(couponBean.getDataX().getList());
                        }
                    }
                }
                // An empty result shows a single no-data header and turns off swiping. The early
                // return stops a second header being added, but it also skips the page reset.
                if (mList.size() == 0) {
                    if (rv.getHeaderItemCount() > 0) {
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    mEmptyHeader = GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容");
                    rv.addHeaderView(mEmptyHeader);
                    rv.setItemViewSwipeEnabled(false);
                } else {
                    if (rv.getHeaderItemCount() > 0) {
                        // Removes the header that was added earlier.
                        rv.removeHeaderView(mEmptyHeader);
                    }
                }
                // page becomes 2 only on this path, after the adapter is notified, so the next
                // load-more asks for page 2.
                mAdapter.notifyDataSetChanged();
                page = 2;
            }
            break;
            case 2: {
                Tendering couponBean = (Tendering) base;
                // Example: with page at 2, this reply appends page 2 and moves page to 3.
                mList.addAll(couponBean.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                page++;
            }
            break;
            case 3: {
                // Removes the row the server confirmed as deleted.
                mList.remove(mDeleting.remove(0));
                mAdapter.notifyDataSetChanged();

                if (mList.size() == 0) {
                    // After the last deletion page 1 is reloaded, so case 1 shows the empty header.
                    CommonApi.getInstance().cang_biao_liat(1, 20, getToken(), this, 1);
                }
            }
            break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its request and result codes, reloads page 1 through
        // initData.
        initData();
    }

    @Override
    protected void initData() {
        // The first load is the same page-1 request with tag 1 that refresh sends.
        CommonApi.getInstance().cang_biao_liat(1, 20, getToken(), this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewlayout = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the view, so rv and refrelayout stay null
        // until this line.
        unbinder = ButterKnife.bind(this, viewlayout);
        return viewlayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView.
        unbinder.unbind();
    }
}
