/*
 * Shows a paged list of either the accounts a member follows or that member's followers, for
 * either the current user or someone else, chosen by intent extras. The same request (follow list
 * or fan list, 20 per page, with a "2" or "1" mode string) is rebuilt on first load, refresh,
 * load-more and the return from a user page. success() then replaces the list for request code 1
 * or appends to it for code 2, using page to track which page comes next.
 */
package solnono.bdy.guangzhou.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CommunityAttentionAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityAttentionBean;

@Route(path = "/community/MyAttentionActivity")
public class MyAttentionActivity extends BaseActivity {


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
     * Shared with the adapter by reference and changed only in place, so notifyDataSetChanged is
     * enough to redraw it.
     */
    private List<CommunityAttentionBean.DataBean.ListBean> mList = new ArrayList<>();
    private CommunityAttentionAdapter mAdapter;
    private int page = 1;
    /**
     * The intent's "type" extra, kept so that the refresh, load-more and result handlers pick the
     * same list as the first load.
     */
    private String type;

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
        return R.layout.activity_my_attention;
    }

    @Override
    protected void processLogic() {
        rlBack.setOnClickListener(view -> finish());
        type = getIntentString("type");
        // A "type" equal to "关注" selects the follow list; any other value, including a missing
        // one, selects the fan list.
        if ("关注".equals(type)) {
            // A "user" extra of "me" sends mode "2" and a first-person title; any other value
            // sends "1" and a third-person title. The member id comes from the intent in both
            // cases.
            if ("me".equals(getIntentString("user"))) {
                tvTitle.setText("我的关注");
                CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, 1, "2", MyAttentionActivity.this, 1);
            } else {
                tvTitle.setText("他的关注");
                CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, 1, "1", MyAttentionActivity.this, 1);
            }

        } else {
            if ("me".equals(getIntentString("user"))) {
                tvTitle.setText("我的粉丝");
                CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, 1, "2", MyAttentionActivity.this, 1);
            } else {
                tvTitle.setText("他的粉丝");
                CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, 1, "1", MyAttentionActivity.this, 1);
            }

        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also receives type, so it can tell which of the two lists it is showing.
        mAdapter = new CommunityAttentionAdapter(this, R.layout.item_attention_fensi, mList, type);
        rv.setAdapter(mAdapter);
        // Each row opens that member's user centre with request code 1; onActivityResult reloads
        // the list when the page finishes with result 1.
        mAdapter.setOnRecyclerViewItemClickListener((view, i) -> ARouter.getInstance()
                .build("/community/UserCenterActivity")
                .withString("type", "other")
                .withString("member_id", mAdapter.getItem(i).getId() + "")
                .navigation(this, 1));
    }

    @Override
    protected void setListener() {
        // The spinner is set to close after 1.5 s before the request is sent. success() also
        // closes it as soon as a reply arrives.
        refrelayout.setOnRefreshListener(layout -> {
            refrelayout.finishRefresh(1500);
            if ("关注".equals(type)) {
                if ("me".equals(getIntentString("user"))) {
                    CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, 1, "2", MyAttentionActivity.this, 1);
                } else {
                    CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, 1, "1", MyAttentionActivity.this, 1);
                }

            } else {
                if ("me".equals(getIntentString("user"))) {
                    CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, 1, "2", MyAttentionActivity.this, 1);
                } else {
                    CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, 1, "1", MyAttentionActivity.this, 1);
                }

            }
        });
        // Load-more asks for the page held in page, with request code 2 so the reply is appended
        // rather than replacing the list.
        refrelayout.setOnLoadmoreListener(layout -> {
            refrelayout.finishLoadmore(1500);
            if ("关注".equals(type)) {
                if ("me".equals(getIntentString("user"))) {
                    CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, page, "2", MyAttentionActivity.this, 2);
                } else {
                    CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, page, "1", MyAttentionActivity.this, 2);
                }

            } else {
                if ("me".equals(getIntentString("user"))) {
                    CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, page, "2", MyAttentionActivity.this, 2);
                } else {
                    CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, page, "1", MyAttentionActivity.this, 2);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The list is reloaded from page 1 only when the user centre opened from a row returns
        // result 1; any other return leaves it as it was.
        if (requestCode == 1 && resultCode == 1) {
            if ("关注".equals(type)) {
                if ("me".equals(getIntentString("user"))) {
                    CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, 1, "2", MyAttentionActivity.this, 1);
                } else {
                    CommonApi.getInstance().attention_list(getIntentString("member_id"), getToken(), 20, 1, "1", MyAttentionActivity.this, 1);
                }

            } else {
                if ("me".equals(getIntentString("user"))) {
                    CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, 1, "2", MyAttentionActivity.this, 1);
                } else {
                    CommonApi.getInstance().my_fans(getIntentString("member_id"), getToken(), 20, 1, "1", MyAttentionActivity.this, 1);
                }

            }
        }
    }

    @Override
    public void success(int what, Base base) {
        super.success(what, base);
        // Both indicators are closed on any successful reply, whichever gesture started the
        // request.
        refrelayout.finishLoadmore();
        refrelayout.finishRefresh();
        switch (what) {
            case 1:
                CommunityAttentionBean bean = (CommunityAttentionBean) base;
                // A fresh first page resets paging: page becomes 2, so the next load-more asks for
                // page 2 and, once it arrives, the increment below makes it 3.
                page = 2;
                mList.clear();
                mList.addAll(bean.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                CommunityAttentionBean bean1 = (CommunityAttentionBean) base;
                // page advances only after a page has arrived, so a failed load-more asks for the
                // same page again next time.
                page++;
                mList.addAll(bean1.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                break;

        }
    }
}
