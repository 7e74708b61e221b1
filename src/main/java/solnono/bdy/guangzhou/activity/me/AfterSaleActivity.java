/*
 * Shows the user's after-sale requests in a paged, pull-to-refresh list and lets the user open or
 * cancel each one. Every request goes through CommonApi with this activity as the callback and a
 * request code that success switches on. Code 1 replaces the list with the first page, 2 appends
 * the next page, and 3 (a confirmed cancellation) reloads the first page. setListener creates the
 * adapter that success later notifies. Taps route by the item's state to one of two detail screens
 * opened for result, and result 1 from those screens triggers a reload.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MyAfterSaleAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.AfterSaleListBean;
import solnono.bdy.guangzhou.utils.SizeUtils;

/**
 * 售后服务
 */
@Route(path = "/me/AfterSaleActivity")
public class AfterSaleActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<AfterSaleListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * The next page to request on load-more. After any first-page load it is 2, and each appended
     * page adds one. For example, after a refresh a load-more asks for page 2 with 10 items, and
     * page then becomes 3.
     */
    private int page = 1;
    private MyAfterSaleAdapter mMyAfterSaleAdapter;
    private PopupWindow popWindow1;

    @Override
    protected void processLogic() {
        tvTitle.setText("售后服务");
        // Sizes the right-hand image to 22dp square, 15dp from the right and bottom edges,
        // converting dp to pixels with SizeUtils.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = SizeUtils.dip2px(this, 22);
        params.height = SizeUtils.dip2px(this, 22);

        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = SizeUtils.dip2px(this, 15);
        params.rightMargin = SizeUtils.dip2px(this, 15);

        imRight.setLayoutParams(params);
        imRight.setVisibility(View.VISIBLE);
        imRight.setBackgroundResource(R.mipmap.bottom_home_unclicked);
        CommonApi.getInstance().refund_reason_index(getToken(), 10, 1, this, 1);

        refrelayout.setOnRefreshListener(refreshLayout -> {
            CommonApi.getInstance().refund_reason_index(getToken(), 10, 1, this, 1);
            // The refresh indicator is ended after a fixed 1500 ms rather than when the response
            // arrives.
            refrelayout.finishRefresh(1500);
        });

        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            refrelayout.finishLoadmore(1500);
            // Load-more asks for the current page with code 2, so success appends instead of
            // replacing.
            CommonApi.getInstance().refund_reason_index(getToken(), 10, page, this, 2);
        });

    }

    @Override
    public void error(Base mBase, int from) {
        // Shows the server message for a failure of any request code.
        super.error(mBase, from);
        showToast(mBase.getMsg());
    }

    @Override
    public void success(int from, Base mBase) {
        super.success(from, mBase);
        switch (from) {
            case 1:
                // The cast relies on codes 1 and 2 being used only by refund_reason_index calls in
                // this activity.
                AfterSaleListBean afterSaleListBean = (AfterSaleListBean) mBase;
                mList.clear();
                mList.addAll(afterSaleListBean.getDataX().getList());
                page = 2;
                mMyAfterSaleAdapter.notifyDataSetChanged();
                break;
            case 2:
                AfterSaleListBean afterSaleListBean1 = (AfterSaleListBean) mBase;
                mList.addAll(afterSaleListBean1.getDataX().getList());
                page++;
                mMyAfterSaleAdapter.notifyDataSetChanged();
                break;
            case 3:
                // Code 3 comes only from the cancellation confirm. The first page is reloaded so
                // the cancelled item's new state shows.
                setShowDialog(false);
                CommonApi.getInstance().refund_reason_index(getToken(), 10, 1, this, 1);
                break;
        }
    }

    @Override
    protected void setListener() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and success calls notifyDataSetChanged on it, so this must
        // run before any list response arrives.
        mMyAfterSaleAdapter = new MyAfterSaleAdapter(this, R.layout.item_myorder, mList);
        rv.setAdapter(mMyAfterSaleAdapter);
        mMyAfterSaleAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item:
                    // A tap on the whole row opens AgreeToReturnActivity with service_id for state
                    // 5, and AfterSaleStatuActivity with order_refund_id for every other state.
                    // Both use request code 1.
                    if (mMyAfterSaleAdapter.getItem(position).getState() == 5) {
                        ARouter.getInstance().build("/me/AgreeToReturnActivity")
                                .withString("service_id", mMyAfterSaleAdapter.getItem(position).getId() + "")
                                .navigation(AfterSaleActivity.this, 1);
                    } else {
                        ARouter.getInstance().build("/me/AfterSaleStatuActivity")
                                .withString("order_refund_id", mMyAfterSaleAdapter.getItem(position).getId() + "")
                                .navigation(AfterSaleActivity.this, 1);
                    }
                    break;
                case R.id.tv_1:
                    // The row's tv_1 action asks to confirm a cancellation for state 1 and opens
                    // AgreeToReturnActivity for state 5. Any other state opens the status screen
                    // with the extra type "salelist".
                    if (mMyAfterSaleAdapter.getItem(position).getState() == 1) {
                        showPopup06(rlBack, mMyAfterSaleAdapter.getItem(position).getId() + "");
                    } else if (mMyAfterSaleAdapter.getItem(position).getState() == 5) {
                        ARouter.getInstance().build("/me/AgreeToReturnActivity")
                                .withString("service_id", mMyAfterSaleAdapter.getItem(position).getId() + "")
                                .navigation(AfterSaleActivity.this, 1);
                    } else {
                        ARouter.getInstance().build("/me/AfterSaleStatuActivity")
                                .withString("order_refund_id", mMyAfterSaleAdapter.getItem(position).getId() + "")
                                .withString("type", "salelist")
                                .navigation(AfterSaleActivity.this, 1);
                    }
                    break;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 from a screen opened with request code 1 reloads the list; other results
        // leave it unchanged.
        if (requestCode == 1 && resultCode == 1) {
            CommonApi.getInstance().refund_reason_index(getToken(), 10, 1, this, 1);
        }
    }

    @OnClick({R.id.rl_back, R.id.im_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_right:
                // The right-hand image returns result 3 to the caller before closing.
                setResult(3);
                finish();
                break;
        }
    }

    /**
     * Shows a full-screen confirmation for cancelling the after-sale request service_id. Cancel
     * only dismisses. Confirm sends quxiao_shouh with code 3 and dismisses at once, without
     * waiting for the response, and the list is reloaded later in success case 3.
     */
    private void showPopup06(View view, String service_id) {
        View unusual = LayoutInflater.from(this).inflate(R.layout.pop_delite, null);
        popWindow1 = new PopupWindow(unusual, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ((TextView) unusual.findViewById(R.id.text)).setText("确定取消售后");
        unusual.findViewById(R.id.tv_quxiao).setOnClickListener(v -> {
            popWindow1.dismiss();
        });
        unusual.findViewById(R.id.tv_queding).setOnClickListener(v -> {
            CommonApi.getInstance().quxiao_shouh(getToken(), service_id, this, 3);
            popWindow1.dismiss();
        });

        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return AfterSaleActivity.this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_after_sale;
    }
}
