/*
 * Shows a paged list of finance records that grows by pull-up load-more, with pull-down refresh
 * turned off. initData asks CommonApi.finance for page 1 and builds the adapter over beans, and
 * each load-more asks for the current page. The trailing 1 and 2 in these calls match the cases in
 * success. Code 1 replaces beans and resets page to 2, while code 2 appends and advances page, so
 * page holds the next page to fetch.
 */
package solnono.bdy.guangzhou.frament.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ShouZhiAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.FinanceBean;

/**
 * @description: 收支明细
 */
@Route(path = "/fme/ShouZhiFrament")
public class ShouZhiFrament extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private int page = 1;
    private ShouZhiAdapter mShouZhiAdapter;
    private List<FinanceBean.DataBean.ListBean> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returned. The unbinder is kept so onDestroyView
        // can release the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_comment, container, false);
    }

    @Override
    protected void initListener() {
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            CommonApi.getInstance().finance(getToken(), 10, page, this, 2);
            // Closes the load-more footer after 1500 ms, whether or not the reply has arrived.
            refreshLayout.finishLoadmore(1500);
        });
        refrelayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        // Requests page 1 with code 1. The adapter built below is the one success notifies.
        CommonApi.getInstance().finance(getToken(), 10, 1, this, 1);
        mShouZhiAdapter = new ShouZhiAdapter(getContext(), R.layout.item_shouzhi, beans);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mShouZhiAdapter);
    }

    @Override
    public void success(int url, Base base) {
        super.success(url, base);
        switch (url) {
            case 1:
                FinanceBean mFinanceBean = (FinanceBean) base;
                beans.clear();
                beans.addAll(mFinanceBean.getDataX().getList());
                // Example: after the first reply page is 2, so the next load-more fetches page 2
                // and its reply moves page to 3.
                page = 2;
                mShouZhiAdapter.notifyDataSetChanged();
                break;
            case 2:
                FinanceBean mFinanceBean2 = (FinanceBean) base;
                beans.addAll(mFinanceBean2.getDataX().getList());
                page++;
                mShouZhiAdapter.notifyDataSetChanged();
                break;
        }
    }
}
