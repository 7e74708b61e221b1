/*
 * Shows one community post in detail and lets a signed-in user follow, like, collect, comment on,
 * share and contact its author. The post has a square banner of images and videos, the author, the
 * text, counters and the comment list. Every network call here goes through CommonApi with this
 * activity as the callback and a request code, and success() dispatches on that code, so a code
 * passed to a call must match a case there. The detail load (code 1) fills mBean and mListBean,
 * which later actions read, and posting a comment (code 4) repeats that load. Contacting the
 * author is a chain: confirm in a popup, query the user grade (8), fetch the phone (9), then dial
 * through call(), which may first ask for the calling permission.
 */
package solnono.bdy.guangzhou.activity.community;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.adapter.BannerViewAdapter;
import solnono.bdy.guangzhou.adapter.CommunityDeliteAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.BannerModel;
import solnono.bdy.guangzhou.bean.CommunityDeliteBean;
import solnono.bdy.guangzhou.bean.FenXingBean;
import solnono.bdy.guangzhou.bean.GetPhone;
import solnono.bdy.guangzhou.bean.UserStatuBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.ShareUtils;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.utils.util.ScreenUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/community/CommunityDeliteActivity")
public class CommunityDeliteActivity extends BaseActivity implements ShareUtils.OnShareClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_tit)
    RelativeLayout rlTit;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_biaoti)
    AppCompatTextView tvBiaoti;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.im_me_head)
    CircleImageView imMeHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_guanzhu)
    CommonShapeButton btnGuanzhu;
    @BindView(R.id.btn_recommend)
    CommonShapeButton btnRecommend;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_dingwei)
    TextView tvDingwei;
    @BindView(R.id.rl_commend)
    RelativeLayout rlCommend;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.rl_other)
    LinearLayout rlOther;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.ll_dingwei)
    LinearLayout llDingwei;
    @BindView(R.id.tv_index)
    AppCompatTextView tvIndex;
    @BindView(R.id.rl_viewpage)
    RelativeLayout rlViewpage;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.im_zan)
    ImageView imZan;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.im_collencion)
    ImageView imCollencion;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ed_comment)
    EditText edComment;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private CommunityDeliteAdapter mAdapter;
    /**
     * Target of the next comment sent from the input box: "0" means a top-level comment on the
     * post, and any other value is the id of the comment being replied to. It is set by tapping a
     * row's reply icon and reset to "0" after a successful post or when the keyboard closes.
     */
    private String mCommentid = "0";
    private CommunityDeliteBean mBean;
    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place on each detail load
     * so the adapter keeps the same reference, and the comment-like callback edits its entries
     * directly.
     */
    private List<CommunityDeliteBean.DataBean.ListBean.Evaluation> mList = new ArrayList<>();
    /**
     * Banner entries built from the post's banner URLs; the page index label and the page listener
     * read its size.
     */
    private List<BannerModel> mBannerModels = new ArrayList<>();

    private BannerViewAdapter mBannerViewAdapter;
    /**
     * Row of the comment last tapped; the code-5 like callback updates and redraws whatever row
     * this holds when the response arrives.
     */
    private int mPosition;
    /**
     * Contact popup built by the btn_recommend handler. The grade (8) and phone (9) callbacks
     * reach into its views, and it is set to null after a matching activity result.
     */
    private PopWindowMananger mPopWindowMananger;
    /**
     * Message text in the contact popup, rewritten by the grade callback with the server's
     * explanation.
     */
    private TextView mContent;
    /**
     * Confirm button of the contact popup; the grade callback relabels it to match mUserStatu.
     */
    private TextView mGovip;
    /**
     * Post data from the last detail load; its id is what get_phone receives.
     */
    private CommunityDeliteBean.DataBean.ListBean mListBean;
    //0等于需查询用户等级，3等于需开通会员，4等于联系客服
    private int mUserStatu = 0;
    /**
     * Link string from the grade response for grades 4 and 5, opened with ACTION_VIEW when confirm
     * is pressed in status 4.
     */
    private String mJiefengkefuqq;
    private boolean isZoo = false;
    /**
     * WeChat id from the phone response; until that response arrives, tapping the WeChat row only
     * shows a failure toast.
     */
    private String mWx;
    private ClipboardManager cm;
    private ClipData mClipData;

    /**
     * Makes the bars transparent, sizes the banner area, then starts the detail load whose answer
     * arrives in success() with code 1. Coordinates come from the stored "lon" and "lat"
     * preferences, and the post is named by the "community_id" and "news_id" intent extras.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void processLogic() {
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(this, 0);

        // A MATCH_PARENT width with the height set to the screen width makes the banner square,
        // e.g. 1080 x 1080 on a screen 1080 pixels wide.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = ScreenUtils.getDp(this).widthPixels;
        linearParams.height = height;
        // 轮播区域高度设为屏幕宽度（像素值）
        rlViewpage.setLayoutParams(linearParams);

        CommonApi.getInstance().communityselect(getToken(), getIntentString("community_id"), SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), getIntentString("news_id"), this, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setListener() {
        // Binds the comment list, the send action of the input box and the keyboard detector.
        // Every row action and every send needs a token and opens the login route without one.
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommunityDeliteAdapter(getActivityContext(), R.layout.item_community_delite_pinglun, mList);
        rv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            if (isNull(getToken())) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            // Saved before the switch so the asynchronous like response (code 5) knows which row
            // to update.
            mPosition = position;
            switch (view.getId()) {
                case R.id.im_pinglun:
                    // Makes the next sent comment a reply to this row.
                    mCommentid = mAdapter.getItem(mPosition).getId() + "";
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                    // Focus comes first so the keyboard opens on the comment box.
                    edComment.requestFocus();
                    imm.showSoftInput(edComment, InputMethodManager.SHOW_IMPLICIT); // 显示软键盘

                    break;
                case R.id.im_zan:
                    // Passes the comment id with 2, while the post like passes community_id with
                    // 1; this answer comes back as code 5.
                    CommonApi.getInstance().like(getToken(), mAdapter.getItem(position).getId() + "", 2, this, 5);
                    break;
            }
        });

        edComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (isNull(getToken())) {
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                        return true;
                    }
                    if (isNull(edComment)) {
                        showToast("请输入评论内容");
                        return true;
                    }
                    // Top-level comments send the post id with level "1" and replies send the
                    // target comment id with level "2"; both answer with code 4.
                    if ("0".equals(mCommentid)) {
                        //一级评论
                        CommonApi.getInstance().comment_add(getToken(), getIntentString("community_id"), getString(edComment), "1", CommunityDeliteActivity.this, 4);
                    } else {
                        //二级
                        CommonApi.getInstance().comment_add(getToken(), mCommentid, getString(edComment), "2", CommunityDeliteActivity.this, 4);
                    }
                    // The send action is consumed: left to the editor, it comes back as an Enter
                    // key that reports the send action again and would post the comment twice.
                    return true;
                }
                // Returning false leaves every other editor action to the editor's own handling.
                return false;
            }
        });
        // Detects the soft keyboard from changes in the visible window height; closing it drops a
        // pending reply target.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();

                        // The first layout only records the baseline height. Changes of 200 pixels
                        // or less leave the baseline as it is, so the next layout is measured
                        // against it again.
                        if (rootViewVisibleHeight == 0) {
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }

                        //根视图显示高度没有变化，可以暂时不处理

                        if (rootViewVisibleHeight == visibleHeight) {
                            return;
                        }

                        //根视图显示高度变小超过200，可以看成软键盘弹出了

                        if (rootViewVisibleHeight - visibleHeight > 200) {
                            // Example: baseline 1920, keyboard opens and the height falls to 1100;
                            // the drop of 820 makes 1100 the new baseline so the later rise can be
                            // seen.
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }

                        //根视图显示高度变大超过200，可以看成软键盘隐藏了

                        if (visibleHeight - rootViewVisibleHeight > 200) {
                            // Rising back from 1100 to 1920 (820 > 200) counts as the keyboard
                            // closing, so a reply started from a row is abandoned and the next
                            // send is a top-level comment.
                            mCommentid = "0";
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }
                    }
                });
    }

    /**
     * Last visible window height seen by the keyboard detector; 0 until the first layout.
     */
    int rootViewVisibleHeight;

    /**
     * Dispatches each response by the request code given at the call: 1 detail, 2 follow, 3 post
     * like, 4 comment posted, 5 comment like, 6 collect, 7 share counted, 8 user grade, 9 phone,
     * 10 share content. The toggle responses are told apart only by their message strings, so any
     * other message leaves the state unchanged.
     */
    @Override
    public void success(int what, Base result) {
        super.success(what, result);
        switch (what) {
            case 1:
                // Code 1 replaces the post, its comment list, the banner and every header field;
                // it also runs again after each posted comment.
                mBean = (CommunityDeliteBean) result;
                mListBean = ((CommunityDeliteBean) result).getDataX().getList();
                mList.clear();
                mList.addAll(((CommunityDeliteBean) result).getDataX().getList().getDiscuss_list());
                mAdapter.notifyDataSetChanged();
                // The banner block runs only when the banner list is present. When it is null, the
                // adapter is still built from whatever mBannerModels held before.
                if (mBean != null && mBean.getDataX() != null && mBean.getDataX().getList() != null && mBean.getDataX().getList().getBanner() != null) {
                    mBannerModels.clear();
                    //没有轮播图时隐藏轮播区域
                    if (mBean.getDataX().getList().getBanner() == null || mBean.getDataX().getList().getBanner().size() == 0) {
                        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // With no banner, the content block is pushed down by a fixed top margin
                        // of 170 pixels and the square area is removed with GONE.
                        linearParams.setMargins(0, 170, 0, 0);
                        rlOther.setLayoutParams(linearParams);
                        rlViewpage.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < mBean.getDataX().getList().getBanner().size(); i++) {
                        BannerModel videoStandardModel = new BannerModel();
                        // The ".mp4" suffix alone decides between a video entry (type 1) and an
                        // image entry (type 0); the suffix test is case-sensitive.
                        if (mBean.getDataX().getList().getBanner().get(i).endsWith(".mp4")) {
                            videoStandardModel.setBannerName("动画片");
                            videoStandardModel.setBannerUrl(mBean.getDataX().getList().getBanner().get(i));
                            videoStandardModel.setUrlType(1);
                            mBannerModels.add(videoStandardModel);
                        } else {
                            videoStandardModel.setBannerName("广告");
                            videoStandardModel.setBannerUrl(mBean.getDataX().getList().getBanner().get(i));
                            videoStandardModel.setPlayTime(2000);
                            videoStandardModel.setUrlType(0);
                            mBannerModels.add(videoStandardModel);
                        }
                    }
                }
                // A new adapter is built on every detail load, including the reload after a
                // comment, so the pager returns to the first page.
                mBannerViewAdapter = new BannerViewAdapter(this, mBannerModels, viewpage);
                viewpage.setAdapter(mBannerViewAdapter);
                viewpage.setCurrentItem(0);
                // The label counts from 1; with an empty banner it reads "1/0", but the area is
                // hidden then.
                tvIndex.setText("1" + "/" + mBannerModels.size());
                viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page index 2 of 5 entries shows "3/5". Moving to any page other than the
                        // first releases all Jzvd players when the adapter holds a video player.
                        tvIndex.setText(position + 1 + "/" + mBannerModels.size());
                        if (mBannerViewAdapter.getJzvdStd() != null && position != 0) {
                            Jzvd.releaseAllVideos();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


                // The contact button is only ever made visible here; nothing in this class hides
                // it again.
                if (mBean.getDataX().getList().getIs_contact() == 1) {
                    btnRecommend.setVisibility(View.VISIBLE);
                }
                tvBiaoti.setText(mBean.getDataX().getList().getName());
                displayImage(mBean.getDataX().getList().getUser_image(), imHead);
                // The avatar beside the comment box comes from the stored "logo" preference, not
                // from the response.
                displayImage(SPUtils.getInstance().getString("logo"), imMeHead);
                tvName.setText(mBean.getDataX().getList().getUser_name());

                // is_gz 1 means followed; the button label is the only follow state kept, and code
                // 2 switches it from the server message.
                if (mBean.getDataX().getList().getIs_gz() == 1) {
                    btnGuanzhu.setText("已关注");
                } else {
                    btnGuanzhu.setText("关注");
                }
                tvDingwei.setText(mBean.getDataX().getList().getJuli());
                tvContent.setText(mBean.getDataX().getList().getCenter());
                creatTime.setText(mBean.getDataX().getList().getCtime());
                // Counters are written as plain integers, which the like and collect callbacks
                // later parse back out of the text views.
                tvZan.setText(mBean.getDataX().getList().getFabulous() + "");
                tvPinglun.setText(mBean.getDataX().getList().getDiscuss() + "");
                tvCollection.setText(mBean.getDataX().getList().getCang_count() + "");
                tvShare.setText(mBean.getDataX().getList().getShare() + "");
                if (mBean.getDataX().getList().getIs_cang() == 1) {
                    imCollencion.setBackgroundResource(R.mipmap.shoucang_click);
                } else {
                    imCollencion.setBackgroundResource(R.mipmap.shop_shoucang_unclicked);
                }
                if (mBean.getDataX().getList().getIs_fabulous() == 1) {
                    imZan.setBackgroundResource(R.mipmap.zan_shixin);
                } else {
                    imZan.setBackgroundResource(R.mipmap.zan);
                }
                break;
            // Code 2: the server's message sets the label, and "取消成功" means unfollowed here,
            // though the same text marks an undone like or collect in other cases.
            case 2:
                showToast(result.getMsg());
                if ("关注成功".equals(result.getMsg())) {
                    btnGuanzhu.setText("已关注");
                } else if ("取消成功".equals(result.getMsg())) {
                    btnGuanzhu.setText("关注");
                }
                break;
            // Code 3: the post's like count is kept locally by adjusting the number on screen
            // rather than reloading.
            case 3:
                //点赞
                if ("点赞成功".equals(result.getMsg())) {
                    imZan.setBackgroundResource(R.mipmap.zan_shixin);
                    // "12" becomes "13" on a like, and a cancel turns it back to "12".
                    tvZan.setText((Integer.parseInt(getString(tvZan)) + 1) + "");
                } else if ("取消成功".equals(result.getMsg())) {
                    imZan.setBackgroundResource(R.mipmap.zan);
                    tvZan.setText((Integer.parseInt(getString(tvZan)) - 1) + "");
                }
                break;
            // Code 4: the reload (code 1) refreshes the comment list and counts, and the reply
            // target and input are cleared once the comment has been posted.
            case 4:
                CommonApi.getInstance().communityselect(getToken(), getIntentString("community_id"), SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), getIntentString("news_id"), this, 1);

                mCommentid = "0";
                edComment.setText("");
                showToast(result.getMsg());
                break;
            // Code 5: updates the liked flag and count of the tapped comment in mList and redraws
            // only that row.
            case 5:
                if ("点赞成功".equals(result.getMsg())) {
                    mList.get(mPosition).setIs_fabulous(1);
                    mList.get(mPosition).setFabulous(mList.get(mPosition).getFabulous() + 1);
                } else if ("取消成功".equals(result.getMsg())) {
                    mList.get(mPosition).setIs_fabulous(0);
                    mList.get(mPosition).setFabulous(mList.get(mPosition).getFabulous() - 1);
                }
                mAdapter.notifyItemChanged(mPosition);
                break;
            // Code 6: the same message-driven toggle as the like, applied to the collect icon and
            // count.
            case 6:
                showToast(result.getMsg());
                if ("收藏成功".equals(result.getMsg())) {
                    imCollencion.setBackgroundResource(R.mipmap.shoucang_click);
                    tvCollection.setText((Integer.parseInt(getString(tvCollection)) + 1) + "");
                } else if ("取消成功".equals(result.getMsg())) {
                    imCollencion.setBackgroundResource(R.mipmap.shop_shoucang_unclicked);
                    tvCollection.setText((Integer.parseInt(getString(tvCollection)) - 1) + "");
                }
                break;
            case 7:
                //分享
                if (mBean != null && mBean.getDataX() != null && mBean.getDataX().getList() != null) {
                    // Code 7 follows onShareSuccess; the count is raised in the bean as well as in
                    // the label.
                    mBean.getDataX().getList().setShare(mBean.getDataX().getList().getShare() + 1);
                    tvShare.setText(mBean.getDataX().getList().getShare() + "");
                }
                break;
            // Code 8: the grade picks the next contact step. Grade 2 skips the prompt and fetches
            // the phone at once (type 5, code 9), grade 3 asks the user to join the membership,
            // and grades 4 and 5 point to customer service; other grades change nothing.
            case 8:
                UserStatuBean statuBean = (UserStatuBean) result;
                if (statuBean != null && statuBean.getDataX().getList() != null) {
                    if (statuBean.getDataX().getList().getGrade() == 2) {
                        mUserStatu = 0;
                        if (mListBean == null) {
                            return;
                        }
                        CommonApi.getInstance().get_phone(getToken(), mListBean.getId() + "", 5, this, 9);
                    } else if (statuBean.getDataX().getList().getGrade() == 3) {
                        // When the popup exists, the membership image and the start-membership
                        // section replace the card and the method returns, so the relabel below
                        // runs only when there is no popup.
                        if (mPopWindowMananger != null) {
                            displayImage(statuBean.getDataX().getList().getKthy_image(), mPopWindowMananger.getView(R.id.im_vip));
                            mPopWindowMananger.getView(R.id.rl_start_vip).setVisibility(View.VISIBLE);
                            mPopWindowMananger.getView(R.id.cardView).setVisibility(View.GONE);
                            mUserStatu = 3;
                            return;
                        }
                        mContent.setText(statuBean.getDataX().getList().getVal());
                        if (mGovip != null) {
                            mUserStatu = 3;
                            mGovip.setText("开通会员");
                            mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                        }
                    } else if (statuBean.getDataX().getList().getGrade() == 4 || statuBean.getDataX().getList().getGrade() == 5) {
                        // For grades 4 and 5 the confirm button switches to contacting customer
                        // service, and the link is saved for the status-4 branch.
                        mContent.setText(statuBean.getDataX().getList().getVal());
                        if (mGovip != null) {
                            mUserStatu = 4;
                            mJiefengkefuqq = statuBean.getDataX().getList().getZb_kf_qq();
                            mGovip.setText("联系客服");
                            mGovip.setTextColor(getResources().getColor(R.color.shihuang2));
                        }
                    }

                }
                break;
            case 9:
                //拨打电话号码
                GetPhone phone = (GetPhone) result;
                // Code 9 closes the popup before the number is used. The WeChat row appears only
                // for posts with is_contact 1, and the mobile is kept in mMobile so a permission
                // grant can redial it.
                mPopWindowMananger.dismiss();
                mWx = phone.getDataX().getWx();
                if (mBean == null || mBean.getDataX() == null || mBean.getDataX().getList() == null) {
                    return;
                }
                if (mBean.getDataX().getList().getIs_contact() == 1) {
                    llWx.setVisibility(View.VISIBLE);
                    tvWx.setText("微信:" + phone.getDataX().getWx());

                }
                mMobile = phone.getDataX().getPhone();
                call(mMobile);
                break;
            case 10:
                FenXingBean fenXingBean = (FenXingBean) result;
                showPopup0share(rlBack, fenXingBean);
                break;
        }
    }

    /**
     * Number from the last phone response; call() and the permission callback both read it.
     */
    String mMobile;

    /**
     * Dials a number directly with ACTION_CALL. Without the CALL_PHONE permission it only requests
     * it with code 1, and onRequestPermissionsResult then dials mMobile. A number failing
     * RegexUtils.isMobileSimple shows an error toast instead.
     */
    private void call(String mTypeTele) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            //有权限
            if (RegexUtils.isMobileSimple(mTypeTele)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mTypeTele));
                startActivity(intent);
            } else {
                showToast("电话号码错误");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                //判断是否取消权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Re-checks each requested permission against its current grant rather than
                    // reading grantResults, and on a granted CALL_PHONE dials the stored number.
                    // Below API 23 nothing happens here.
                    List<String> deniedPermissions = new ArrayList<>();
                    for (String permission : permissions) {
                        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        } else {
                            if (permission.equals(Manifest.permission.CALL_PHONE)) {
                                if (isNull(mMobile)) {
                                    return;
                                }
                                call(mMobile);
                            }
                        }
                    }
                }
            } else {
                // Empty results, as when the request was interrupted, show a generic error toast.
                showToast("发生未知错误");
            }
        }
    }

    /**
     * A result with request code 1 and result code 1 throws the contact popup away and resets the
     * status to 0, so the next contact attempt starts again from the grade query.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            mPopWindowMananger.destory();
            mPopWindowMananger = null;
            mUserStatu = 0;
        }

    }

    /**
     * Binds the views and registers this activity as the listener on the shared ShareUtils
     * instance so onShareSuccess reaches it. It also pans the window for the keyboard and caches
     * the clipboard service used by the WeChat row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        ShareUtils.getInstance().setOnShareClickListener(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //键盘弹出时平移窗口
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Share sheet from the most recent share request; each new request replaces it.
     */
    private PopupWindow mPopupWindowshare;

    /**
     * Every action except back and the WeChat row needs a token and opens the login route without
     * one. Actions that read the post's data stop until the detail load has filled mBean.
     */
    @OnClick({R.id.btn_guanzhu, R.id.btn_recommend, R.id.rl_commend, R.id.ll_wx, R.id.ll_zan, R.id.ll_pinglun, R.id.ll_collection, R.id.ll_share, R.id.rl_back, R.id.im_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                if (isNull(mWx)) {
                    showToast("失败");
                    return;
                }
                // Copies the WeChat id as plain text under the label "Label".
                mClipData = ClipData.newPlainText("Label", mWx);
                cm.setPrimaryClip(mClipData);  //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                showToast("复制成功");
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_head:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                if (mBean == null || mBean.getDataX() == null || mBean.getDataX().getList() == null) {
                    return;
                }
                // Compares the stored "member_id" with the author's uid as strings. A match opens
                // the user's own center with type "me"; otherwise the author's center opens by
                // member_id.
                if (SPUtils.getInstance().getString("member_id").equals(mBean.getDataX().getList().getUid() + "")) {
                    ARouter.getInstance().build("/community/UserCenterActivity").withString("type", "me").navigation();
                } else {
                    ARouter.getInstance().build("/community/UserCenterActivity").withString("member_id", mBean.getDataX().getList().getUid() + "").navigation();

                }
                break;
            case R.id.btn_guanzhu:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                if (mBean == null || mBean.getDataX() == null || mBean.getDataX().getList() == null) {
                    return;
                }
                // The same call serves follow and unfollow; the message of the code-2 reply says
                // which happened.
                CommonApi.getInstance().attention(getToken(), mBean.getDataX().getList().getUid() + "", this, 2);
                break;
            case R.id.btn_recommend:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // Builds the contact popup anchored at the back button and keeps handles to its
                // message and confirm views for the grade callback. The membership button opens
                // VipCenterActivity with 1, the same value onActivityResult checks for.
                mPopWindowMananger =
                        PopWindowMananger.getInstance().setContext(this)
                                .setLayou(R.layout.pop_call).Builder(rlBack);
                mContent = mPopWindowMananger.getView(R.id.text);
                mContent.setText("是否联系对方？");
                mPopWindowMananger.getView(R.id.bt_close).setOnClickListener(v -> mPopWindowMananger.dismiss());
                mPopWindowMananger.getView(R.id.btn_start_vip).setOnClickListener(v -> {
                    VipCenterActivity.startActivity(this, 1);
                    mPopWindowMananger.dismiss();
                });
                mGovip = mPopWindowMananger.getView(R.id.tv_queding);

                mPopWindowMananger.setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding).setPopOnClickLister((v, window) -> {
                    switch (v.getId()) {
                        case R.id.tv_queding:
                            // Confirm runs the step that mUserStatu selects: 0 queries the grade
                            // (code 8), 3 opens the membership page and 4 opens the saved service
                            // link.
                            if (mUserStatu == 0) {
                                CommonApi.getInstance().user_grade(getToken(), this, 8);
                            } else if (mUserStatu == 2) {
                                // In status 2 a stored number that passes the mobile check is
                                // dialled at once; otherwise the phone is fetched with type 2.
                                if (TextUtils.isEmpty(mMobile) || RegexUtils.isMobileSimple(mMobile) == false) {
                                    if (mListBean == null) {
                                        return;
                                    }
                                    CommonApi.getInstance().get_phone(getToken(), mListBean.getId() + "", 2, this, 9);
                                } else {
                                    call(mMobile);
                                }
                            } else if (mUserStatu == 3) {
                                VipCenterActivity.startActivity(this, 1);
                            } else if (mUserStatu == 4) {
                                // An empty link ends the tap with no action.
                                if (TextUtils.isEmpty(mJiefengkefuqq)) {
                                    // 平台客服QQ
                                    return;
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mJiefengkefuqq));
                                startActivity(intent);
                            }
                            break;
                        case R.id.tv_quxiao:
                            window.dismiss();
                            // Cancel dismisses the window and also releases the manager, unlike
                            // the close button, which only dismisses.
                            mPopWindowMananger.destory();
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.ll_zan:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // Likes the post itself with type 1; the response arrives as code 3.
                CommonApi.getInstance().like(getToken(), getIntentString("community_id"), 1, this, 3);
                break;
            case R.id.ll_pinglun:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // Both the comment count and the comment area open the full comment list for this
                // post.
                ARouter.getInstance().build("/community/AllCommendActivity").withString("community_id",getIntentString("community_id")).navigation();
                break;
            case R.id.ll_collection:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                // Collect request with type 5; the response arrives as code 6.
                CommonApi.getInstance().shoucang(getToken(), getIntentString("community_id"), 5, this, 6);
                break;
            case R.id.ll_share:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                if (mBean == null || mBean.getDataX() == null || mBean.getDataX().getList() == null) {
                    showToast("分享内容不存在");
                    return;
                }
                // Fetches the share title, text, image and link (code 10); the share sheet opens
                // only when that answer arrives.
                CommonApi.getInstance().fenxing(getIntentString("community_id"), 1, this, 10);
                break;
            case R.id.rl_commend:
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                ARouter.getInstance().build("/community/AllCommendActivity").withString("community_id",getIntentString("community_id")).navigation();
                break;
        }
    }

    /**
     * Shows a full-screen share sheet at the top of the window with WeChat, WeChat Moments and QQ
     * targets. Each target shares a web page built from the name, text, image and URL in bean and
     * then closes the sheet, and the clean view closes it without sharing.
     */
    private void showPopup0share(View v, FenXingBean bean) {
        View popV = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        mPopupWindowshare = new PopupWindow(popV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popV.findViewById(R.id.clean).setOnClickListener(view -> mPopupWindowshare.dismiss());
        popV.findViewById(R.id.ll_weixin).setOnClickListener(view -> {
            ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), SHARE_MEDIA.WEIXIN, this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl());
            mPopupWindowshare.dismiss();
        });
        popV.findViewById(R.id.ll_friend).setOnClickListener(view -> {
            ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), SHARE_MEDIA.WEIXIN_CIRCLE, this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl());
            mPopupWindowshare.dismiss();
        });
        popV.findViewById(R.id.ll_qq).setOnClickListener(view -> {
            ShareUtils.getInstance().ShareWeb(bean.getDataX().getImage(), SHARE_MEDIA.QQ, this, bean.getDataX().getName(), bean.getDataX().getCenter(), bean.getDataX().getUrl());
            mPopupWindowshare.dismiss();
        });
        // 设置动画效果
        mPopupWindowshare.setAnimationStyle(R.style.pop_animation);
        // 设置点击窗口外边窗口消失
        mPopupWindowshare.setFocusable(true);
        mPopupWindowshare.setOutsideTouchable(true);
        mPopupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        // 键盘弹出时调整窗口大小
        mPopupWindowshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 显示窗口
        mPopupWindowshare.showAtLocation(v, Gravity.TOP, 0, 0);
        mPopupWindowshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Reached through ShareUtils after a share completes; it reports the share for this post, and
     * the reply arrives as code 7.
     */
    @Override
    public void onShareSuccess() {
        setShowDialog(false);
        CommonApi.getInstance().jia_share(getIntentString("community_id"), this, 7);
    }

    /**
     * Context handed to the comment adapter.
     */
    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_community_delite;
    }
}
