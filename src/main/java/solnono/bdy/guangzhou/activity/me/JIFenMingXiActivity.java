/*
 * Shows an integral total and a list of entries, paged ten at a time with pull-to-refresh and
 * load-more. Page 1 is requested with code 1 at start and on every refresh. That reply replaces
 * the list, sets the total and moves page to 2. Load-more asks for the current page with code 2,
 * and its reply appends entries and advances page.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.IntegerAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.IntegralBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.BarUtils;

@Route(path = "/me/JIFenMingXiActivity")
public class JIFenMingXiActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;


    private IntegerAdapter mShouZhiAdapter;
    /**
     * Next page load-more will request; it stays 1 until the first code-1 reply sets it to 2.
     */
    private int page = 1;
    private List<IntegralBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and makes it fully transparent before the views are bound.
        BarUtils.setStatusBarVisibility(getWindow(), false);
        BarUtils.setStatusBarAlpha(this, 0);
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        rlBack.setOnClickListener(v -> finish());
        CommonApi.getInstance().integral(getToken(), 10, 1, this, 1);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mShouZhiAdapter = new IntegerAdapter(this, R.layout.item_shouzhi, mList);
        // Shown by the adapter when the list has no entries.
        mShouZhiAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, this, R.mipmap.shoucang_nodata, "暂无内容"));
        rv.setAdapter(mShouZhiAdapter);
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            // page only advances in success case 2, so a second load-more sent before the first
            // reply comes back asks for the same page again.
            CommonApi.getInstance().integral(getToken(), 10, page, this, 2);
            // Ends the load indicator after a fixed 1500 ms, whether or not the reply has arrived.
            refreshLayout.finishLoadmore(1500);

        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            // a refresh reloads from the first page
            CommonApi.getInstance().integral(getToken(), 10, 1, this, 1);
            refreshLayout.finishRefresh(1500);
        });

    }

    @Override
    public int getViewId() {
        return R.layout.activity_jifen_ming_xi;
    }

    @Override
    public void success(int requestCode, Base baseBean) {
        super.success(requestCode, baseBean);
        switch (requestCode) {
            case 1:
                IntegralBean integralBean = (IntegralBean) baseBean;
                mList.clear();
                // Page 1 has just been loaded, so the next load-more asks for page 2.
                page = 2;
                // Appending "" turns the integral value into a String for setText.
                tvJifen.setText(integralBean.getDataX().getIntegral() + "");
                mList.addAll(integralBean.getDataX().getList());
                if (mList.size() == 1) {
                    mShouZhiAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, this, R.mipmap.shoucang_nodata, "暂无内容"));

                }
                mShouZhiAdapter.notifyDataSetChanged();
                break;
            case 2:
                IntegralBean integralBean2 = (IntegralBean) baseBean;
                // Moves to the next page after each load-more reply; for example, after page 2
                // comes back, page becomes 3.
                page++;
                mList.addAll(integralBean2.getDataX().getList());
                mShouZhiAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Bound to rl_back through the generated binding's debounced listener.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
