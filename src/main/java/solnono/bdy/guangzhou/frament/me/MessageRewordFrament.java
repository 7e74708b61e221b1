/*
 * Shows a paged list of MessageRewardBean entries, 12 per request. initListener creates the
 * adapter over mList and installs the refresh and load-more handlers; success() dereferences that
 * adapter, so initListener has to run before any reply arrives. initData asks for page 1 with code
 * 1. Code 1 replaces the list and sets page to 2, while code 2 appends and increments page.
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

@Route(path = "/fme/MessageRewordFrament")
public class MessageRewordFrament extends BaseFragment {


  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.refrelayout)
  SmartRefreshLayout refrelayout;
  Unbinder unbinder;
  /**
   * Shared with the adapter; it is changed in place so notifyDataSetChanged is enough.
   */
  private List<MessageRewardBean.DataBean.ListBean> mList = new ArrayList<>();
  private MessageRewordAdapter mMessageRewordAdapter;
  /**
   * The next page for load more: 2 after the first page loads, then 3, 4 and so on with each
   * appended reply.
   */
  private int page = 1;

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.frament_comment, null);
  }

  @Override
  public void success(int requestCode, Base bean) {
    super.success(requestCode, bean);
    // The code passed with each request picks the branch: 1 means replace with the first page, 2
    // means append the next page.
    switch (requestCode) {
      case 1:
        mList.clear();
        MessageRewardBean bean1 = ((MessageRewardBean) bean);
        mList.addAll(bean1.getDataX().getList());
        page = 2;
        mMessageRewordAdapter.notifyDataSetChanged();
        break;
      case 2:
        MessageRewardBean beannew1 = ((MessageRewardBean) bean);
        mList.addAll(beannew1.getDataX().getList());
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
    // page is read when the request is sent, and the indicator stops after 1.5 s without waiting
    // for the reply.
    refrelayout.setOnLoadmoreListener(refreshLayout -> {
      CommonApi.getInstance().message_reward(getToken(), page, 12, this, 2);
      refrelayout.finishLoadmore(1500);
    });
    // Refresh always goes back to page 1, so case 1 in success() resets page.
    refrelayout.setOnRefreshListener(refreshLayout -> {
      CommonApi.getInstance().message_reward(getToken(), 1, 12, this, 1);
      refrelayout.finishRefresh(1500);
    });
  }

  @Override
  protected void initData() {
    CommonApi.getInstance().message_reward(getToken(), 1, 12, this, 1);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must follow super.onCreateView, because the bound views come from the view it
    // returns.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
