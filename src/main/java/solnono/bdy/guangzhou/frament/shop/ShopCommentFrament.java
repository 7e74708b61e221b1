/*
 * Shows the goods of one theme and class in a list that shows a shimmer placeholder while loading,
 * and opens a goods detail screen when an item is tapped. getInstance stores the two ids.
 * initListener builds the list and its adapter over mList and starts the shimmer. initData sends
 * the goods request, and the reply comes back through success with request code 1, which hides the
 * shimmer and appends the goods. success uses rv and mAdapter, so initListener must have run
 * before the reply arrives.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ThemeShopAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ThemeShopBean;

public class ShopCommentFrament extends BaseFragment {
    @BindView(R.id.rv)
    ShimmerRecyclerView rv;
    Unbinder unbinder;
    /**
     * Set only through getInstance, not through fragment arguments, and passed unchanged to the
     * goods request.
     */
    private String theme_id, class_id;
    private ThemeShopAdapter mAdapter;
    private List<ThemeShopBean.DataBean.GoodsBean> mList = new ArrayList<>();
    private int page = 1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_shop_comment, null);
    }

    public static ShopCommentFrament getInstance(String theme_id, String class_id) {
        ShopCommentFrament frament = new ShopCommentFrament();
        frament.theme_id = theme_id;
        frament.class_id = class_id;
        return frament;
    }

    @Override
    protected void initListener() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ThemeShopAdapter(getActivity(),R.layout.item_like,mList);
        rv.setAdapter(mAdapter);
        // The placeholder stays visible until a reply with code 1 reaches success.
        rv.showShimmerAdapter();
        //跳转到商品详情页
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {

            // goods_id is concatenated with an empty string, so the extra is always a string
            // whatever getGoods_id returns.
            ARouter.getInstance().build("/shop/ShopDeliteActivity").withString("goods_type",mAdapter.getItem(position).getType())
                    .withString("goods_id",mAdapter.getItem(position).getGoods_id()+"").navigation();

        });


    }

    @Override
    public void success(int type, Base response) {
        super.success(type, response);
        // Only replies tagged with code 1, the tag given in initData, are handled here.
        if (type == 1) {
            ThemeShopBean bean = (ThemeShopBean) response;
            rv.hideShimmerAdapter();
            // A null bean or missing data leaves mList unchanged; the shimmer has already been
            // hidden either way.
            if (bean == null || bean.getDataX() == null) {

            } else {
                // Appends rather than replaces, so each further reply adds its goods after the
                // existing ones.
                mList.addAll(bean.getDataX().getGoods());
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void initData() {
        // The last argument is the request code that success checks, and this fragment receives
        // the callback.
        CommonApi.getInstance().theme_goods(theme_id, class_id, "10", 1, this, 1);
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
        // unbinder is assigned in onCreateView, so this assumes that method ran for the current
        // view.
        unbinder.unbind();
    }
}
