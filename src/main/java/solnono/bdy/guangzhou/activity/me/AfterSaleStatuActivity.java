/*
 * Shows the status of one after-sale refund request. processLogic sends a refund_reason_select
 * request for the "order_refund_id" intent extra with request code 1, and it restyles the
 * right-hand title icon as a home button. The reply arrives in success, which fills the status,
 * prompt, time, type, amount and reason fields and picks the extra lines to show from the refund
 * state number. The back button either just closes the screen or first opens the after-sale route,
 * depending on the "type" extra. The home icon restarts MainActivity on a cleared task.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.RefundDeliteBean;
import solnono.bdy.guangzhou.utils.SizeUtils;

/**
 * 售后状态详情
 */
@Route(path = "/me/AfterSaleStatuActivity")
public class AfterSaleStatuActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tv_statu)
    TextView tvStatu;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_leave_message)
    TextView tvLeaveMessage;

    @Override

    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before processLogic or success touch any of the fields above.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);

    }


    @Override

    protected void setListener() {


    }

    @Override

    protected void processLogic() {
        // Passing this as the callback with request code 1 routes the reply to the requestCode ==
        // 1 branch in success.
        CommonApi.getInstance().refund_reason_select(
                getToken(),
                getIntentString("order_refund_id"),
                this, 1);
        tvTitle.setText("售后服务");
        /**
         * 右侧按钮
         */
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 22dp is converted to pixels and overrides the WRAP_CONTENT size passed to the
        // constructor, so the icon is a fixed square.
        layoutParams1.width = SizeUtils.dip2px(this, 22);
        layoutParams1.height = SizeUtils.dip2px(this, 22);
        // Pins the icon to the bottom-right of its RelativeLayout parent, inset 15dp from both
        // edges.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams1.bottomMargin = SizeUtils.dip2px(this, 15);
        layoutParams1.rightMargin = SizeUtils.dip2px(this, 15);
        imRight.setLayoutParams(layoutParams1);
        imRight.setVisibility(View.VISIBLE);
        imRight.setBackgroundResource(R.mipmap.bottom_home_unclicked);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_after_sale_statu;
    }


    @OnClick({R.id.rl_back, R.id.im_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // With no "type" extra the screen just closes; otherwise the after-sale route is
                // opened first, so the user goes back there instead of to the caller.
                if (isNull(getIntentString("type"))) {
                    finish();
                } else {
                    ARouter.getInstance().build("/me/AfterSaleActivity").navigation();
                    finish();
                }
                break;
            case R.id.im_right:
                // NEW_TASK together with CLEAR_TASK drops the whole back stack and makes
                // MainActivity the root of a new task.
                startActivity(new Intent(AfterSaleStatuActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }

    @Override
    public void success(int requestCode, Base base) {
        // The base handling runs first; only request code 1 is this screen's own refund lookup.
        super.success(requestCode, base);
        if (requestCode == 1) {
            // Assumes the response for code 1 is a RefundDeliteBean whose data and list are
            // present, because each getter chain is used without null checks.
            RefundDeliteBean deliteBean = (RefundDeliteBean) base;
            tvTime.setText(deliteBean.getDataX().getList().getCtime());
            tvStatu.setText(deliteBean.getDataX().getList().getState_val());
            // State 2 adds the refund amount and refund time, state 1 a wait-for-review prompt,
            // state 6 the address line, and state 3 the refusal text as the prompt; any other
            // state shows only the shared fields below.
            if (2 == deliteBean.getDataX().getList().getState()) {
                tvStatu.setText(deliteBean.getDataX().getList().getState_val());
                tvPrompt.setText("退款金额：￥" + deliteBean.getDataX().getList().getMoney());
                tvLeaveMessage.setVisibility(View.VISIBLE);
                tvLeaveMessage.setText("退款时间：" + deliteBean.getDataX().getList().getTk_time());
            } else if (1 == deliteBean.getDataX().getList().getState()) {
                tvStatu.setText(deliteBean.getDataX().getList().getState_val());
                tvPrompt.setText("请等待审核~");
                tvTime.setText(deliteBean.getDataX().getList().getCtime());
            } else if (6 == deliteBean.getDataX().getList().getState()) {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(deliteBean.getDataX().getList().getJh_adress());
            } else if (3 == deliteBean.getDataX().getList().getState()) {
                tvPrompt.setText(deliteBean.getDataX().getList().getRefuse());
            }
            // Runs for every state after the branch, so the create time always ends up in tvTime
            // whatever the branches set.
            tvTime.setText(deliteBean.getDataX().getList().getCtime());
            tvType.setText(deliteBean.getDataX().getList().getCli_fang());
            // The amount is shown with a yuan sign prefix, and the same value is repeated in the
            // state 2 prompt.
            tvMoney.setText("￥" + deliteBean.getDataX().getList().getMoney());
            tvReason.setText(deliteBean.getDataX().getList().getApply_val());
        }
    }
}
