/*
 * Shows a balance and links through ARouter paths to the top-up, withdrawal, statement,
 * withdrawal-record and bank-card screens. processLogic settles mMoney once, and the top-up and
 * withdrawal routes receive that same string as their "key" extra.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * @描述： 我的余额. The balance comes in the "key" extra; without it the one the me tab stored.
 */
@Route(path = "/me/MyYuEActivity")
public class MyYuEActivity extends BaseActivity {

    /**
     * Set in processLogic and read by the click handlers, so it must be assigned before any tap.
     */
    private String mMoney;

    @Override
    public int getViewId() {
        return R.layout.activity_my_yu_e;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的余额");
        // An empty or absent "key" extra falls back to SPUtils' "chongzhimoney" value. If that is
        // empty too, the next check shows 0.
        mMoney = isNull(getIntentString("key")) ? SPUtils.getInstance().getString("chongzhimoney") : getIntentString("key");
        if (isNull(mMoney)) {
            mMoney = "0";
        }
        ((TextView) findViewById(R.id.tv_money)).setText(mMoney);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_chongzhi).setOnClickListener(v ->
                ARouter.getInstance().build("/me/ChongZhiActivity").withString("key", mMoney).navigation());
        findViewById(R.id.btn_tixian).setOnClickListener(v ->
                ARouter.getInstance().build("/me/TiXianActivity").withString("key", mMoney).navigation());
        findViewById(R.id.rl_mingxi).setOnClickListener(v ->
                ARouter.getInstance().build("/me/CaiWuMingXiActivity").navigation());
        findViewById(R.id.rl_jilu).setOnClickListener(v ->
                ARouter.getInstance().build("/me/TiXianJILuActivity").navigation());
        findViewById(R.id.rl_bank).setOnClickListener(v ->
                ARouter.getInstance().build("/me/MyBankCarActivity").navigation());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
