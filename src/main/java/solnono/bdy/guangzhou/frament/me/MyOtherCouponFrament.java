/*
 * Shows a paged list of coupons for one state, with pull-to-refresh, load-more, and a tap that
 * opens the coupon's goods. The state given to getInstance is stored in the fragment arguments,
 * read again in onCreateView, and sent with every coupon request. Replies reach success with tag 1
 * for a fresh first page, which replaces the list and resets page, or tag 2 for an appended page,
 * which moves page on by one.
 */
package solnono.bdy.guangzhou.frament.me;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MyCouponAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CouponBean;

@Route(path = "/fme/MyOtherCouponFrament")
public class MyOtherCouponFrament extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Coupon state sent with each request; getInstance sets it, and onCreateView restores it from
     * the arguments.
     */
    private int state;
    /**
     * Next page for load-more: a first-page reply sets it to 2, and each appended page adds one.
     */
    private int page;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private PopupWindow popWindow1;
    Unbinder unbinder;
    private MyCouponAdapter mMyCouponAdapter;
    /**
     * Replies change this list in place and then notify mMyCouponAdapter, which was built from it.
     */
    private List<CouponBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        // Inflated against container without attaching it; the views are bound later in
        // onCreateView, not here.
        View view = inflater.inflate(R.layout.frament_myother_coupon,container,false);
        return view;
    }

    @Override
    protected void initListener() {
        refrelayout.setOnRefreshListener(layout -> {

            // finishRefresh(1500) closes the spinner on its own after 1.5 s, so calling it before
            // the request does not wait for the reply.
            layout.finishRefresh(1500);
            CommonApi.getInstance().coupon(getToken(), 10, 1, state, MyOtherCouponFrament.this, 1);
        });
        refrelayout.setOnLoadmoreListener(layout -> {
            layout.finishLoadmore(1500);
            // Load-more sends the stored page with the same state and tag 2.
            CommonApi.getInstance().coupon(getToken(), 10, page, state, MyOtherCouponFrament.this, 2);
        });
    }

    /**
     * Build the fragment with this method, not the constructor: the state also goes into the
     * arguments, which the system keeps when it re-creates the fragment, while the field alone
     * would be lost.
     */
    public static MyOtherCouponFrament getInstance(int state) {
        MyOtherCouponFrament frament = new MyOtherCouponFrament();
        frament.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        frament.setArguments(args);
        return frament;
    }


    @Override
    protected void initData() {
        // Page-1 request with tag 1; the adapter and layout manager that show the same list are
        // set up right after it.
        CommonApi.getInstance().coupon(getToken(), 10, 1, state, MyOtherCouponFrament.this, 1);
        mMyCouponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon, mList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mMyCouponAdapter);
        // A tap on a row child opens the /shop/SpikeDeliteActivity route with the coupon's
        // goods_id as a string.
        mMyCouponAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/shop/SpikeDeliteActivity")
                    .withString("goods_id", mMyCouponAdapter.getItem(position).getGoods_id() + "").navigation();
        });

    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 1: {
                CouponBean couponBean = (CouponBean) base;
                // Case 1 replaces the list and resets page to 2; for example, a refresh after
                // three load-mores takes page from 5 back to 2.
                mList.clear();
                page = 2;
                mList.addAll(couponBean.getDataX().getList());
                mMyCouponAdapter.notifyDataSetChanged();
            }
            break;
            case 2: {
                CouponBean couponBean = (CouponBean) base;
                // page moves on even when the reply adds no rows.
                page++;
                mList.addAll(couponBean.getDataX().getList());
                mMyCouponAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt falls back to the current field when the arguments lack the state key.
            state = getArguments().getInt("state", state);
        }
        View viewlayout = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the view, so rv and refrelayout stay null
        // until this line.
        unbinder = ButterKnife.bind(this, viewlayout);
        return viewlayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView.
        unbinder.unbind();
    }

    private void showPopup06(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_delite, null);
        popWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv = contentView.findViewById(R.id.text);
        tv.setText("是否取消订单?");
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(v -> {

            popWindow1.dismiss();
        });
        contentView.findViewById(R.id.tv_queding).setOnClickListener(v -> {


            popWindow1.dismiss();

        });
        //显示PopupWindow
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {

                                            }
                                        }
        );
    }


}
