/*
 * Shows a community profile screen, either for the signed-in user or for another member chosen by
 * the caller's intent extras. processLogic sends one profile request tagged 1, and success handles
 * the reply: it fills the header counts, stores member_id and appends posts to mList, which the
 * adapter from setListener shares by reference. Taps go through onViewClicked, where the follow
 * button sends a request tagged 2 whose reply changes the follow label and sets the activity
 * result. member_id and mBean stay null until the first reply, and the taps that depend on them do
 * nothing before then.
 */
package solnono.bdy.guangzhou.activity.community;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import solnono.bdy.guangzhou.adapter.UserCenterAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityHomePageBean;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;

/**
 * 个人中心
 */
@Route(path = "/community/UserCenterActivity")
public class UserCenterActivity extends BaseActivity {


    /**
     * Each annotated field is assigned by UserCenterActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and is cleared again by its unbind.
     */
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.im_setting)
    ImageView imSetting;
    @BindView(R.id.news)
    ImageView news;
    @BindView(R.id.tv_news_message)
    AppCompatTextView tvNewsMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.ll_fensi)
    LinearLayout llFensi;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.za)
    TextView za;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.is_guanzhu)
    TextView isGuanzhu;
    @BindView(R.id.view)
    View view;

    private UserCenterAdapter mAdapter;

    /**
     * The list is owned here and handed to the adapter, and items are only ever appended to it.
     */
    private List<CommunityHomePageBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Holds the last profile reply; the follow click reads the displayed user's id from it.
     */
    private CommunityHomePageBean mBean;

    /**
     * Holds the displayed user's id as a string, set from the reply; the following and fans taps
     * check it before opening their lists.
     */
    private String member_id;

    @Override
    protected void processLogic() {
        llBack.setOnClickListener((View v) -> finish());
        // Only the exact extra "me" selects the own-profile request; any other value, including a
        // missing one, takes the other-member branch. The trailing 1 is the tag that success
        // matches.
        if ("me".equals(getIntentString("type"))) {
            isGuanzhu.setVisibility(View.GONE);
            CommonApi.getInstance().my_home(getToken(), 10, 1, getIntentString("news_id"), this, 1);
        } else {
            //其他人的中心
            CommonApi.getInstance().my_home(getIntentString("member_id"), getToken(), 10, 1, this, 1);
            // Hides the collection entry, the divider and the settings icon on another member's
            // profile.
            llShoucang.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            imSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(int what, Base original) {
        super.success(what, original);
        switch (what) {
            //个人中心首页
            case 1:
                mBean = (CommunityHomePageBean) original;
                // A reply without a user leaves the header untouched, but its post list is still
                // loaded below.
                if (mBean.getDataX().getUser() != null) {
                    displayImage(mBean.getDataX().getUser().getHeadimg(), imHead);
                    tvName.setText(mBean.getDataX().getUser().getName());
                    // Counts are concatenated with "" so setText gets a String; passing a bare int
                    // would make setText treat it as a string resource id.
                    tvGuanzhu.setText(mBean.getDataX().getUser().getGz_count() + "");
                    tvFensi.setText(mBean.getDataX().getUser().getFans_count() + "");
                    tvShoucang.setText(mBean.getDataX().getUser().getCang_count() + "");
                    tvZan.setText(mBean.getDataX().getUser().getAll_fabulous() + "");
                    member_id = mBean.getDataX().getUser().getId() + "";
                    // Only the value 1 counts as followed; any other value shows the plain follow
                    // label.
                    if (mBean.getDataX().getUser().getIs_gz() == 1) {
                        isGuanzhu.setText("已关注");
                    } else {
                        isGuanzhu.setText("关注");
                    }
                }
                if (mBean.getDataX().getList() != null) {
                    // Posts are appended rather than replaced, so a second tag-1 reply would add
                    // its posts after those already shown.
                    mList.addAll(mBean.getDataX().getList());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            //关注
            case 2:
                // The reply is matched by its exact message text; any other message leaves both
                // the label and the result unchanged.
                if ("关注成功".equals(original.getMsg())) {
                    isGuanzhu.setText("已关注");
                    // The result is 2 after following and 1 after unfollowing, so the calling
                    // screen can tell which state the user ended in.
                    setResult(2);
                } else if ("取消成功".equals(original.getMsg())) {
                    isGuanzhu.setText("关注");
                    setResult(1);
                }
                break;
        }
    }

    @Override
    protected void setListener() {
        // The adapter holds mList itself, which is why success can call addAll and notify without
        // handing it new data.
        mAdapter = new UserCenterAdapter(getActivityContext(), R.layout.item_user_center, mList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // A click on any child view in a row opens the detail screen for that row's post, passing
        // the post id as a string.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/community/CommunityDeliteActivity").withString("community_id", mAdapter.getItem(position).getId() + "").navigation());
    }

    @Override
    protected void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        ButterKnife.bind(this);
        BarUtils.setNavBarImmersive(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_user_center;
    }


    @OnClick({R.id.ll_zan, R.id.im_setting, R.id.rl_message, R.id.ll_guanzhu, R.id.ll_fensi, R.id.ll_shoucang, R.id.ll_back, R.id.is_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
                //消息
                ARouter.getInstance().build("/community/MessageActivity").navigation();
                break;
            case R.id.ll_guanzhu:
                //我的关注
                if (isNull(member_id) || "other".equals(getIntentString("type"))) {
                    return;
                }
                // Passes the viewed user's id, the kind of list to show and the caller's type
                // extra on to the list screen.
                ARouter.getInstance().build("/community/MyAttentionActivity").withString("member_id", member_id).withString("type", "关注").withString("user", getIntentString("type")).navigation();
                break;
            case R.id.ll_fensi:
                //我的粉丝
                if (isNull(member_id) || "other".equals(getIntentString("type"))) {
                    return;
                }
                ARouter.getInstance().build("/community/MyAttentionActivity").withString("member_id", member_id).withString("type", "粉丝").withString("user", getIntentString("type")).navigation();
                break;
            case R.id.ll_shoucang:
                //我的收藏
                ARouter.getInstance().build("/me/MyCollectionActivity").withString("type", "社区").navigation();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.im_setting:
                //跳转到用户发布
                ARouter.getInstance().build("/community/CommunitySendActivity").navigation(this, 1);
                break;
            case R.id.is_guanzhu:
                //关注操作
                if (mBean == null || mBean.getDataX().getUser() == null) {
                    // user data not loaded yet
                    break;
                }
                // Tag 2 routes the reply to the follow branch of success, where the reply's
                // message decides whether the label reads followed or not.
                CommonApi.getInstance().attention(getToken(), mBean.getDataX().getUser().getId() + "", this, 2);
                break;
        }
    }

}
