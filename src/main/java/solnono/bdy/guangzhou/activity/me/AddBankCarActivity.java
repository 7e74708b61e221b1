/*
 * Lets the user register a bank card. processLogic asks for the bank list (request 3), and its
 * reply fills mList behind the bank popup's adapter. onViewClicked opens the bank and account-type
 * popups, starts a 60-second SMS code countdown (request 1), and checks the form before submitting
 * it (request 2). The popups write their choices into mBank_id and mAccountType, which the submit
 * check reads. Replies come back to success or error, keyed by those request numbers, and a
 * successful submit sets result 1 and closes the screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.PopBankListAdapte;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.BankListBean;
import solnono.bdy.guangzhou.utils.SizeUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/me/AddBankCarActivity")
public class AddBankCarActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.ed_name)
    EditText edName;//持卡人姓名
    @BindView(R.id.ed_bank_number)
    EditText edBankNumber;//银行卡号
    @BindView(R.id.ed_bank_name)
    TextView edBankName;//银行名字
    @BindView(R.id.rl_user_type)
    RelativeLayout rlUserType;
    @BindView(R.id.rl_id_type)
    RelativeLayout rlIdType;//证件类型
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.ed_vercif)
    EditText edVercif;//输入的验证码
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.btn_ok)
    CommonShapeButton btnOk;//提交
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;


    @Override
    public int getViewId() {
        return R.layout.activity_add_bank_car;
    }


    private PopupWindow popWindow1;
    /**
     * 0 until an account type is picked. The account popup sets 1 for a personal debit card and 2
     * for a company account, and submit refuses 0.
     */
    private int mAccountType;//账户类型
    private final WeakReference<AddBankCarActivity> mActivty = new WeakReference<>(this);
    /**
     * Seconds left in the code countdown. Each send resets it to 59, and each handler tick lowers
     * it by one.
     */
    int current = 59;
    private PopupWindow popWindowbank;


    /**
     * Id of the chosen bank as text; null until a row in the bank popup is tapped.
     */
    private String mBank_id;
    private PopBankListAdapte mPopBankListAdapte;

    @Override
    protected void processLogic() {
        tvTitle.setText("银行卡");
        // The hint shows the phone number stored under "phone", the same number the code request
        // sends to.
        tvMobile.setText("请输入手机" + SPUtils.getInstance().getString("phone") + "收到的验证码");
        CommonApi.getInstance().bank_list(this, 3);
        // The adapter is given mList before the bank list reply arrives. success later adds into
        // that list, and the RecyclerView receives the adapter only when the bank popup opens.
        mPopBankListAdapte = new PopBankListAdapte(this, R.layout.item_pop_bank_list, mList);
        mPopBankListAdapte.setOnRecyclerViewItemClickListener((view, position) -> {
            mBank_id = mPopBankListAdapte.getItem(position).getId() + "";
            // Clears every row's selected flag first, so only the tapped row stays marked.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setClick(false);
            }
            mList.get(position).setClick(true);
            edBankName.setText(mPopBankListAdapte.getItem(position).getName());
            mPopBankListAdapte.notifyDataSetChanged();
            // popWindowbank is set here, because row taps can only come from the list that
            // showbank displays.
            popWindowbank.dismiss();
        });
    }

    @Override
    public void error(Base base, int what) {
        super.error(base, what);
        // Every failed request, whatever its number, only shows the server message.
        showToast(base.getMsg());
    }

    /**
     * Set up at construction, so it already exists when processLogic passes it to the adapter,
     * even though it is declared further down.
     */
    private List<BankListBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    public void success(int requst, Base base) {
        super.success(requst, base);
        // requst matches the number passed with each CommonApi call: 1 is the code sent, 2 the
        // card added, 3 the bank list.
        switch (requst) {
            case 1:
                showToast(base.getMsg());
                break;
            case 2:
                showToast(base.getMsg());
                // Result code 1 tells the calling screen that a card was added.
                setResult(1);
                finish();
                break;
            case 3:
                BankListBean bean = (BankListBean) base;
                // Appends to whatever mList already holds; processLogic makes this request once
                // per screen.
                mList.addAll(bean.getDataX().getList());
                break;

        }
    }

    /**
     * Handler that keeps only a weak reference to the activity; its own handleMessage adds nothing
     * to the framework call.
     */
    private static class MyHander extends Handler {
        private final WeakReference<AddBankCarActivity> mActivty;

        public MyHander(WeakReference<AddBankCarActivity> activty) {
            this.mActivty = activty;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

    /**
     * Runs the code countdown. Each tick shows current plus "s"; unless current is 0, it lowers
     * current and posts the next tick one second later. Trace: a send sets current to 59 and shows
     * 60s. The ticks at 1 s through 59 s show 59s down to 1s. The tick at 60 s shows 0s, then the
     * resend label, re-enables the button and posts nothing more.
     */
    private MyHander mMyHander = new MyHander(mActivty) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivty != null) {
                tvVerification.setText(current + "s");
                if (current == 0) {
                    tvVerification.setText("重新发送");
                    tvVerification.setEnabled(true);
                    return;
                }
                current--;
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Drops any queued countdown tick, so none runs against this screen's views after it is
        // destroyed.
        mMyHander.removeCallbacksAndMessages(null);
        mMyHander = null;
        super.onDestroy();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_ok, R.id.rl_bank, R.id.rl_user_type, R.id.rl_id_type, R.id.rl_back, R.id.tv_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first failure with a toast: holder name,
            // card number, account type, bank, ID number, then code.
            case R.id.btn_ok:
                if (isNull(edName)) {
                    showToast("请输入持卡人姓名");
                    return;}
                if (isNull(edBankNumber)) {
                    showToast("请输入银行卡号");
                    return;}
                if (mAccountType == 0) {
                    showToast("请选择账户类型");
                    return;}
                if (isNull(mBank_id)) {
                    showToast("请选择银行卡");
                    return;}
                if (isNull(edNumber)) {
                    showToast("请输入证件号");
                    return;}
                if (isNull(edVercif)) {
                    showToast("请输入验证码");
                    return;}
                // Request 2 sends the token, holder name, card number, bank id, account type as
                // text, code and ID number, in that order.
                CommonApi.getInstance().bank_add(getToken(), getString(edName), getString(edBankNumber), mBank_id, mAccountType + "", getString(edVercif), getString(edNumber), this, 2);
                break;
            case R.id.rl_bank:
                // rlUserType only gives the popup a window to attach to; the popup itself fills
                // the screen from the top.
                showbank(rlUserType);
                break;
            case R.id.rl_user_type:
                showPopup06(view, 1);
                break;
            case R.id.rl_id_type:
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_verification://验证码
                // Without a stored phone number, no code is requested and the countdown does not
                // start.
                if (isNull(SPUtils.getInstance().getString("phone"))) {
                    showToast("无法获取电话号码");
                    return;
                }
                // The label starts at 60s while current is 59, because the first tick, one second
                // later, shows current before lowering it.
                current = 59;
                tvVerification.setText("60s");
                mMyHander.sendEmptyMessageDelayed(1, 1000);
                // Stays disabled until the countdown reaches 0, so no second code can be requested
                // in the meantime.
                tvVerification.setEnabled(false);
                // Request 1; its reply only shows the server message.
                CommonApi.getInstance().code(SPUtils.getInstance().getString("phone"), this, 1);
                break;
        }
    }

    /**
     * 账户类型(type == 1)或证件类型选择
     */
    private void showPopup06(View v, int type) {

        // Each call inflates a fresh full-screen popup and replaces popWindow1, which the option
        // listeners then dismiss.
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_user_type, null);

        popWindow1 = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        view.findViewById(R.id.im_close).setOnClickListener(view1 -> {
            popWindow1.dismiss();
        });
        view.findViewById(R.id.tv_queding).setOnClickListener(view1 -> {
            popWindow1.dismiss();
        });

        TextView tv_1 = (TextView) view.findViewById(R.id.tv_geren);
        TextView tv_2 = (TextView) view.findViewById(R.id.tv_gongsi);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_san);
        TextView type_1 = (TextView) view.findViewById(R.id.type);
        // type 1 shows two account options. Any other value resizes the second row to 48 dp, shows
        // the third row and offers three ID documents.
        if (type == 1) {
            type_1.setText("请选择账户类型");
            tv_1.setText("个人借记卡");
            tv_2.setText("公司账户");
        } else {
            LinearLayout.LayoutParams aa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dip2px(getActivityContext(), 48f));
            aa.bottomMargin = 0;
            tv_2.setLayoutParams(aa);
            tv_3.setVisibility(View.VISIBLE);
            type_1.setText("请选择证件类型");
            tv_1.setText("居民身份证");
            tv_2.setText("出生证");
            tv_3.setText("护照");
        }
        // In ID mode the options only change tvIdType's text; only account mode writes
        // mAccountType.
        tv_1.setOnClickListener(view1 -> {
            if (type == 1) {
                tvUserType.setText("个人借记卡");
                mAccountType = 1;
            } else {
                tvIdType.setText("居民身份证");
            }
            popWindow1.dismiss();
        });
        tv_2.setOnClickListener(view1 -> {
            if (type == 1) {
                tvUserType.setText("公司账户");
                mAccountType = 2;
            } else {
                tvIdType.setText("出生证");
            }

            popWindow1.dismiss();
        });
        // The third option is visible only in ID mode, so it always sets the ID label.
        tv_3.setOnClickListener(view1 -> {
            tvIdType.setText("护照");
            popWindow1.dismiss();
        });

        popWindow1.setAnimationStyle(R.style.pop_animation);
        // 点击其他地方消失
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        // A non-null background drawable lets outside touches and the back key dismiss the popup.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // MATCH_PARENT size with TOP gravity and zero offsets covers the window; v only supplies
        // the window token.
        popWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     * 银行列表选择
     */
    private void showbank(View v) {

        // Inflates a new full-screen popup on each call but reuses the shared mPopBankListAdapte,
        // so the row marked by an earlier pick is still shown marked.
        View view = LayoutInflater.from(this).inflate(
                R.layout.pop_bank_list, null);

        popWindowbank = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.dismiss).setOnClickListener(view1 -> {
            popWindowbank.dismiss();
        });
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mPopBankListAdapte);

        // 点击其他地方消失
        popWindowbank.setFocusable(true);
        popWindowbank.setOutsideTouchable(true);
        popWindowbank.setBackgroundDrawable(new BitmapDrawable());
        popWindowbank.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindowbank.setAnimationStyle(R.style.pop_animation);

        popWindowbank.setAnimationStyle(R.style.pop_animation);
        popWindowbank.showAtLocation(v, Gravity.TOP, 0, 0);
        popWindowbank.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

}
