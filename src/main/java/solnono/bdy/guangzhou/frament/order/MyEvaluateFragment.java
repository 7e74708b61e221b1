/*
 * Shows a paged list of evaluation entries for one state value and lets the user delete an entry,
 * write one, or open its detail screen. Requests go through CommonApi with this fragment as the
 * callback. Page-1 loads from initData, pull-to-refresh and a return from the write screen come
 * back with code 1 and replace the list. Load-more replies use code 2 and append, and delete
 * replies use code 4 and drop a row. Only rows with state 1 are kept from either kind of load, and
 * every change to mList, which the adapter shares, is followed by notifyDataSetChanged.
 */
package solnono.bdy.guangzhou.frament.order;

import android.content.Intent;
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
import solnono.bdy.guangzhou.adapter.MyEvaluateAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.MyZuLinBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.PopWindowMananger;

public class MyEvaluateFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * Built over mList itself, so mList is changed in place and never reassigned.
     */
    private MyEvaluateAdapter mAdapter;
    /**
     * Position of the last tapped row.
     */
    private int mPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<MyZuLinBean.DataBean.ListBean> mDeleting = new ArrayList<>();
    private List<MyZuLinBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Next page for load-more: a page-1 reply sets it to 2 and each load-more reply adds one, e.g.
     * a refresh then two load-mores request pages 2 and 3 and leave it at 4.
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

    /**
     * Every list request made by the returned fragment carries this state.
     */
    public static MyEvaluateFragment getInstance(int state) {
        MyEvaluateFragment fragment = new MyEvaluateFragment();
        fragment.state = state;
        return fragment;
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyEvaluateAdapter(getActivity(), R.layout.item_order_sale, mList);
        rv.setAdapter(mAdapter);
        // Shown whenever mList holds no rows.
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));


        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                switch (view.getId()) {
                    case R.id.tv_delite:
                        String type;
                        // Type 2 picks one label for the prompt and any other type the other; the
                        // same test below picks the detail screen.
                        if (mAdapter.getItem(position).getType() == 2) {
                            type = "租赁";
                        } else {
                            type = "售卖";
                        }
                        // The popup is anchored on rv, and either button dismisses it and calls
                        // destory.
                        PopWindowMananger popMannager = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_delite).Builder(rv);
                        TextView text= (TextView) popMannager.getView(R.id.text);
                        text.setText("是否删除"+type+"?");
                        popMannager.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding).setPopOnClickLister((View contentView, PopupWindow popupWindow) -> {
                            switch (contentView.getId()) {
                                case R.id.tv_quxiao:
                                    popupWindow.dismiss();
                                    popMannager.destory();
                                    break;
                                case R.id.tv_queding:
                                    // The row is kept so the code 4 reply removes it.
                                    mDeleting.add(mAdapter.getItem(position));
                                    // Request code 4 routes the reply to case 4 of success or to
                                    // error, and both pop mDeleting.
                                    CommonApi.getInstance().squ_evaluate_delete(getToken(), mAdapter.getItem(position).getId() + "", MyEvaluateFragment.this, 4);
                                    popupWindow.dismiss();
                                    popMannager.destory();
                                    break;

                            }
                        });
                        break;
                    case R.id.tv_clean:
                        // Started with request code 1; when the write screen returns,
                        // onActivityResult reloads page 1.
                        ARouter.getInstance().build("/shop/ZuLinSaleSendEvaluterActivity").withString("type", mAdapter.getItem(position).getType() + "").withString("id", mAdapter.getItem(position).getId() + "").navigation(getActivity(), 1);
                        break;
                    case R.id.item:
                        if (mAdapter.getItem(position).getType() == 2) {
                            // Detail screens are opened by the lease id, while delete and write
                            // send the row id.
                            ARouter.getInstance().build("/shop/ZuLinDeliteActivity").withString("type", "evaluate").withString("id", mAdapter.getItem(position).getLease_id() + "").navigation();
                        } else {
                            ARouter.getInstance().build("/shop/SaleDeliteActivity").withString("type", "evaluate").withString("id", mAdapter.getItem(position).getLease_id() + "").navigation();
                        }
                        break;
                }
            }
        });

        refrelayout.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            // Asks for the current page with code 2; page advances only when a reply arrives, so a
            // failed load-more asks for the same page again.
            CommonApi.getInstance().all_evaluate(getToken(), page, 20, state, this, 2);
            // Closes the footer after 1500 ms even if no reply comes; success closes it at once.
            refreshlayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // Always page 1 with code 1, which replaces the list and resets page.
            CommonApi.getInstance().all_evaluate(getToken(), 1, 20, state, this, 1);
            refreshlayout.finishRefresh(1500);
        });

    }


    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        if (requestCode == 4) {
            mDeleting.remove(0);
        }
    }

    @Override
    public void success(int RequestCode, Base info) {
        super.success(RequestCode, info);
        // Both indicators are closed for every reply, deletes included.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (RequestCode) {
            case 1:
                // Clearing first means a reply with null data, or null list, leaves an empty list
                // and the empty view.
                mList.clear();
                MyZuLinBean data = (MyZuLinBean) info;
                if (data != null){
                    if (data.getDataX()!=null){
                        if (data.getDataX().getList()!=null){
                            mList.addAll(data.getDataX().getList());
                            // Removing at i shifts the next row into i, so i steps back to check
                            // it; e.g. states [1,2,2,1] end as [1,1].
                            for (int i = 0; i < mList.size();i++){
                                if (mList.get(i).getState()!=1){
                                    mList.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                }
                // The empty view is switched on only when no row is left.
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                } else {
                    mAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                mAdapter.notifyDataSetChanged();

                // The next load-more asks for page 2.
                page = 2;
                break;
            case 2:
                 data = (MyZuLinBean) info;
                if (data != null){
                    if (data.getDataX()!=null){
                        if (data.getDataX().getList()!=null){
                            for (int i =0;i<data.getDataX().getList().size();i++){
                                // Load-more keeps state 1 rows, as a refresh does.
                                if (data.getDataX().getList().get(i).getState()==1){
                                    mList.add(data.getDataX().getList().get(i));
                                }
                            }

                        }
                    }
                }

                if (mList.size() == 1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无内容"));
                }
                mAdapter.notifyDataSetChanged();
                page++;
                break;
            case 4:
                // The oldest pending row is removed from mList by equality; if a refresh replaced
                // the list meanwhile, nothing may match. Rows and replies pair up only when delete
                // replies arrive in the order sent.
                mList.remove(mDeleting.remove(0));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads page 1 for any request or result code, so rows are fetched again after any
        // screen started for a result returns.
        CommonApi.getInstance().all_evaluate(getToken(), 1, 20, state, this, 1);
    }

    @Override
    protected void initData() {
        // First load; the reply takes the code 1 path.
        CommonApi.getInstance().all_evaluate(getToken(), 1, 20, state, this, 1);
    }


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the view from the base class fills rv and refrelayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rv and refrelayout to null, so they must not be used after this.
        unbinder.unbind();
    }

}
