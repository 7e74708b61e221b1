/*
 * Lets the user withdraw money to a chosen bank card. processLogic shows the balance from the
 * "key" extra, sets up the amount field and a card list backed by the shared beans list, and
 * requests the cards with tag 1. Tapping a card marks it as the only selected one and stores its
 * id in mCardId. The confirm button checks that an amount and a card are set before it sends the
 * withdrawal with tag 2. success routes on the tag: 1 refills the list, and 2 opens
 * SendTiXianActivity with the entered amount and closes this screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.BankCarAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.BankBean;
import solnono.bdy.guangzhou.utils.CashierInputFilter;

/**
 * @描述： 余额提现 to one of the user's bank cards. The balance comes in "key"; a sent request opens
 * SendTiXianActivity with the amount.
 */
@Route(path = "/me/TiXianActivity")
public class TiXianActivity extends BaseActivity {

    private EditText edMoney;
    private BankCarAdapter mBankCarAdapter;
    /**
     * Shared with the adapter that renders it, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<BankBean.DataBean.ListBean> beans = new ArrayList<>();
    /**
     * Id of the selected card as a string. It stays null until a card is tapped, and the confirm
     * button checks for that.
     */
    private String mCardId;

    @Override
    public int getViewId() {
        return R.layout.activity_ti_xian;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        ((TextView) findViewById(R.id.tv_yue)).setText("可提现余额：￥" + (isNull(getIntentString("key")) ? "0" : getIntentString("key")));
        edMoney = findViewById(R.id.ed_money);
        // CashierInputFilter restricts what can be typed into the amount field, which is later
        // sent as a string.
        edMoney.setFilters(new CashierInputFilter[]{new CashierInputFilter()});
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mBankCarAdapter = new BankCarAdapter(this, R.layout.item_bank_car, beans, 1);
        rv.setAdapter(mBankCarAdapter);
        mBankCarAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Clearing every flag first keeps a single card selected. For example, with cards 0, 1
            // and 2 and card 0 selected, tapping 2 leaves only card 2 marked.
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setClick(false);
            }
            beans.get(position).setClick(true);
            // Appending "" turns the id into the string form that withdraw_add takes.
            mCardId = beans.get(position).getId() + "";
            mBankCarAdapter.notifyDataSetChanged();
        });
        // The card list stays empty until success arrives with tag 1.
        CommonApi.getInstance().bank_list(getToken(), this, 1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.title_right).setOnClickListener(v ->
                ARouter.getInstance().build("/me/TiXianJILuActivity").navigation());
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The checks run in order, so with neither an amount nor a card the user sees only the
            // amount message.
            if (isNull(edMoney)) {
                showToast("请输入提现金额");
                return;
            }
            if (isNull(mCardId)) {
                showToast("请选择银行卡");
                return;
            }
            CommonApi.getInstance().withdraw_add(getToken(), getString(edMoney), mCardId, this, 2);
        });
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 1:
                BankBean bean = (BankBean) base;
                // Clearing before adding keeps the list from doubling if the cards arrive again; a
                // reply with no list leaves it empty.
                beans.clear();
                if (bean.getDataX() != null && bean.getDataX().getList() != null) {
                    beans.addAll(bean.getDataX().getList());
                }
                mBankCarAdapter.notifyDataSetChanged();
                break;
            case 2:
                // The amount is read from the field again when the reply arrives and is passed on
                // as the "key" extra.
                ARouter.getInstance().build("/me/SendTiXianActivity").withString("key", getString(edMoney)).navigation();
                finish();
                break;
        }
    }

    @Override
    public void error(Base base, int tag) {
        super.error(base, tag);
        // Every failed request, whatever its tag, is reported with the server's message.
        showToast(base.getMsg());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
