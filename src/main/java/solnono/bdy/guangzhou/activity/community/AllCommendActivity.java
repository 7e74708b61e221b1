/*
 * Shows the comments of one community post, picked by the "community_id" intent extra, in a paged
 * list with pull-to-refresh and load-more. It also lets the user post a comment, reply to one
 * comment, or toggle a like on a comment. Each server call carries a request code, and success
 * routes the reply by that code: 1 replaces the list, 2 appends a page, 3 confirms a post and
 * reloads, and 4 updates one row's like state. mCommentid is shared by the reply icon, the send
 * button and the keyboard listener, and decides whether the next send goes to the post or to a
 * comment.
 */
package solnono.bdy.guangzhou.activity.community;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.AllCommendAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.AllCommendBean;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/community/AllCommendActivity")
public class AllCommendActivity extends BaseActivity {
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
    @BindView(R.id.ed_comment)
    EditText edComment;
    @BindView(R.id.btn_send)
    CommonShapeButton btnSend;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private AllCommendAdapter mAdapter;
    /**
     * Next page to ask for on load-more: a first-page load sets it to 2 and each appended page
     * adds one, so a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page = 1;
    private List<AllCommendBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * "0" sends the next text as a comment on the post; any other value is the id of the comment
     * being replied to.
     */
    private String mCommentid = "0";
    /**
     * Row last tapped in the list; the like response in success reads it to know which item to
     * change.
     */
    private int mPosition;

    @Override
    public int getViewId() {
        return R.layout.activity_all_commend;
    }

    @Override
    protected void setListener() {


        //加载更多
        refrelayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Closes the footer after a fixed 1500 ms delay, not when the data arrives.
                refrelayout.finishLoadmore(1500);
                // Asks for 10 items of page `page` under code 2, so success appends rather than
                // replaces.
                CommonApi.getInstance().comment_list(getToken(), getIntentString("community_id"), 10, page, AllCommendActivity.this, 2);

            }
        });
        //刷新
        refrelayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refrelayout.finishRefresh(1500);
                // Always asks for page 1 under code 1, which clears the list and resets the page
                // counter.
                CommonApi.getInstance().comment_list(getToken(), getIntentString("community_id"), 10, 1, AllCommendActivity.this, 1);
            }
        });
        // Infers keyboard show and hide from the window's visible height, so that closing the
        // keyboard drops a pending reply target.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Holds the visible frame's height itself, not a difference, despite the name.
                int heightDifference = r.height();
                //首次记录当前窗口的可见高度
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = heightDifference;
                    return;
                }
                //窗口没有变化
                if (rootViewVisibleHeight == heightDifference) {
                    return;
                }
                //可见高度减少超过200 则出现软键盘
                if (rootViewVisibleHeight - heightDifference > 200) {
                    rootViewVisibleHeight = heightDifference;
                    return;
                }
                //可见高度增加超过200 则软键盘已隐藏
                if (heightDifference - rootViewVisibleHeight > 200) {
                    //软键盘收起后恢复为评论文章
                    mCommentid = "0";

                    rootViewVisibleHeight = heightDifference;
                    return;
                }

            }
        });
    }

    /**
     * 保存上一次的窗口可见高度
     */
    int rootViewVisibleHeight;

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                AllCommendBean baseList = (AllCommendBean) base;
                // Clearing first makes a refresh replace the rows instead of stacking a second
                // copy of page 1.
                mList.clear();
                page = 2;
                mList.addAll(baseList.getDataX().getList());
                mAdapter.notifyDataSetChanged();

                break;
            case 2:
                AllCommendBean baseList2 = (AllCommendBean) base;
                page++;
                mList.addAll(baseList2.getDataX().getList());
                mAdapter.notifyDataSetChanged();

                break;
            case 3:
                showToast(base.getMsg());
                // After a post succeeds, the target goes back to the post, the input is emptied
                // and page 1 is reloaded so the new comment appears.
                mCommentid = "0";
                edComment.setText("");
                CommonApi.getInstance().comment_list(getToken(), getIntentString("community_id"), 10, 1, AllCommendActivity.this, 1);
                break;
            case 4:
                // Matches the exact server message: the like-succeeded text sets the flag to 1 and
                // adds one to the count, and the cancel-succeeded text sets 0 and subtracts one.
                // Any other message leaves the item unchanged, but the row is still redrawn.
                if ("点赞成功".equals(base.getMsg())) {
                    mList.get(mPosition).setIs_fabulous(1);
                    mList.get(mPosition).setFabulous(mList.get(mPosition).getFabulous() + 1);
                } else if ("取消成功".equals(base.getMsg())) {
                    mList.get(mPosition).setIs_fabulous(0);
                    mList.get(mPosition).setFabulous(mList.get(mPosition).getFabulous() - 1);

                }
                mAdapter.notifyItemChanged(mPosition);
                break;
        }

    }

    @Override
    protected void processLogic() {
        tvTitle.setText("全部评论");
        rlBack.setOnClickListener(view -> {
            finish();
        });
        btnSend.setOnClickListener(view -> {
            // Empty input shows a prompt and sends nothing.
            if (isNull(edComment)) {
                showToast("请输入评论内容");
                return;
            }
            // When the target is "0", type "1" is sent with the community id; otherwise type "2"
            // is sent with the chosen comment's id. Both replies come back under code 3.
            if ("0".equals(mCommentid))
                CommonApi.getInstance().comment_add(getToken(), getIntentString("community_id"), getString(edComment), "1", this, 3);
            else
                CommonApi.getInstance().comment_add(getToken(), mCommentid, getString(edComment), "2", this, 3);

        });
        // The first load uses the refresh code, so it fills the list and sets page to 2.
        CommonApi.getInstance().comment_list(getToken(), getIntentString("community_id"), 10, 1, this, 1);
        // The adapter is given mList itself, so success changes mList and then only notifies.
        mAdapter = new AllCommendAdapter(getActivityContext(), R.layout.item_community_delite_pinglun, mList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                case R.id.im_pinglun://回复评论
                    // Stores the id as a string; sends stay replies to this comment until the
                    // keyboard closes or a post succeeds.
                    mCommentid = mAdapter.getItem(mPosition).getId() + "";
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // showSoftInput only opens the keyboard, so an already open keyboard stays
                    // open.
                    edComment.requestFocus();
                    imm1.showSoftInput(edComment, InputMethodManager.SHOW_IMPLICIT);//显示软键盘

                    break;
                case R.id.im_zan://评论点赞
                    // The result arrives under code 4, which uses the mPosition set above to
                    // update this row.
                    CommonApi.getInstance().like(getToken(), mAdapter.getItem(position).getId() + "", 2, this, 4);


                    break;
            }
        });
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
}
