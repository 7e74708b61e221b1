/*
 * Lists the user's bank cards and opens a details screen for a tapped card, or an add screen from
 * the header icon. The list is loaded with tag 1, and each reply refills the shared beans list
 * that the adapter shows. Both child screens are opened with request code 1. When one returns
 * result code 1, this screen reloads the list and also sets result 1 for the screen that opened
 * it.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import solnono.bdy.guangzhou.utils.GetView;

@Route(path = "/me/MyBankCarActivity")
public class MyBankCarActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_tianjia)
    ImageView imTianjia;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BankCarAdapter mBankCarAdapter;

    /**
     * The adapter's backing list, refilled in place by each tag 1 reply.
     */
    private List<BankBean.DataBean.ListBean> beans = new ArrayList<>();

    @Override
    protected void processLogic() {
        // Starts loading with tag 1. The adapter that success updates is created in the lines just
        // below.
        CommonApi.getInstance().bank_list(getToken(), this, 1);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mBankCarAdapter = new BankCarAdapter(mContext, R.layout.item_bank_car, beans);
        rv.setAdapter(mBankCarAdapter);
        // Sets a placeholder view built from the no-data layout with the bank image and text.
        mBankCarAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, this, R.mipmap.bank_no_data, "无添加银行卡"));
        mBankCarAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Passes the whole tapped item as a Serializable extra and opens the details screen
            // with request code 1.
            ARouter.getInstance().build("/me/BankDeliteActivity").withSerializable("bean",mBankCarAdapter.getItem(position)).navigation(this, 1);
        });
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        if (type == 1) {
            BankBean bean = (BankBean) base;
            // Cleared and then refilled, so each reload replaces the rows.
            beans.clear();
            beans.addAll(bean.getDataX().getList());
            if (beans.size() == 1) {
                mBankCarAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, this, R.mipmap.bank_no_data, "无添加银行卡"));
            }
            mBankCarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // Passes the change upward: the screen that opened this one also receives result 1.
            setResult(1);
            CommonApi.getInstance().bank_list(getToken(), this, 1);
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar to match the bank page before the views are bound.
        setStatusBarColor(this, R.color.bank_bg);
        changeStatusBarTextColor(false);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_bank_car;
    }

    @OnClick({R.id.rl_back, R.id.im_tianjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_tianjia:
                ARouter.getInstance().build("/me/AddBankCarActivity").navigation(this, 1);
                break;
        }
    }
}
