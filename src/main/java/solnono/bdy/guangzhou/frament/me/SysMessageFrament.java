/*
 * Shows a list of system reward messages with pull-down refresh and pull-up load-more, both fed by
 * CommonApi.system_reward. initListener builds the adapter over mList and installs both listeners.
 * initData and refresh ask for page 1 with code 1, and load-more asks for the current page with
 * code 2. success replaces mList and resets page to 2 for code 1, or appends and advances page for
 * code 2, then redraws the list.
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
import solnono.bdy.guangzhou.adapter.MessageRewordAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.MessageRewardBean;

@Route(path = "/fme/SysMessageFrament")
public class SysMessageFrament extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private int page = 1;
    private MessageRewordAdapter mMessageRewordAdapter;
    private List<MessageRewardBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against container.
        return inflater.inflate(R.layout.frament_comment, null);
    }

    @Override
    public void success(int url, Base base) {
        super.success(url, base);
        switch (url) {
            case 1:
                MessageRewardBean mMessageRewardBean = (MessageRewardBean) base;
                mList.clear();
                mList.addAll(mMessageRewardBean.getDataX().getList());
                page = 2;
                // Refresh replies land here too, so pulling down drops every appended page and the
                // next load-more starts again at page 2.
                mMessageRewordAdapter.notifyDataSetChanged();
                break;
            case 2:
                MessageRewardBean mMessageRewardBean2 = (MessageRewardBean) base;
                mList.addAll(mMessageRewardBean2.getDataX().getList());
                page++;
                mMessageRewordAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageRewordAdapter = new MessageRewordAdapter(getActivity(), R.layout.item_message_reword, mList);
        rv.setAdapter(mMessageRewordAdapter);
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            // Asks for the current page with code 2. The footer closes after 1500 ms regardless of
            // the reply.
            CommonApi.getInstance().system_reward(getToken(), page, 12, this, 2);
            refrelayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            CommonApi.getInstance().system_reward(getToken(), 1, 12, this, 1);
            refrelayout.finishRefresh(1500);
        });
    }

    @Override
    protected void initData() {
        CommonApi.getInstance().system_reward(getToken(), 1, 12, this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is stored so onDestroyView can null rv and refrelayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
