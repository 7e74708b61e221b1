/*
 * Collects return-shipping details for a service order: a carrier picked from a list the server
 * supplies, a tracking number, a freight amount and an optional message. processLogic requests the
 * carrier list under request code 1, and success appends it to mRefund, which the popup's adapter
 * shows. Choosing a carrier in the popup stores its id in raeson and its name in refname. Submit
 * checks these fields and sends them under request code 2, and a successful reply closes the
 * screen with result 1.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.RefundWhyAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.RefundBean;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/me/ReturnAddressActivity")
public class ReturnAddressActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rl_commpany)
    RelativeLayout rlCommpany;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.ed_fregiht)
    EditText edFregiht;
    @BindView(R.id.ed_return_message)
    EditText edReturnMessage;
    @BindView(R.id.btn_submit)
    CommonShapeButton btnSubmit;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tv_kuandi)
    TextView tvKuandi;

    /**
     * Rebuilt each time the carrier row is tapped, so every opening gets a fresh view hierarchy.
     */
    private PopupWindow popWindow1;
    /**
     * Index of the last carrier picked. It starts at 0, so the first item is preselected the first
     * time the popup opens, and it is kept between openings.
     */
    private int mPosition;

    /**
     * Id of the chosen carrier as a string, made by joining the numeric id with an empty string.
     * It stays null until a row is tapped or the OK button sets a default.
     */
    private String raeson;


    private RefundWhyAdapter mRefundWhyAdapter;
    private List<RefundBean.DataBean.ListBean> mRefund = new ArrayList<>();
    /**
     * Name of the highlighted carrier, which is copied into tvKuandi.
     */
    private String refname;

    @Override
    public int getViewId() {
        return R.layout.activity_return_address;
    }

    @Override
    protected void processLogic() {

        tvTitle.setText("填写退货信息");

        CommonApi.getInstance().express(this,1);
    }

    @Override
    protected void setListener() {
        // The adapter is handed mRefund. The popup later reads and flags rows through both mRefund
        // and getItem, so both are expected to refer to the same entries.
        mRefundWhyAdapter = new RefundWhyAdapter(getActivityContext(), R.layout.item_refund, mRefund);
    }

    @Override
    public void success(int requestCode, Base bean) {
        super.success(requestCode, bean);

        switch (requestCode){
            case 1:
                RefundBean refundBean = (RefundBean) bean;
                // Each level is checked because any of them may be absent; when one is, mRefund
                // stays as it was.
                if (refundBean !=null && refundBean.getDataX() != null && refundBean.getDataX().getList() != null){
                    mRefund.addAll(refundBean.getDataX().getList());
                }

                break;

            case 2:
                showToast(bean.getMsg());
                // Result code 1 tells the calling screen that the return details were sent.
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_commpany, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_commpany:
                showPopup06(rlCommpany);
                break;
            case R.id.btn_submit:

                // The checks run in this order and stop at the first failure. The message field is
                // not checked, so it may be sent blank.
                if (isNull(raeson)){showToast("请选择快递");return;}
                if (isNull(edNumber)){showToast("请填写快递单号");return;}
                if (isNull(edFregiht)){showToast("请填写运费");return;}
                // Request code 2 routes the reply to the second branch of success.
                CommonApi.getInstance().jh_yunfei(getToken(),getIntentString("service_id"), raeson, getString(edNumber), getString(edFregiht), getString(edReturnMessage), this, 2);
                break;
        }
    }

    private void showPopup06(View v) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_refund_list, null);
        // 设置按钮的点击事件

        popWindow1 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView textView = contentView.findViewById(R.id.tv_name);
        textView.setText("选择快递公司");

        contentView.findViewById(R.id.im_shudup).setOnClickListener(v1 -> popWindow1.dismiss());

        contentView.findViewById(R.id.btn_ok).setOnClickListener(v1 -> {

            // If the user confirms without tapping a row, the first carrier's id is taken. This
            // matches the preselected row, because mPosition only changes when a row tap also sets
            // raeson.
            if (isNull(raeson) && mRefund.size() > 0){
                raeson = mRefund.get(0).getId() + "";
            }
            tvKuandi.setText(refname);
            popWindow1.dismiss();

        });

        // On opening, the remembered row is flagged and its name is loaded so that OK shows it.
        // With an empty list nothing is flagged and refname keeps its earlier value.
        if (mRefund.size()>0){
            refname = mRefund.get(mPosition).getName();
            mRefund.get(mPosition).setClick(true);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRefundWhyAdapter);
        mRefundWhyAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            mPosition = position;
            raeson = mRefundWhyAdapter.getItem(position).getId() + "";
            // Clearing every flag first keeps exactly one row highlighted.
            for (int i = 0; i < mRefund.size(); i++) {
                mRefund.get(i).setClick(false);
            }
            refname = mRefund.get(position).getName();
            tvKuandi.setText(refname);
            mRefund.get(position).setClick(true);
            mRefundWhyAdapter.notifyDataSetChanged();
        });

        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        // 设置点击popwindow外屏幕其它地方消失
        popWindow1.setOutsideTouchable(true);
        // The background drawable lets touches outside the popup dismiss it, together with
        // setOutsideTouchable.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());

        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The anchor only supplies the window; the popup fills the screen from the top.
        popWindow1.showAtLocation(v, Gravity.TOP, 0, 0);

        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
}
