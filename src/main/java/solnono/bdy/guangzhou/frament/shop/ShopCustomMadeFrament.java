/*
 * Lists custom-made goods for one class id, with pull-to-refresh and load-more, and opens a custom
 * goods detail screen when an item is tapped. initListener builds the list, sends the first
 * request and wires both gestures. Replies come back through success: request code 1 replaces the
 * list and code 2 appends to it. page holds the next page that load-more asks for. It is reset to
 * 2 after every full load and increases by one after each appended page.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CustomListAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CustomListBean;

public class ShopCustomMadeFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private String classid;
    private CustomListAdapter mAdapter;
    /**
     * Starts at 1 and becomes 2 once a full load returns.
     */
    private int page = 1;
    private List<CustomListBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_comment, null);
    }

    public static ShopCustomMadeFrament getInstance(String classid) {
        ShopCustomMadeFrament frament = new ShopCustomMadeFrament();
        frament.classid = classid;
        return frament;
    }

    @Override
    public void success(int type, Base response) {
        super.success(type, response);
        // Both spinners are stopped whichever request returned, because one callback serves
        // refresh and load-more alike.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (type) {
            case 1:
                // A full reload clears the old rows first, so refreshing does not duplicate them.
                mList.clear();
                CustomListBean bean = (CustomListBean) response;
                mList.addAll(bean.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                // Example: after a refresh page is 2, so two load-mores request pages 2 and 3 and
                // leave page at 4.
                page = 2;
                break;
            case 2:
                CustomListBean bean2 = (CustomListBean) response;
                mList.addAll(bean2.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                page++;
                break;
        }
    }

    @Override
    protected void initListener() {
        // The second argument is the page and the third the count per page, 15 here as in the
        // other calls. Code 1 routes the reply to the replace branch of success.
        CommonApi.getInstance().goods_custom(classid, 1, 15, this, 1);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CustomListAdapter(getActivity(), R.layout.item_custom_made, mList);
        rv.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {

            // 跳转到商品详情页
            ARouter.getInstance().build("/shop/CustomDeliteActivity").withString("goods_id", mAdapter.getItem(position).getGoods_id() + "")
                    .withString("goods_type", mAdapter.getItem(position).getType())
                    .navigation();

        });

        refrelayout.setOnRefreshListener(refreshlayout -> {
            // Ends the spinner after 1500 ms even if no reply arrives; success ends it sooner when
            // one does.
            refrelayout.finishRefresh(1500);
            CommonApi.getInstance().goods_custom(classid, 1, 15, this, 1);
        });
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            refrelayout.finishLoadmore(1500);
            // Code 2 sends the reply to the append branch, and the current page value picks which
            // page is fetched.
            CommonApi.getInstance().goods_custom(classid, page, 15, ShopCustomMadeFrament.this, 2);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which stay null until the view is bound again.
        unbinder.unbind();
    }
}
