/*
 * Shows a paged list of withdrawal records from CommonApi.withdraw, with load-more only, since
 * refresh is disabled. initData asks for page 1 with code 1 and sets up the adapter, and the
 * load-more listener asks for the current page with code 2. In success, code 1 replaces beans and
 * sets page to 2, and code 2 appends and advances page. Both cases redraw the list.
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
import solnono.bdy.guangzhou.adapter.TiXianAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.TiXIanBean;

/**
 * @description: 提现记录
 */
@Route(path = "/fme/TiXianFrament")
public class TiXianFrament extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private int page = 1;
    private TiXianAdapter mShouZhiAdapter;
    private List<TiXIanBean.DataBean.ListBean> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        // Inflates against container without attaching, so the root gets layout params from the
        // parent type.
        return inflater.inflate(R.layout.frament_comment, container, false);
    }

    @Override
    protected void initListener() {
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            // Requests the current page with code 2. The footer closes after 1500 ms whether or
            // not data arrived.
            CommonApi.getInstance().withdraw(getToken(), 10, page, this, 2);
            refreshLayout.finishLoadmore(1500);
        });
        refrelayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        CommonApi.getInstance().withdraw(getToken(), 10, 1, this, 1);
        // The adapter reuses the item_shouzhi row layout and holds beans, which success fills in
        // place.
        mShouZhiAdapter = new TiXianAdapter(getContext(), R.layout.item_shouzhi, beans);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mShouZhiAdapter);
        // Item clicks are received and do nothing.
        mShouZhiAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
        });
    }

    @Override
    public void success(int url, Base base) {
        super.success(url, base);
        switch (url) {
            case 1:
                TiXIanBean mFinanceBean = (TiXIanBean) base;
                beans.clear();
                beans.addAll(mFinanceBean.getDataX().getList());
                // Example: with page at 5, a first-page reply resets it to 2, so the next
                // load-more fetches page 2 again.
                page = 2;
                mShouZhiAdapter.notifyDataSetChanged();
                break;
            case 2:
                TiXIanBean mFinanceBean2 = (TiXIanBean) base;
                beans.addAll(mFinanceBean2.getDataX().getList());
                page++;
                mShouZhiAdapter.notifyDataSetChanged();
                break;
        }
    }
}
