/*
 * Shows a shop's categories as two linked lists. rv1 lists the top-level categories, and rv2 is a
 * four-column grid of the children of the selected one. initData requests the categories using the
 * shop id and token. A reply with code 1 fills typeBeans, selects the first entry and copies its
 * children into mDataBeans. Tapping a top-level row moves the show flag to that row and swaps the
 * grid contents. Tapping a grid item opens a filter screen with cate1, the shop id and the tapped
 * child's id as cate3.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.HomeType1Adapter;
import solnono.bdy.guangzhou.adapter.HomeType2Adapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ShopCateBean;

public class ShopHomeTypeFrament extends BaseFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    Unbinder unbinder;
    private HomeType1Adapter adapter1;
    private HomeType2Adapter adapter2;
    /**
     * Top-level rows; the selected row has its show flag set to true.
     */
    private List<ShopCateBean.DataBean.ListBean> typeBeans = new ArrayList<>();
    /**
     * A single list object shared with adapter2, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<ShopCateBean.DataBean.ListBean.CateBean> mDataBeans = new ArrayList<>();
    private String shopid;
    /**
     * Holds the selected top-level id; null until categories load and the first is auto-selected,
     * or the user taps one.
     */
    private String cate1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_shop_home_type, null);
    }

    public static ShopHomeTypeFrament getInstance(String shopid) {

        ShopHomeTypeFrament frament = new ShopHomeTypeFrament();
        frament.shopid = shopid;
        return frament;
    }

    @Override
    protected void initListener() {


        adapter1 = new HomeType1Adapter(getContext(), R.layout.item_fenlei1, typeBeans);
        rv1.setLayoutManager(new LinearLayoutManager(getContext()));
        rv1.setAdapter(adapter1);
        adapter1.setOnRecyclerViewItemClickListener((view, position) -> {

            // Clearing every flag first leaves only the tapped row marked as selected.
            for (int i = 0; i < typeBeans.size(); i++) {
                typeBeans.get(i).setShow(false);
            }
            typeBeans.get(position).setShow(true);
            mDataBeans.clear();
            // A category whose child list is null leaves the grid empty.
            if (typeBeans.get(position).getList() != null) {
                mDataBeans.addAll(typeBeans.get(position).getList());
            }
            // Stored as text for the string extra; for example, an id of 7 becomes "7".
            cate1 = adapter1.getItem(position).getId() + "";
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();

        });

        // The shop id is passed to the grid adapter as well.
        adapter2 = new HomeType2Adapter(getContext(), R.layout.item_fenlei3, mDataBeans, shopid);
        rv2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv2.setAdapter(adapter2);
        adapter2.setOnRecyclerViewItemClickListener((view, position) -> {

            ARouter.getInstance().build("/shop/PeiJianShopFlitterActivity").withString("cate1", cate1)
                    .withString("shop_id", shopid)
                    .withString("cate3", adapter2.getItem(position).getId() + "")
                    .navigation();

        });


    }

    @Override
    public void success(int type, Base response) {
        super.success(type, response);
        if (type == 1) {
            // The grid is emptied before the reply is checked, so a reply without data leaves it
            // empty.
            mDataBeans.clear();
            ShopCateBean bean = (ShopCateBean) response;
            if (bean.getDataX() != null && bean.getDataX().getList() != null) {
                // Appends to typeBeans without clearing it first.
                typeBeans.addAll(bean.getDataX().getList());
                if (typeBeans.size() > 0) {
                    // Auto-selects the first category and sets cate1 to match it.
                    typeBeans.get(0).setShow(true);
                    cate1 = typeBeans.get(0).getId() + "";
                    if (typeBeans.get(0).getList() != null) {
                        mDataBeans.addAll(typeBeans.get(0).getList());
                    }
                }
                adapter1.notifyDataSetChanged();

            }

            // Runs even when the data is missing, so the emptied grid is redrawn.
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void error(Base response) {
        super.error(response);
        // Shows the message from the failed response as a toast.
        showToast(response.getMsg());
    }

    @Override
    protected void initData() {
        // Code 1 ties the reply to the branch that success handles.
        CommonApi.getInstance().get_shop_cate(shopid, getToken(), this, 1);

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
        unbinder.unbind();

    }
}
