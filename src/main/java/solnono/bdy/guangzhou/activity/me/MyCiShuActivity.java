/*
 * Shows the user's remaining count and a paged history list, with pull-to-refresh and load-more. A
 * tag 1 request fetches page 1 and replaces the list; a tag 2 request fetches the page held in
 * page and appends it. success sets page to 2 after a tag 1 reply and increments it after each tag
 * 2 reply. The top-up button opens another screen with request code 1, and result code 1 from that
 * screen reloads page 1.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import solnono.bdy.guangzhou.adapter.MyCiShuAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.MyCiShuBean;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/me/MyCiShuActivity")
public class MyCiShuActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_chongzhi)
    CommonShapeButton btnChongzhi;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Next page for load-more to fetch. It starts at 1 and becomes 2 after the first page-1 reply.
     */
    private int page = 1;
    private MyCiShuAdapter mAdapter;
    private List<MyCiShuBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void processLogic() {
        // Hides the status bar, then sets its alpha to 0.
        BarUtils.setStatusBarVisibility(getWindow(), false);
        // Asks for page 1 with 20 rows and tag 1, so the reply replaces the list.
        CommonApi.getInstance().my_number(getToken(), 1, 20, this, 1);
        BarUtils.setStatusBarAlpha(this, 0);
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 1:
                MyCiShuBean bean = (MyCiShuBean) base;
                // Both levels are checked for null. If either is missing, the count and the list
                // keep their old values, but page is still reset to 2.
                if (bean.getDataX() != null) {
                    if (bean.getDataX().getList() != null) {
                        tvJifen.setText(bean.getDataX().getNumber() + "");
                        mList.clear();
                        mList.addAll(bean.getDataX().getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Page 1 is now loaded, so the next load-more asks for page 2. For example, a
                // refresh followed by two load-mores requests pages 1, 2 and 3, and page ends at
                // 4.
                page = 2;
                break;
            case 2:
                MyCiShuBean bean2 = (MyCiShuBean) base;
                if (bean2.getDataX() != null) {
                    if (bean2.getDataX().getList() != null) {
                        mList.addAll(bean2.getDataX().getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Incremented even when the reply had no list, so an empty reply also moves the
                // counter on.
                page++;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            CommonApi.getInstance().my_number(getToken(), 1, 20, this, 1);
        }
    }

    @Override
    protected void setListener() {
        refrelayout.setOnRefreshListener(layout -> {
            CommonApi.getInstance().my_number(getToken(), 1, 20, this, 1);
            // The refresh indicator closes after 1500 ms, whenever the reply arrives.
            refrelayout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(layout -> {
            // Tag 2 makes the reply append. page only advances in success, so a second load-more
            // before that reply asks for the same page again.
            CommonApi.getInstance().my_number(getToken(), page, 20, this, 2);
            refrelayout.finishLoadmore(1500);
        });
        // The adapter is created here over mList. success notifies it, so it must exist before any
        // reply is handled.
        mAdapter = new MyCiShuAdapter(this, R.layout.item_cishu, mList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_ci_shu;
    }

    @OnClick({R.id.rl_back, R.id.btn_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_chongzhi:
             // Request code 1, so a top-up screen that returns result 1 reloads the count and the
             // first page.
             ARouter.getInstance().build("/me/ChongZhiCiShuActivity").navigation(this,1);
                break;
        }
    }
}
