/*
 * Shows a paged list of the user's orders, filtered by the state given to getInstance, in a
 * RecyclerView inside a pull-to-refresh layout. Every list or cancel request goes through
 * CommonApi with this fragment as the callback and a flag. success and error then branch on that
 * flag, so refresh, load-more and cancel share one reply path. The adapter draws from mList, so
 * each change to mList is followed by notifyDataSetChanged. A cancel is confirmed in a popup,
 * queued in mDeleting, and removed from mList only when its reply arrives.
 */
package solnono.bdy.guangzhou.frament.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MyZuLinAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.MyZuLinBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.PopWindowMananger;

public class MyWeiXiuFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * The adapter is given this list. A flag 1 reply replaces its contents, a flag 2 reply appends
     * to it, and a flag 4 reply removes one row.
     */
    private List<MyZuLinBean.DataBean.ListBean> mList =new ArrayList<>();
    private MyZuLinAdapter mAdapter;
    /**
     * Page that load-more asks for next. It becomes 2 after a refresh reply and grows by one after
     * each load-more reply, so a load-more that gets no reply asks for the same page again.
     */
    private int page=1;
    /**
     * Filter passed unchanged to every gong_list request; getInstance is the only code that sets
     * it.
     */
    private int state;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // With a null parent, layout params on the layout's root element are not applied.
        return inflater.inflate(R.layout.frament_comment, null);
    }

    /**
     * Static factory; state has to be set here, because nothing else in the fragment assigns it.
     */
    public static MyWeiXiuFrament getInstance(int state){
        MyWeiXiuFrament myWeiXiuFrament=new MyWeiXiuFrament();
        myWeiXiuFrament.state=state;
        return myWeiXiuFrament;
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter works on mList itself, so later changes show up after notifyDataSetChanged
        // without a new adapter.
        mAdapter = new MyZuLinAdapter(getActivity(),R.layout.item_order_zulin,mList,1);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons,getActivity(),R.mipmap.shoucang_nodata,"暂无内容"));
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered as the last clicked row.
                mPosition=position;
                switch (view.getId()){
                    // The row and its detail button both fall through to the same branch. It opens
                    // the detail screen for the row's id with request code 1, and onActivityResult
                    // then reloads page 1.
                    case R.id.item:
                    case R.id.tv_delite:
                        ARouter.getInstance().build("/order/WeiXiuDeliteActivity").withString("id", "" + mAdapter.getItem(position).getId()).navigation(getActivity(), 1);
                        break;
                    case R.id.tv_quxiao:
                        // The confirm popup is anchored to rv, and each of its two buttons
                        // dismisses it and releases the manager.
                        PopWindowMananger mananger = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_delite).Builder(rv);
                        TextView text = (TextView) mananger.getView(R.id.text);
                        text.setText("是否取消租赁发布?");
                        mananger.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding).setPopOnClickLister((v1, window) -> {
                            switch (v1.getId()) {
                                case R.id.tv_queding:
                                    // Kept for the cancel result, which removes this row when flag
                                    // 4 comes back.
                                    mDeleting.add(mAdapter.getItem(position));
                                    // Callback flag 4 sends the reply to the flag 4 branch of
                                    // success, or to error with request code 4.
                                    CommonApi.getInstance().quxiao(getToken(), "" + mAdapter.getItem(position).getId(), 4, MyWeiXiuFrament.this, 4);
                                    window.dismiss();
                                    mananger.destory();
                                    break;
                                case R.id.tv_quxiao:
                                    window.dismiss();
                                    mananger.destory();
                                    break;
                            }
                        });
                        break;
                }
            }
        });

        // Asks for the current page with flag 2. The spinner is closed after 1500 ms even if no
        // reply comes, and success closes it at once when one does.
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            CommonApi.getInstance().gong_list(getToken(),page,20,state,this,2);
            refreshlayout.finishLoadmore(1500);
        });
        // Always asks for page 1 with flag 1, so the reply replaces the whole list.
        refrelayout.setOnRefreshListener(refreshlayout -> {
            CommonApi.getInstance().gong_list(getToken(),1,20,state,this,1);
            refreshlayout.finishRefresh(1500);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, including when the detail screen is left without
        // a result, and reloads page 1.
        CommonApi.getInstance().gong_list(getToken(),1,20,state,this,1);
    }

    private int mPosition;
    /**
     * Rows whose cancel was sent, oldest first; each cancel reply takes the oldest off.
     */
    private final List<MyZuLinBean.DataBean.ListBean> mDeleting = new ArrayList<>();

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // A failed cancel still takes the oldest queued row off, so the queue stays in step with
        // later replies. The row stays in mList.
        if (requestCode == 4) {
            mDeleting.remove(0);
        }
    }

    @Override
    public void success(int flag, Base base) {
        super.success(flag, base);
        // Both spinners are closed on every successful reply, whatever request it answers.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        // 1: refresh, 2: load more, 4: cancel
        switch (flag){
            case 1:
                // Example: 30 rows are shown and the refresh returns 20. mList then holds only
                // those 20, and page becomes 2.
                mList.clear();
                MyZuLinBean bean= (MyZuLinBean) base;
                mList.addAll(bean.getDataX().getList());
                // Only a list of exactly one row gets a new empty view, through the two-argument
                // overload.
                if (mList.size()==1){
                    mAdapter.setEmptyView(true,GetView.getView(R.layout.layou_nocoupons,getActivity(),R.mipmap.shoucang_nodata,"暂无内容"));
                }
                mAdapter.notifyDataSetChanged();
                page=2;
                break;
            case 2:
                MyZuLinBean bean2= (MyZuLinBean) base;
                // Example: with page 2 requested, the 20 returned rows go after the first 20 and
                // page becomes 3.
                mList.addAll(bean2.getDataX().getList());
                if (mList.size()==1){
                    mAdapter.setEmptyView(true,GetView.getView(R.layout.layou_nocoupons,getActivity(),R.mipmap.shoucang_nodata,"暂无内容"));
                }
                mAdapter.notifyDataSetChanged();
                page++;
                break;
            // A flag 4 reply needs a queued row, because remove(0) on an empty mDeleting throws
            // IndexOutOfBoundsException. List.remove(Object) drops the first equal row, or does
            // nothing if a refresh has already replaced it.
            case 4:
                // Removes the oldest row whose cancel was sent.
                mList.remove(mDeleting.remove(0));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void initData() {
        // First load asks for page 1 with flag 1, the same as a pull-to-refresh.
        CommonApi.getInstance().gong_list(getToken(),1,20,state,this,1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rv and refrelayout to views in the layout built by super. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rv and refrelayout; a second unbind throws.
        unbinder.unbind();
    }
}
