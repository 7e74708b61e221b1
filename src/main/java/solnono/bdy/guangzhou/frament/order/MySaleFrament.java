/*
 * Shows a paged list of sale postings for one state value and lets the user cancel a posting or
 * open its detail screen. Requests go through CommonApi with this fragment as the callback. Page-1
 * loads from initData and pull-to-refresh come back with code 1 and replace the list. Load-more
 * replies use code 2 and append, and cancel replies use code 4 and drop a row. Every returned row
 * is kept, without any state filter, and each change to the shared mList is followed by
 * notifyDataSetChanged.
 */
package solnono.bdy.guangzhou.frament.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MySaleAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.MyZuLinBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.PopWindowMananger;

public class MySaleFrament extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private MySaleAdapter mAdapter;
    /**
     * Row of the last child tap.
     */
    private int mPosition;
    /**
     * Rows whose cancel was sent, oldest first; each cancel reply takes the oldest off.
     */
    private final List<MyZuLinBean.DataBean.ListBean> mDeleting = new ArrayList<>();
    /**
     * The adapter is built over this list, so it is changed in place and never reassigned.
     */
    private List<MyZuLinBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Next load-more page: a page-1 reply sets 2, each load-more reply adds one, e.g. refresh then
     * one load-more leaves 3.
     */
    private int page = 1;
    /**
     * Filter sent with every list request; set only by getInstance.
     */
    private int state;

    @Override
    protected View initView(LayoutInflater mInflater, ViewGroup group) {
        return mInflater.inflate(R.layout.frament_comment, null);
    }

    public static MySaleFrament getInstance(int state) {
        MySaleFrament fragment = new MySaleFrament();
        fragment.state = state;
        return fragment;
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MySaleAdapter(getActivity(), R.layout.item_order_sale, mList);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));


        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                switch (view.getId()) {
                    case R.id.tv_delite:
                        // This button and a tap on the row open the same detail screen by row id.
                        ARouter.getInstance().build("/order/SaleDeliteActivity").withString("id", mAdapter.getItem(position).getId() + "").navigation();

                        break;
                    case R.id.tv_clean:
                        // Confirmation popup anchored on rv; either button dismisses it and calls
                        // destory.
                        PopWindowMananger   popMannager = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_delite).Builder(rv);
                        TextView text= (TextView) popMannager.getView(R.id.text);
                        text.setText("是否取消售卖发布?");
                        popMannager.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding).setPopOnClickLister((View contentView, PopupWindow popupWindow) -> {
                            switch (contentView.getId()) {
                                case R.id.tv_quxiao:
                                    popupWindow.dismiss();
                                    popMannager.destory();
                                    break;
                                case R.id.tv_queding:
                                    // The row is kept so the code 4 reply removes it.
                                    mDeleting.add(mAdapter.getItem(position));
                                    // Sent with code 4; the reply reaches case 4 of success or
                                    // error, and each pops mDeleting.
                                    CommonApi.getInstance().quxiao(getToken(), mAdapter.getItem(position).getId() + "", 3, MySaleFrament.this, 4);
                                    popupWindow.dismiss();
                                    popMannager.destory();
                                    break;

                            }
                        });
                        break;
                    case R.id.item:
                        ARouter.getInstance().build("/order/SaleDeliteActivity").withString("id", mAdapter.getItem(position).getId() + "").navigation();
                        break;
                }
            }
        });
        refrelayout.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            // Current page with code 2; page moves only when a reply arrives.
            CommonApi.getInstance().shoum_list(getToken(), page, 20, state, this, 2);
            // The footer closes after 1500 ms even without a reply.
            refreshlayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // Page 1 with code 1 replaces the list and resets page.
            CommonApi.getInstance().shoum_list(getToken(), 1, 20, state, this, 1);
            refreshlayout.finishRefresh(1500);
        });

    }


    @Override
    public void error(Base base, int requestCode) {
        // A failed cancel drops the oldest pending row from mDeleting but leaves it listed.
        super.error(base, requestCode);
        if (requestCode == 4) {
            mDeleting.remove(0);
        }
    }

    @Override
    public void success(int RequestCode, Base info) {
        super.success(RequestCode, info);
        // Both indicators are closed for every reply, cancels included.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (RequestCode) {
            case 1:
                mList.clear();
                MyZuLinBean data = (MyZuLinBean) info;
                // The reply must carry non-null data and a non-null list here; all rows are kept.
                mList.addAll(data.getDataX().getList());
                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));

                }
                mAdapter.notifyDataSetChanged();

                // The next load-more asks for page 2.
                page = 2;
                break;
            case 2:
                data = (MyZuLinBean) info;
                mList.addAll(data.getDataX().getList());
                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));

                }
                mAdapter.notifyDataSetChanged();
                page++;
                break;
            case 4:
                // Removes the oldest pending row by equality; rows and replies pair up only when
                // cancel replies arrive in the order sent.
                mList.remove(mDeleting.remove(0));
                mAdapter.notifyDataSetChanged();

                break;
        }
    }


    @Override
    protected void initData() {
        // First load; the reply takes the code 1 path.
        CommonApi.getInstance().shoum_list(getToken(), 1, 20, state, this, 1);
    }


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills rv and refrelayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this rv and refrelayout are null.
        unbinder.unbind();
    }

}
