/*
 * Lists the user's collected goods in a swipe-to-delete list with pull-to-refresh and load-more,
 * loaded through CommonApi.cang_list. Replies reach success or error by request code: code 1
 * replaces the list starting from page 1, code 2 appends the next page, and code 3 confirms a
 * delete. mList is shared with the adapter and is changed in place before the adapter is notified.
 * A swipe delete stores the row in mDeleting and then sends two requests, collection_goods_del
 * under code 4 and del_collect under code 3. Tapping a row opens its detail page.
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
import solnono.bdy.guangzhou.adapter.MyCollectionShopAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CollentShopBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.SizeUtils;

@Route(path = "/fme/MyCollectionShopFrament")
public class MyCollectionShopFrament extends BaseFragment {


    @BindView(R.id.rv)
    SwipeMenuRecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private List<CollentShopBean.DataBean.ListBean> mList = new ArrayList<>();
    private MyCollectionShopAdapter mMyCollectionShopAdapter;
    /**
     * Next page for load-more. A refresh reply sets it to 2 and each appended page adds one, so
     * after one load-more it is 3.
     */
    private int page;
    /**
     * Row chosen for deletion.
     */
    private int mPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<CollentShopBean.DataBean.ListBean> mDeleting = new ArrayList<>();
    private View mEmptyHeader;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.frament_swipe, null);
        // The unbinder is released in onDestroyView, which nulls rv and refrelayout.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initListener() {
        rv.setSwipeMenuCreator(mSwipeMenuCreator);
        rv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        // The adapter works on mList itself, so changes to mList appear after
        // notifyDataSetChanged.
        mMyCollectionShopAdapter = new MyCollectionShopAdapter(getActivity(), R.layout.item_myfootprint, mList);
        rv.setAdapter(mMyCollectionShopAdapter);

        mMyCollectionShopAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // The detail page receives the row's en_id as goods_id and its type as goods_type.
            ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                    .withString("goods_id", mMyCollectionShopAdapter.getItem(position).getEn_id()+"")
                    .withString("goods_type",mMyCollectionShopAdapter.getItem(position).getType())
                    .navigation();

        });

        refrelayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always asks for page 1 under code 1 so the reply replaces the list. The
            // indicator closes after 1500 ms even if no reply has come yet.
            CommonApi.getInstance().cang_list(getToken(), 6, 10, 1, MyCollectionShopFrament.this, 1);
            refrelayout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            // Load-more requests the page stored in page under code 2.
            CommonApi.getInstance().cang_list(getToken(), 6, 10, page, MyCollectionShopFrament.this, 2);
            refrelayout.finishLoadmore(1500);
        });

    }

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // A failed delete only drops the oldest pending row, so mList and the screen keep that
        // row.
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
                // A null reply, data block or list leaves mList empty and falls into the
                // empty-state branch.
                if (bean1!=null&&bean1.getDataX()!=null&&bean1.getDataX().getList()!=null){
                    mList.addAll(bean1.getDataX().getList());
                }
                if (mList.size() == 0) {
                    // If an empty-state header is already shown, this refreshes the adapter and
                    // returns before the page reset.
                    if(rv.getHeaderItemCount()>0){
                        mMyCollectionShopAdapter.notifyDataSetChanged();
                        return;
                    }

                    // Adds the empty-state view as a header and turns off item swiping while there
                    // are no rows.
                    mEmptyHeader = GetView.getView(R.layout.layou_nocoupons,getActivity(),R.mipmap.shoucang_nodata,"暂无内容");
                    rv.addHeaderView(mEmptyHeader);
                    rv.setItemViewSwipeEnabled(false);
                }else {
                    // Rows came back, so the empty header is taken away if it was added before.
                    if(rv.getHeaderItemCount()>0){
                        rv.removeHeaderView(mEmptyHeader);

                    }

                }
                mMyCollectionShopAdapter.notifyDataSetChanged();
                // Page 1 was just loaded, so the next load-more asks for page 2.
                page = 2;
                break;
            case 2:
                CollentShopBean bean2 = (CollentShopBean) data;
                // Appends the new rows after the existing ones and moves page forward by one.
                mList.addAll(bean2.getDataX().getList());
                mMyCollectionShopAdapter.notifyDataSetChanged();
                page++;
                break;
            case 3:
                // Removes the oldest pending row rather than the one at mPosition, so a second
                // swipe that changes mPosition before this reply arrives cannot make it remove the
                // wrong row.
                mList.remove(mDeleting.remove(0));
                if(mList.size()==0){
                    // After the last row is gone, the list is reloaded from page 1 so the code 1
                    // path can add the empty header.
                    CommonApi.getInstance().cang_list(getToken(), 6, 10, 1, MyCollectionShopFrament.this, 1);

                }
                mMyCollectionShopAdapter.notifyDataSetChanged();
                break;
            default:

        }
    }


    @Override
    protected void initData() {
        CommonApi.getInstance().cang_list(getToken(), 6, 10, 1, MyCollectionShopFrament.this, 1);
    }


    /**
     * Gives every row a single right-side delete button that is 65 by 120 dp, converted to pixels
     * by SizeUtils.dip2px.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());

            deleteItem.setText("删除");
            deleteItem.setTextColor(getResources().getColor(R.color.white));
            deleteItem.setBackground(getResources().getDrawable(R.drawable.jianbian_title));
            deleteItem.setWidth(SizeUtils.dip2px(getActivity(), 65));
            deleteItem.setHeight(SizeUtils.dip2px(getActivity(), 120));

            rightMenu.addMenuItem(deleteItem);

        }
    };
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            closeable.closeMenu();
            // The adapter position is used directly as an index into mList.
            mPosition = closeable.getAdapterPosition(); // 得到点击的所在的位置
            // Kept so the code 3 reply removes the row that was swiped.
            mDeleting.add(mList.get(mPosition));
            // Only the del_collect reply (code 3) removes the row; this one answers under code 4.
            CommonApi.getInstance().collection_goods_del(getToken(), mList.get(closeable.getAdapterPosition()).getId()+"", MyCollectionShopFrament.this, 4);
            int direction = closeable.getDirection();
            int adapterPosition = closeable.getAdapterPosition();
            int position = closeable.getPosition();

            // del_collect names the row by the id read from the adapter at mPosition and answers
            // under code 3, which removes the row.
            CommonApi.getInstance().del_collect(getToken(), mMyCollectionShopAdapter.getItem(mPosition).getId()+"", MyCollectionShopFrament.this, 3);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed.
        unbinder.unbind();
    }
}
