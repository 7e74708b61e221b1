/*
 * Lists the user's coupons in pages of 20 and lets the user redeem a code typed into edCoupon.
 * Requests go out with code 1 (first page, which replaces the list), code 2 (next page, which
 * appends) or code 3 (redeem), and success() dispatches on that code. A successful redeem shows
 * the server message, clears the input and reloads page 1. Tapping a row's child view opens the
 * goods detail route for that coupon's goods_id. showPopup06 builds a full-screen confirmation
 * popup and tints the status bar while it is open.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import solnono.bdy.guangzhou.utils.util.BarUtils;

@Route(path = "/fme/MyAllCouponFrament")
public class MyAllCouponFrament extends BaseFragment {

    @BindView(R.id.ed_coupon)
    EditText edCoupon;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.rl_duihuan)
    RelativeLayout rlDuihuan;
    /**
     * Built in initData; success() depends on it for cases 1 and 2.
     */
    private MyCouponAdapter mMyCouponAdapter;
    /**
     * The next page for load more, advanced only by successful replies.
     */
    private int page = 1;
    /**
     * Kept as a field so the popup's button handlers can dismiss it.
     */
    private PopupWindow popWindow1;
    private List<CouponBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.frament_myall_coupon, container, false);
    }

    /**
     * Can only hide the redemption row, never show it again. Nothing happens when the flag is
     * false or the view is not bound, that is, before binding or after unbind.
     */
    public void set(boolean isCanYuE) {
        if (rlDuihuan != null && isCanYuE){
            rlDuihuan.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // An empty code is rejected with a toast before any request; otherwise the text is sent
        // with request code 3.
        btn.setOnClickListener(v -> {
            //兑换优惠券
            if (isNull(edCoupon)) {
                showToast("请输入兑换码");
                return;
            }
            CommonApi.getInstance().coupon_add(getToken(), getString(edCoupon), this, 3);
        });

        refrelayout.setOnRefreshListener(refreshLayout -> {
            // refreshLayout is the same SmartRefreshLayout passed to the listener; the indicator
            // stops after 1.5 s whatever the reply.
            refreshLayout.finishRefresh(1500);
            //我的优惠券
            CommonApi.getInstance().coupon(getToken(), 20, 1, 0, MyAllCouponFrament.this, 1);
        });
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(1500);
            CommonApi.getInstance().coupon(getToken(), 20, page, 0, MyAllCouponFrament.this, 2);
        });
    }

    @Override
    public void success(int requestCode, Base bean) {
        super.success(requestCode, bean);
        // Codes 1 and 2 come from list requests and code 3 from a redeem request.
        switch (requestCode) {
            case 1:
                CouponBean bean1 = ((CouponBean) bean);
                mList.clear();
                // Page 1 has just arrived, so the next load more asks for page 2.
                page = 2;
                mList.addAll(bean1.getDataX().getList());
                mMyCouponAdapter.notifyDataSetChanged();
                break;
            case 2:
                CouponBean beannew1 = ((CouponBean) bean);
                page++;
                mList.addAll(beannew1.getDataX().getList());
                mMyCouponAdapter.notifyDataSetChanged();
                break;
            case 3:
                // Shows the message from the reply body, then clears the input so the same code is
                // not resent by accident.
                showToast(bean.getMsg());
                edCoupon.setText("");
                //我的优惠券
                CommonApi.getInstance().coupon(getToken(), 20, 1, -1, MyAllCouponFrament.this, 1);
                break;
        }
    }

    @Override
    protected void initData() {
        //我的优惠券
        CommonApi.getInstance().coupon(getToken(), 20, 1, 0, MyAllCouponFrament.this, 1);
        // The adapter is created after the first request is sent but before its reply is handled
        // in success().
        mMyCouponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon, mList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mMyCouponAdapter);
        mMyCouponAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // The coupon's goods_id is joined with "" to turn it into the String the route
            // expects.
            ARouter.getInstance().build("/shop/SpikeDeliteActivity").withString("goods_id", mMyCouponAdapter.getItem(position).getGoods_id() + "").navigation();
        });

    }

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

    /**
     * Inflates pop_delite into a full-screen focusable popup with a fixed question. Both buttons
     * dismiss it and set the status bar back to white, and the popup switches the status bar to
     * the bg color while it is shown.
     */
    private void showPopup06(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_delite, null);
        // MATCH_PARENT in both directions makes the content cover the whole window; the final true
        // makes the popup focusable.
        popWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv = ((TextView) contentView.findViewById(R.id.text));
        tv.setText("是否取消订单?");
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), 0, true);
            }
        });

        contentView.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), 0, true);
            }
        });

        // 设置PopupWindow是否能响应外部点击事件
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popWindow1.setBackgroundDrawable(new BitmapDrawable());

        // Lets the window resize for the soft keyboard instead of being covered by it.
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // The passed view only supplies the window token; the popup is placed at the top with no
        // offset.
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Runs after showAtLocation, so the tint applies while the popup is visible; the two
        // buttons undo it.
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.bg), 0, true);
    }
}
