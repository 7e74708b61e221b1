/*
 * Shows a paged list of items fetched through CommonApi.machine for the two category values given
 * to getInstance, with twenty items per page. initData and pull-to-refresh ask for page 1 with
 * request code 1. That reply replaces the shared mLike list and resets page to 2. Load-more sends
 * the current page with code 2, and that reply appends to mLike and advances page. The adapter
 * reads mLike directly, so each reply changes that list in place and then calls
 * notifyDataSetChanged; tapping an item child opens the detail route with that item's id.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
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
import solnono.bdy.guangzhou.adapter.PeiJianLikeAdapter2;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean2;
import solnono.bdy.guangzhou.utils.GetView;

public class JieXiePeiJianFragment extends BaseFragment {
    /**
     * Handed to the adapter by reference, so success() must change this same list object in place
     * rather than assign a new list, or the adapter would keep showing stale items.
     */
    private List<JiXiePeiJIanBean2.DataBean.ListBean> mLike = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.frament_comment, null);
    }
    /**
     * Category filters passed unchanged to every machine request; they stay empty strings unless
     * getInstance sets them.
     */
    private String mCate2 = "";
    private String mCate3 = "";
    private PeiJianLikeAdapter2 mAdapter;
    /**
     * Next page for load-more: a page-1 reply sets it to 2, and each appended page adds one, e.g.
     * load-more sends 2, its reply makes it 3, and the next load-more sends 3.
     */
    private int page = 1;
    @Override
    protected void initListener() {
        setShowDialog(false);
        // A page-1 request is also sent from initData; because code-1 replies clear mLike before
        // adding, a repeated first page replaces the items instead of duplicating them.
        CommonApi.getInstance().machine(mCate2, mCate3, 1, 20, this,1);
        mAdapter = new PeiJianLikeAdapter2(getActivity(), R.layout.item_like, mLike);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);
        // Fires on child-view clicks; the position is used to read the item back from the adapter,
        // and its id becomes a string by concatenation with "".
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/shop/SpikeDeliteActivity")
                    .withString("goods_id", "" + mAdapter.getItem(position).getId())
                    .withString("goods_type","")
                    .navigation();
        });
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
        refrelayout.setOnLoadmoreListener(layout -> {
                CommonApi.getInstance().machine(mCate2, mCate3, page, 20, this,2);
            // Closes the loading indicator after a fixed 1500 ms, whether or not the reply has
            // arrived by then.
            refrelayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener(layout -> {
                CommonApi.getInstance().machine(mCate2, mCate3, 1, 20, this,1);
            refrelayout.finishRefresh(1500);
        });
    }
    /**
     * Stores the category values directly on the new instance's fields rather than in an arguments
     * Bundle.
     */
    public static JieXiePeiJianFragment getInstance(String mCate2,String mCate3){
        JieXiePeiJianFragment fragment = new JieXiePeiJianFragment();
        fragment.mCate2 = mCate2;
        fragment.mCate3 = mCate3;
        return fragment;
    }
    @Override
    public void success(int requestcode, Base base) {
        super.success(requestcode, base);
        switch (requestcode) {

            case 1:
                 // Page-1 reply: the list is replaced only when the response list is non-null; a
                 // null list leaves the earlier items and page unchanged.
                 JiXiePeiJIanBean2  mJiXiePeiJIanBean = (JiXiePeiJIanBean2) base;
                if (mJiXiePeiJIanBean.getDataX().getList() != null) {
                    mLike.clear();
                    mLike.addAll(mJiXiePeiJIanBean.getDataX().getList());
                    page = 2;
                    if (mLike.size() == 1) {
                        mAdapter.setEmptyView(true,GetView.getView(R.layout.layou_nocoupons,getContext(), R.mipmap.shoucang_nodata,"暂无数据"));
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case 2:
                // Load-more reply: appends to the existing items and moves page on by one; as with
                // code 1, a null list changes nothing.
                JiXiePeiJIanBean2  mJiXiePeiJIanBean2 = (JiXiePeiJIanBean2) base;
                if (mJiXiePeiJIanBean2.getDataX().getList() != null) {
                    mLike.addAll(mJiXiePeiJIanBean2.getDataX().getList());
                    page++;
                    if (mLike.size() == 1) {
                        mAdapter.setEmptyView(true,GetView.getView(R.layout.layou_nocoupons,getContext(), R.mipmap.shoucang_nodata,"暂无数据"));
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
    @Override
    protected void initData() {
        CommonApi.getInstance().machine(mCate2, mCate3, 1, 20, this,1);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view that BaseFragment builds; the Unbinder is
        // kept so onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
