/*
 * Lists the evaluations for the goods given by the "goods_id" extra, ten per page, with
 * pull-to-refresh and load-more. Request code 1 loads page 1 and replaces the list; request code 2
 * loads the page held in page and appends to it. For example, after the first load page becomes 2,
 * a load-more then asks for page 2, and on success page becomes 3.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.EvalauationAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.AllEvalauatBean;

@Route(path = "/shop/AllEvalauationActivity")
public class AllEvalauationActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * Created in processLogic over mList, so success can redraw it by notifying after list
     * changes.
     */
    private EvalauationAdapter mEvalauationAdapter;
    private List<AllEvalauatBean.DataBean.ListBean> mList = new ArrayList<>();
    private int page = 1;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_all_evalauation;
    }

    @Override
    protected void processLogic() {
        rlBack.setOnClickListener(view -> finish());
        // The initial load uses code 1, so its reply replaces the list and resets paging.
        CommonApi.getInstance().goods_comment(getIntentString("goods_id"), 1, 10, this, 1);
        tvTitle.setText("评价");
        rv.setLayoutManager(new LinearLayoutManager(this));
        mEvalauationAdapter = new EvalauationAdapter(getActivityContext(), R.layout.item_evalauation, mList);
        rv.setAdapter(mEvalauationAdapter);
        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            // The load-more indicator is closed after 1500 ms, whether or not the reply has
            // arrived.
            refreshlayout.finishLoadmore(1500);
            // Asks for the next unloaded page; page advances only when that reply succeeds.
            CommonApi.getInstance().goods_comment(getIntentString("goods_id"), page, 10, this, 2);
        });
        refrelayout.setOnRefreshListener(refreshlayout -> {
            refrelayout.finishRefresh(1500);
            // A refresh reloads page 1 with code 1, which clears the list and sets page back to 2.
            CommonApi.getInstance().goods_comment(getIntentString("goods_id"), 1, 10, this, 1);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                mList.clear();
                AllEvalauatBean bean1 = (AllEvalauatBean) base;
                mList.addAll(bean1.getDataX().getList());
                mEvalauationAdapter.notifyDataSetChanged();
                // Page 1 is now shown, so the next load-more asks for page 2.
                page = 2;
                break;
            case 2:
                AllEvalauatBean bean2 = (AllEvalauatBean) base;
                mList.addAll(bean2.getDataX().getList());
                mEvalauationAdapter.notifyDataSetChanged();
                // Counts the appended page, so the next load-more fetches the page after it.
                page += 1;
                break;
        }
    }
}
