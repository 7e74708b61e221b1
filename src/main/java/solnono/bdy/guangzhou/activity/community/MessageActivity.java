/*
 * Shows a paged list of community messages that loads from the server and supports pull-to-refresh
 * and load-more. Requests go through CommonApi with a request code, and the answers come back into
 * success(): code 1 replaces the list with the first page, and code 2 appends the next page. mList
 * is the list the adapter displays, so every change to it is followed by notifyDataSetChanged.
 * page holds the number of the next page that load-more will ask for.
 */
package solnono.bdy.guangzhou.activity.community;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CommunityMessageAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityMessageBean;
import solnono.bdy.guangzhou.utils.GetView;

@Route(path = "/community/MessageActivity")
public class MessageActivity extends BaseActivity {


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
     * Passed to the adapter by reference, so the adapter shows whatever this list holds; it is
     * changed in place and never replaced.
     */
    private List<CommunityMessageBean.DataBean.ListBean> mList = new ArrayList<>();
    private CommunityMessageAdapter mAdapter;
    /**
     * The next page to request on load-more; success() sets it to 2 after a first-page load and
     * adds one after each appended page.
     */
    private int page = 1;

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
        return R.layout.activity_message;
    }

    @Override
    protected void processLogic() {

        tvTitle.setText("消息详情");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on each resume, asking for 10 items, the same size that
        // pull-to-refresh and load-more use, so page numbers after a resume line up.
        CommonApi.getInstance().community_info(getToken(), 10, 1, MessageActivity.this, 1);

    }

    @Override
    protected void setListener() {

        rlBack.setOnClickListener(view -> finish());
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommunityMessageAdapter(getActivityContext(), R.layout.item_community_message, mList);
        rv.setAdapter(mAdapter);
        // The empty view is attached but hidden at first, so nothing shows as empty before the
        // first response arrives.
        mAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, MessageActivity.this, R.mipmap.shoucang_nodata, "暂无消息", true));
        // A message of type 2 opens the post detail, with the message id as news_id and its z_id
        // as community_id. Every other type opens the user centre in "me" mode, passing only the
        // message id.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, i) -> {
            if (mAdapter.getItem(i).getType() == 2) {
                ARouter.getInstance().build("/community/CommunityDeliteActivity")
                        .withString("news_id", mAdapter.getItem(i).getId() + "")
                        .withString("community_id", mAdapter.getItem(i).getZ_id() + "")
                        .navigation();
            } else {
                ARouter.getInstance().build("/community/UserCenterActivity")
                        .withString("type", "me")
                        .withString("news_id", mAdapter.getItem(i).getId() + "")
                        .navigation();
            }
        });
        // Load-more uses request code 2 so the answer is appended. The spinner is closed after 1.5
        // s whether or not a reply has come back.
        refrelayout.setOnLoadmoreListener(layout -> {
            CommonApi.getInstance().community_info(getToken(), 10, page, MessageActivity.this, 2);
            refrelayout.finishLoadmore(1500);
        });
        // Refresh asks for page 1 with code 1, the same request onResume makes, so the list is
        // replaced and not appended.
        refrelayout.setOnRefreshListener(layout -> {
            CommonApi.getInstance().community_info(getToken(), 10, 1, MessageActivity.this, 1);
            refrelayout.finishRefresh(1500);
        });
    }


    @Override
    public void success(int what, Base base) {
        super.success(what, base);
        switch (what) {
            case 1:
                CommunityMessageBean bean = (CommunityMessageBean) base;
                mList.clear();
                // After page 1 has loaded, the next load-more must ask for page 2. For example, a
                // refresh sets page to 2, load-more then asks for page 2, and the increment below
                // raises it to 3.
                page = 2;
                mList.addAll(bean.getDataX().getList());
                // The empty view is shown only when no items came back; otherwise it stays hidden.
                if (mList.size() == 0) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, MessageActivity.this, R.mipmap.shoucang_nodata, "暂无消息", true));
                } else {
                    mAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, MessageActivity.this, R.mipmap.shoucang_nodata, "暂无消息", true));
                }

                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                CommunityMessageBean bean1 = (CommunityMessageBean) base;
                // page only advances when a page has actually arrived, so a load-more that never
                // succeeds asks for the same page again next time.
                page++;
                mList.addAll(bean1.getDataX().getList());
                mAdapter.notifyDataSetChanged();
                break;

        }
    }
}
