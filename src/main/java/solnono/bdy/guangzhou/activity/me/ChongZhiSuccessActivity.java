/*
 * Confirms a completed money recharge and moves the user on to the balance screen. processLogic
 * reads the new amount, the payment type label and the previous balance from the launching intent.
 * The confirm button adds the two amounts, stores the sum in SPUtils under "chongzhimoney" and
 * opens MyYuEActivity in a fresh task with the sum as "key".
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * @描述： 充值金额成功
 */
@Route(path = "/me/ChongZhiSuccessActivity")
public class ChongZhiSuccessActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout       rlBack;
    @BindView(R.id.tv_title)
    TextView             tvTitle;
    @BindView(R.id.title_right)
    TextView             titleRight;
    @BindView(R.id.tv_pay_type)
    TextView             tvPayType;
    @BindView(R.id.tv_pay_money)
    TextView             tvPayMoney;
    @BindView(R.id.btn_ok)
    CommonShapeButton    btnOk;

    @Override
    protected void processLogic() {
        tvTitle.setText("充值");

        oldmoney = getIntentString("oldmoney");
        mNewmoney = getIntentString("money");
        // The amount is shown with a yuan sign prefix, e.g. "100" appears as "￥100".
        tvPayMoney.setText("￥"+mNewmoney);
        tvPayType.setText(getIntentString("type"));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_chong_zhi_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both are filled by processLogic and read in the btn_ok branch, which parses them as decimal
     * numbers.
     */
    private String oldmoney = "";
    private String mNewmoney;
    @OnClick({R.id.rl_back,R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_ok:

                // BigDecimal adds the decimal strings exactly before converting to double, e.g.
                // "10.1" plus "20.2" gives 30.3 rather than the 30.299999999999997 a plain double
                // sum yields.
                double money = new BigDecimal(oldmoney).add(new BigDecimal(mNewmoney)).doubleValue();

                // money+"" formats the double, so a sum of 50 is stored and passed on as "50.0".
                SPUtils.getInstance().put("chongzhimoney", money+"");

                // Both flags are passed in one call, so FLAG_ACTIVITY_NEW_TASK and CLEAR_TASK
                // both take effect.
                ARouter.getInstance().build("/me/MyYuEActivity")
                        .withString("key",money+"")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;
        }
    }
}
