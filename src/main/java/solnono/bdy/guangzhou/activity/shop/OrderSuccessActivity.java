/*
 * Confirms a payment with the amount taken from the launching intent. From here the user goes back
 * or opens that order's detail by its order number, and either way the result code set in
 * processLogic is what the caller receives.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;

/**
 * 支付成功: the amount paid ("order_amount") and the order ("order_on"); result 1 tells the
 * caller to reload.
 */
@Route(path = "/shop/OrderSuccessActivity")
public class OrderSuccessActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_order_success;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
        ((TextView) findViewById(R.id.tv_money)).setText("实付金额：￥" + getIntentString("order_amount"));
        // Set before any button is pressed, so every exit, the system back key included, returns
        // result 1 to a caller that started this screen for a result.
        setResult(1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_look).setOnClickListener(v -> {
            ARouter.getInstance().build("/me/OrderDeliteActivity")
                    .withString("order_on", getIntentString("order_on"))
                    .navigation();
            // Finishing after navigating takes this screen off the back stack, so backing out of
            // the order detail skips the confirmation.
            finish();
        });
    }
}
