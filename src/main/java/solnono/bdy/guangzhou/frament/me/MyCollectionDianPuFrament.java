/*
 * Shows the user's collected entries in a swipe-to-delete list with pull-to-refresh and load-more,
 * all loaded through CommonApi.cang_list. Each request passes this fragment and a request code,
 * and the replies come back to success or error: code 1 replaces the list starting from page 1,
 * code 2 appends the next page, and code 3 confirms a delete. mList is shared with the adapter, so
 * success changes it in place and then notifies the adapter. Swiping a row to its delete button
 * stores that row in mDeleting before del_collect is sent, and the code 3 reply removes that row.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MyCollectionDianPuAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CollentShopBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.SizeUtils;

@Route(path = "/fme/MyCollectionDianPuFrament")
public class MyCollectionDianPuFrament extends BaseFragment {


    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private List<CollentShopBean.DataBean.ListBean> mList = new ArrayList<>();
    private MyCollectionDianPuAdapter mMyCollectionDianPuAdapter;
    private View mEmptyHeader;
    /**
     * Next page number for load-more. A refresh reply sets it to 2 and each appended page adds
     * one, so after a refresh and two load-mores it is 4.
     */
    private int page;
    /**
     * Row chosen for deletion.
     */
    private int mAdapterPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<CollentShopBean.DataBean.ListBean> mDeleting = new ArrayList<>();

    @BindView(R.id.rv)
    SwipeMenuRecyclerView rv;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.frament_swipe, null);
       // The returned unbinder is released in onDestroyView, which nulls rv and refrelayout.
       unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initListener() {
        rv.setSwipeMenuCreator(mSwipeMenuCreator);
        rv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on mList itself, so rows added to or removed from mList appear once
        // notifyDataSetChanged runs.
        mMyCollectionDianPuAdapter = new MyCollectionDianPuAdapter(getActivity(), R.layout.item_collection_dianpu, mList);
        rv.setAdapter(mMyCollectionDianPuAdapter);

        mMyCollectionDianPuAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // Opens the shop page for the tapped row, passing the row's id as a string under
            // "shopid".
            ARouter.getInstance().build("/shop/ShopHomeActivity").withString("shopid",mMyCollectionDianPuAdapter.getItem(position).getId()+"").navigation();

        });

        refrelayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always asks for page 1 under code 1, so its reply replaces the whole list.
            // The indicator is closed after 1500 ms whether or not the reply has arrived.
            CommonApi.getInstance().cang_list(getToken(), 7, 10, 1, MyCollectionDianPuFrament.this, 1);
            refrelayout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            // Load-more asks for the page held in page under code 2, and that reply appends rows.
            CommonApi.getInstance().cang_list(getToken(), 7, 10, page, MyCollectionDianPuFrament.this, 2);
            refrelayout.finishLoadmore(1500);
        });

    }

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // A failed delete drops the oldest pending row but leaves mList alone, so the row stays on
        // screen and the queue still lines up with the replies still due.
        if (requestCode == 3) {
            mDeleting.remove(0);
        }
    }

    @Override
    public void success(int requestCode, Base data) {
        super.success(requestCode, data);
        switch (requestCode) {
            case 1:
                CollentShopBean bean1 = (CollentShopBean) data;
                mList.clear();
                // A null reply, data block or list leaves mList empty, which leads to the
                // empty-state branch below.
                if (bean1!=null&&bean1.getDataX()!=null&&bean1.getDataX().getList()!=null){
                    mList.addAll(bean1.getDataX().getList());
                }
                if (mList.size() == 0) {
                    // If the empty header is already shown, this returns early, so the adapter is
                    // not notified and page keeps its value.
                    if(rv.getHeaderItemCount()>0){
                        return;
                    }

                    // Builds the empty-state view, adds it as a header and turns off item swiping
                    // while there are no rows.
                    mEmptyHeader = GetView.getView(R.layout.layou_nocoupons,getActivity(),R.mipmap.shoucang_nodata,"暂无内容");
                    rv.addHeaderView(mEmptyHeader);
                    rv.setItemViewSwipeEnabled(false);
                }else {
                    // When rows come back, the empty header is taken away if one was added
                    // earlier.
                    if(rv.getHeaderItemCount()>0){
                        rv.removeHeaderView(mEmptyHeader);

                    }

                }
                mMyCollectionDianPuAdapter.notifyDataSetChanged();
                // Page 1 was just loaded, so the next load-more asks for page 2.
                page = 2;
                break;
            case 2:
                CollentShopBean bean2 = (CollentShopBean) data;
                // Appends the new page's rows after the existing ones, then moves page forward by
                // one.
                mList.addAll(bean2.getDataX().getList());
                mMyCollectionDianPuAdapter.notifyDataSetChanged();
                page++;
                break;
            case 3:
                // Removes the row stored when the delete was started.
                mList.remove(mDeleting.remove(0));
                if(mList.size()==0){
                    // After the last row is deleted, the list is reloaded from page 1 so that the
                    // code 1 path can show the empty header.
                    CommonApi.getInstance().cang_list(getToken(), 7, 10, 1, MyCollectionDianPuFrament.this, 1);

                }
                mMyCollectionDianPuAdapter.notifyDataSetChanged();
                break;
            default:

        }
    }


    @Override
    protected void initData() {
        CommonApi.getInstance().cang_list(getToken(), 7, 10, 1, MyCollectionDianPuFrament.this, 1);
    }


    /**
     * Gives every row a single right-side delete button that is 65 by 106 dp, converted to pixels
     * by SizeUtils.dip2px.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());

            deleteItem.setText("删除");
            deleteItem.setBackground(getResources().getDrawable(R.drawable.jianbian_title));

            deleteItem.setTextColor(getResources().getColor(R.color.white));

            deleteItem.setWidth(SizeUtils.dip2px(getActivity(), 65));
            deleteItem.setHeight(SizeUtils.dip2px(getActivity(), 106));
            rightMenu.addMenuItem(deleteItem);

        }
    };
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            closeable.closeMenu();

            int direction = closeable.getDirection();

            closeable.getPosition();
            int position = closeable.getPosition();

            // The adapter position picks the list entry, which is kept so the reply can remove
            // the same row.
            mAdapterPosition = closeable.getAdapterPosition(); // 得到点击的所在的位置
            mDeleting.add(mList.get(mAdapterPosition));
            // The delete request names the row by its en_id and answers under code 3.
            CommonApi.getInstance().del_collect(getToken(), mList.get(mAdapterPosition).getEn_id()+"", MyCollectionDianPuFrament.this, 3);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed.
        unbinder.unbind();
    }
}
