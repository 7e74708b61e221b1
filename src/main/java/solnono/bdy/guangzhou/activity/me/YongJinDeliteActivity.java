/*
 * Shows a paged list of commission detail rows for one member and one list type, asking for ten
 * rows per request. The first load and each pull-to-refresh ask for page 1 with request code 1,
 * and that result replaces the list. Each load-more asks for the current page with code 2, and
 * that result is appended. success is the one place where the rows and the page counter change.
 * The adapter holds the same list object, so a notify call is enough to redraw it.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.FenXiaoDeliteAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.YongJInDeliteBean;

/**
 * @描述： 佣金明细 of one member ("member_id") in one list ("type"), ten per page.
 */
@Route(path = "/me/YongJinDeliteActivity")
public class YongJinDeliteActivity extends BaseActivity {

    private FenXiaoDeliteAdapter mAdapter;
    private List<YongJInDeliteBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Next page for load-more. A code-1 result sets it to 2, and each code-2 result adds one to
     * it, however many rows came back.
     */
    private int page = 1;
    private int mMemberId;
    private String mType;

    @Override
    public int getViewId() {
        return R.layout.activity_yong_jin_delite;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("佣金明细");
        // Becomes 0 when the extra is absent.
        mMemberId = getIntent().getIntExtra("member_id", 0);
        mType = getIntentString("type");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FenXiaoDeliteAdapter(this, R.layout.item_yongjin_delite, mList);
        rv.setAdapter(mAdapter);
        // Request code 1 tells success to replace the rows rather than append them.
        CommonApi.getInstance().select(getToken(), mType, mMemberId, 1, 10, this, 1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        SmartRefreshLayout refrelayout = findViewById(R.id.refrelayout);
        refrelayout.setOnRefreshListener(layout -> {
            CommonApi.getInstance().select(getToken(), mType, mMemberId, 1, 10, this, 1);
            // Hides the refresh indicator after 1500 ms, whenever the response arrives.
            layout.finishRefresh(1500);
        });
        refrelayout.setOnLoadmoreListener(layout -> {
            CommonApi.getInstance().select(getToken(), mType, mMemberId, page, 10, this, 2);
            layout.finishLoadmore(1500);
        });
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        YongJInDeliteBean bean = (YongJInDeliteBean) base;
        if (type == 1) {
            mList.clear();
            // Page 1 is now on screen. For example, a refresh followed by two load-mores requests
            // pages 2 and then 3.
            page = 2;
        } else {
            page++;
        }
        // A missing data or list object adds nothing; after a code-1 clear, that leaves the list
        // empty.
        if (bean.getDataX() != null && bean.getDataX().getList() != null) {
            mList.addAll(bean.getDataX().getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
