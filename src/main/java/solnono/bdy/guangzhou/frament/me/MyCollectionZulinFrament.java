/*
 * Shows the user's collected items as a paged, swipeable list with pull-to-refresh, load-more, a
 * no-data header and a swipe-to-delete button on each row. Each CommonApi request carries a
 * numeric tag, and the reply comes back to success or error with that tag: 1 replaces the list
 * with page 1, 2 appends the stored page, and 3 confirms a delete. A first-page reply normally
 * sets page to 2, and each appended page adds one, so load-more asks for the page after the last
 * one loaded. Pending deletes wait in mDeleting in send order, and each reply with tag 3 takes the
 * oldest one off.
 */
package solnono.bdy.guangzhou.frament.me;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CollectZuLinAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CollentShopBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.SizeUtils;

/**
 * Registered with ARouter under this path, so other screens reach the fragment by this string.
 */
@Route(path = "/fme/MyCollectionShopFrament")
public class MyCollectionZulinFrament extends BaseFragment {
    @BindView(R.id.rv)
    SwipeMenuRecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * Adapter position of the row whose delete button was last tapped; it is read only inside the
     * menu listener, right after it is set.
     */
    private int mPosition;
    /**
     * Next page for load-more. It stays 0 until a first-page reply sets it to 2, then rises by one
     * with each appended page.
     */
    private int page;
    /**
     * The no-data header now shown in rv, kept so that this same view can be removed once rows
     * arrive.
     */
    private View mEmptyHeader;
    private CollectZuLinAdapter mAdapter;
    Unbinder unbinder;
    /**
     * The replies change this list in place and then call notifyDataSetChanged on the adapter that
     * was built from it.
     */
    private List<CollentShopBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<CollentShopBean.DataBean.ListBean> mDeleting = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View viewlayout = inflater.inflate(R.layout.frament_swipe, null);
        // rv and refrelayout stay null until this bind; onDestroyView undoes it.
        unbinder = ButterKnife.bind(this, viewlayout);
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
        mAdapter = new CollectZuLinAdapter(getActivity(), R.layout.item_foryourecommend, mList);
        rv.setAdapter(mAdapter);
        // Tapping a row child opens the /shop/ZuLinDeliteActivity route, with the row's en_id
        // turned into a string.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/shop/ZuLinDeliteActivity")
                    .withString("id",mAdapter.getItem(position).getEn_id()+"")
                    .navigation();
        });
        refrelayout.setOnRefreshListener(refreshlayout -> {
            // Refresh asks for page 1 with tag 1. finishRefresh(1500) closes the spinner after 1.5
            // s whether or not the reply has arrived.
            CommonApi.getInstance().cang_list(getToken(), 1, 10, 1, this, 1);
            refrelayout.finishRefresh(1500);
        });//加载更多
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            // Load-more sends the stored page with tag 2. Until a first-page reply has arrived,
            // page is still 0.
            CommonApi.getInstance().cang_list(getToken(), 1, 10, page, this, 2);
            refrelayout.finishLoadmore(1500);
        });
    }

    /**
     * Builds one right-side delete button for each row, 65 dp wide and 118 dp tall, converted to
     * pixels for the screen density.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setText("删除")
                .setTextColor(getResources().getColor(R.color.white))
                .setBackground(getResources().getDrawable(R.drawable.jianbian_title))
                .setWidth(SizeUtils.dip2px(getActivity(), 65))
                .setHeight(SizeUtils.dip2px(getActivity(), 118));
        rightMenu.addMenuItem(deleteItem);
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            mPosition = menuBridge.getAdapterPosition();
            // The row is kept so the type 3 reply can remove it once the server confirms the
            // delete.
            mDeleting.add(mAdapter.getItem(mPosition));
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // The delete sends the row's getId, while navigation uses en_id; tag 3 sends the reply
            // to the delete branch of success.
            CommonApi.getInstance().del_collect(getToken(), "" + mAdapter.getItem(mPosition).getId(), MyCollectionZulinFrament.this, 3);

        }
    };


    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        // Each case matches the tag sent with the request: 1 is the first page, 2 is the next
        // page, and 3 confirms a delete.
        switch (type) {
            case 1: {
                CollentShopBean collectBean = (CollentShopBean) base;
                // The list is cleared before the null checks, so a reply without data leaves the
                // list empty rather than showing old rows.
                mList.clear();
                if (collectBean != null) {
                    if (collectBean.getDataX() != null) {
                        if (collectBean.getDataX().getList() != null) {
                            mList.addAll(collectBean.getDataX().getList());
                        }
                    }
                }
                // At most one no-data header is kept; if one is already shown, the method stops
                // here.
                if (mList.size() == 0) {
                    if (rv.getHeaderItemCount() > 0) {
                        return;
                    }
                    mEmptyHeader = GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容");
                    rv.addHeaderView(mEmptyHeader);
                    rv.setItemViewSwipeEnabled(false);
                } else {
                    if (rv.getHeaderItemCount() > 0) {
                        // This removes the header that was added earlier.
                        rv.removeHeaderView(mEmptyHeader);
                    }
                }
                // Page 1 was just loaded, so the next load-more asks for page 2.
                page = 2;
                mAdapter.notifyDataSetChanged();
            }
            break;
            case 2: {
                CollentShopBean collectBean = (CollentShopBean) base;

                mList.addAll(collectBean.getDataX().getList());
                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                // Each appended page moves the next request on by one, for example from 2 to 3,
                // even if the reply held no rows.
                page++;
                mAdapter.notifyDataSetChanged();

            }
            break;
            case 3:
                // Removes the row whose delete was confirmed.
                mList.remove(mDeleting.remove(0));

                // Once the last row is gone, page 1 is requested again so that case 1 can show the
                // no-data header.
                if (mList.size() == 0) {
                    CommonApi.getInstance().cang_list(getToken(), 1, 10, 1, this, 1);
                }
                mAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void error(Base base, int type) {
        super.error(base, type);
        // A failed delete still comes off the queue, but its row stays in the list. Example:
        // deletes for A and B are pending; A fails, leaving only B, and B's confirmation then
        // removes B.
        if (type == 3) {
            mDeleting.remove(0);
        }
    }

    @Override
    protected void initData() {

        // The first load is the same page-1 request with tag 1 that pull-to-refresh sends.
        CommonApi.getInstance().cang_list(getToken(), 1, 10, 1, MyCollectionZulinFrament.this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the rv and refrelayout fields that the bind in initView set.
        unbinder.unbind();
    }
}
