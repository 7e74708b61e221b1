/*
 * Shows a list of entries from CommonApi.cang_list, with refresh, load-more and a swipe-to-delete
 * menu. Requests carry codes 1 (first page, replacing mList), 2 (next page, appending) and 3
 * (delete), and success and error branch on them. A delete first records its row in mDeleting,
 * then calls del_collect. The matching reply or failure takes the oldest entry off, and on success
 * that row leaves mList. When mList is empty, an empty-state header replaces the rows and swiping
 * is switched off, and deleting the last row triggers a fresh first-page load.
 */
package solnono.bdy.guangzhou.frament.me;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import solnono.bdy.guangzhou.adapter.CommunityCollectionAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CollentShopBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.SizeUtils;

public class TieZiFrament extends BaseFragment {

    @BindView(R.id.rv)
    SwipeMenuRecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private List<CollentShopBean.DataBean.ListBean> mList = new ArrayList<>();
    private int page = 1;
    private CommunityCollectionAdapter mAdapter;
    /**
     * Adapter position of the row whose delete was tapped.
     */
    private int mAdapterPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<CollentShopBean.DataBean.ListBean> mDeleting = new ArrayList<>();
    private View mEmptyHeader;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflates frament_swipe, which must hold a SwipeMenuRecyclerView rv and a
        // SmartRefreshLayout refrelayout for the binding to succeed.
        return inflater.inflate(R.layout.frament_swipe, null);
    }

    @Override
    public void error(Base base, int url) {
        super.error(base, url);
        if (url == 3) {
            // A failed delete still drops its oldest pending entry, keeping mDeleting in step with
            // the replies still expected.
            mDeleting.remove(0);
        }
    }

    @Override
    public void success(int url, Base base) {
        super.success(url, base);
        switch (url) {
            case 1:
                CollentShopBean mCollentShopBean = (CollentShopBean) base;
                mList.clear();
                // A null reply, data block or list leaves mList empty, which leads into the
                // empty-state branch below.
                if (mCollentShopBean != null && mCollentShopBean.getDataX()!=null&&mCollentShopBean.getDataX().getList()!=null) {
                    mList.addAll(mCollentShopBean.getDataX().getList());
                }
                // With no items, an empty-state header is added once; if a header is already there
                // only the adapter is notified, and the method returns before setting page.
                if (mList.size() == 0) {
                    if (rv.getHeaderItemCount() > 0) {
                        mAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        mEmptyHeader = GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容");
                        rv.addHeaderView(mEmptyHeader);
                        // Swiping is disabled while only the empty-state header shows.
                        rv.setItemViewSwipeEnabled(false);
                    }
                } else {
                    if (rv.getHeaderItemCount() > 0) {
                        // The header view added earlier is passed to removeHeaderView.
                        rv.removeHeaderView(mEmptyHeader);
                    }
                }
                mAdapter.notifyDataSetChanged();
                page = 2;
                break;
            case 2:
                CollentShopBean mCollentShopBean2 = (CollentShopBean) base;
                // Appends without clearing, so rows already shown stay and page moves to the next
                // page number.
                mList.addAll(mCollentShopBean2.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                page++;
                break;
            case 3:
                // Removes by object rather than by index, so shifted positions do not remove the
                // wrong row. Example: rows A, B, C; deleting A then C queues [A, C]. The first
                // reply removes A, and the second removes C even though its index fell from 2 to
                // 1.
                mList.remove(mDeleting.remove(0));
                mAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    // Reloading page 1 with code 1 lets the empty-state header be added through
                    // the first branch.
                    CommonApi.getInstance().cang_list(getToken(), 5, 10, 1, this, 1);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        rv.setSwipeMenuCreator(mSwipeMenuCreator);
        rv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new CommunityCollectionAdapter(getActivity(), R.layout.item_user_center, mList);
        rv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // Builds the id string from getEn_id of the tapped row and passes it as community_id
            // to the route.
            String id = "" + mAdapter.getItem(position).getEn_id();
            ARouter.getInstance().build("/community/CommunityDeliteActivity").withString("community_id", id).navigation();
        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            // Pull-down reloads the first page, and the spinner closes after 1500 ms regardless of
            // the reply.
            CommonApi.getInstance().cang_list(getToken(), 5, 10, 1, this, 1);
            refrelayout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            // Load-more requests the current page with code 2, and success appends the result.
            CommonApi.getInstance().cang_list(getToken(), 5, 10, page, this, 2);
            refrelayout.finishLoadmore(1500);
        });
    }

    @Override
    protected void initData() {
        CommonApi.getInstance().cang_list(getToken(), 5, 10, 1, this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills rv and refrelayout, and the unbinder lets
        // onDestroyView clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Gives every row one right-side delete item with a white label on the jianbian_title
     * drawable. Its width and height come from SizeUtils.dip2px with 65 and 106.
     */
    SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setText("删除");
        deleteItem.setBackground(getResources().getDrawable(R.drawable.jianbian_title));
        deleteItem.setTextColor(getResources().getColor(R.color.white));
        deleteItem.setWidth(SizeUtils.dip2px(getActivity(), 65));
        deleteItem.setHeight(SizeUtils.dip2px(getActivity(), 106));
        swipeRightMenu.addMenuItem(deleteItem);
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            //关闭菜单
            menuBridge.closeMenu();
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            menuBridge.getDirection(); // 左侧还是右侧菜单。
            mAdapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // Kept so the delete reply in success knows which row to drop.
            mDeleting.add(mList.get(mAdapterPosition));
            // The row's getId goes to del_collect as a string with code 3. It is a different value
            // from the getEn_id used for navigation.
            CommonApi.getInstance().del_collect(getToken(), "" + mList.get(mAdapterPosition).getId(), TieZiFrament.this, 3);
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        }
    };
}
