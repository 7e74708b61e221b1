/*
 * Reads the card from the extras when the screen starts and shows its bank name and card number.
 * The delete button sends the card id as request 1. On success the server's message is shown
 * before the screen closes, and on an error the message is shown and the screen stays.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.BankBean;

/**
 * @描述： 银行卡详情: the card in the "bean" extra; deleting it returns result 1 so the list reloads.
 */
@Route(path = "/me/BankDeliteActivity")
public class BankDeliteActivity extends BaseActivity {

    private BankBean.DataBean.ListBean mBean;

    @Override
    public int getViewId() {
        return R.layout.activity_bank_delite;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("银行卡详情");
        // The caller must pass this extra; the lines below and the delete call read mBean without
        // a null check.
        mBean = (BankBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_bank_name)).setText(mBean.getBank_name());
        ((TextView) findViewById(R.id.tv_card)).setText(mBean.getCard());
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_delete).setOnClickListener(v ->
                CommonApi.getInstance().bank_del(getToken(), mBean.getId() + "", this, 1));
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        showToast(base.getMsg());
        setResult(1);
        finish();
    }

    @Override
    public void error(Base base, int tag) {
        super.error(base, tag);
        showToast(base.getMsg());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
