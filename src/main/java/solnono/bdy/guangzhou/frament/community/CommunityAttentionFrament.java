/*
 * Shows a paged, pull-to-refresh list of community posts filtered by a type and an id, and lets
 * the user open, comment on, report, like and share each post. Every request goes through
 * CommonApi with this fragment as the callback. Each response comes back to success or error with
 * an integer tag that picks the branch: 1 replaces the list, 2 appends a page, 3 updates a like, 4
 * reports, and 7 and 10 drive sharing. The last tapped row is kept in mPosition, and the like and
 * share callbacks act on that row. A cached first page keyed by the type is shown at start and
 * rewritten whenever a fresh first page arrives.
 */
package solnono.bdy.guangzhou.frament.community;

import android.arch.core.executor.ArchTaskExecutor;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CommunityAttentAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityAttionBean;
import solnono.bdy.guangzhou.bean.FenXingBean;
import solnono.bdy.guangzhou.room.cache.CacheManager;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.ShareUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

public class CommunityAttentionFrament extends BaseFragment implements ShareUtils.OnShareClickListener {

    /**
     * Filled by the ButterKnife binding in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    private CommunityAttentAdapter mAdapter;
    /**
     * Next page for load-more to request. A first-page response sets it to 2, and each appended
     * page raises it by one: after a refresh it is 2, load-more fetches page 2, and then it
     * becomes 3.
     */
    private int page = 1;
    private static  String TAG = CommunityAttentionFrament.class.getSimpleName();
    /**
     * Backing list shared with the adapter; it is changed in place and followed by a notify call
     * so the adapter redraws.
     */
    private  List<CommunityAttionBean.DataBean.ListBean> mList  = new ArrayList<>();
    /**
     * mType and mId are passed to other_list as the filter. mType also ends the cache key, so a
     * null type gives a key ending in "null".
     */
    private  String mType  ;
    private PopupWindow popWindow1;
    /**
     * Adapter position of the last child click. The like and share callbacks read it later, so a
     * newer tap before a response arrives changes which row they update.
     */
    private int mPosition;
    private PopupWindow mPopupWindowshare;
    private String mId = "";

    @Override

    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_comment, null);
    }
    /**
     * Assigns type and id straight to the new instance's fields. initListener, onResume and the
     * refresh listeners read them, so they must be set before the fragment is shown.
     */
    public  static  CommunityAttentionFrament getInstance(String type ,String id){
        CommunityAttentionFrament communityAttentionFrament = new CommunityAttentionFrament();
        communityAttentionFrament.mType = type;
        communityAttentionFrament.mId = id;
        return communityAttentionFrament;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when both codes are 1. It reloads the first 10 items through lists with tag 1,
        // so success replaces the whole list.
        if (requestCode == 1 & resultCode == 1) {
            setShowDialog(false);
            CommonApi.getInstance().lists(getToken(),10,1,this,1);


        }
    }

    /**
     * Builds a full-screen, focusable share popup anchored at the top of view. Each of the three
     * target buttons passes the post's image, name, centre text and url from data to ShareWeb and
     * then closes the popup. The outcome arrives through onShareSuccess.
     */
    private void showPopup0share(View view, FenXingBean data) {
        View conentView0 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share, null);

        mPopupWindowshare = new PopupWindow(conentView0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View viewById = conentView0.findViewById(R.id.clean);
        viewById.setOnClickListener(v -> {
            mPopupWindowshare.dismiss();
        });
        View weixen = conentView0.findViewById(R.id.ll_weixin);
        weixen.setOnClickListener(v -> {
            ShareUtils.getInstance().ShareWeb(data.getDataX().getImage(), SHARE_MEDIA.WEIXIN, getActivity(),data. getDataX().getName(), data.getDataX().getCenter(),data. getDataX().getUrl());
            mPopupWindowshare.dismiss();
        });
        View viewById1 = conentView0.findViewById(R.id.ll_friend);
        viewById1.setOnClickListener(v -> {
            ShareUtils.getInstance().ShareWeb(data.getDataX().getImage(), SHARE_MEDIA.WEIXIN_CIRCLE, getActivity(),data. getDataX().getName(), data.getDataX().getCenter(),data. getDataX().getUrl());
            mPopupWindowshare.dismiss();
        });
        View viewqq = conentView0.findViewById(R.id.ll_qq);
        viewqq.setOnClickListener(v -> {
            ShareUtils.getInstance().ShareWeb(data.getDataX().getImage(), SHARE_MEDIA.QQ, getActivity(), data.getDataX().getName(), data.getDataX().getCenter(),data. getDataX().getUrl());
            mPopupWindowshare.dismiss();
        });


        mPopupWindowshare.setAnimationStyle(R.style.pop_animation);
        mPopupWindowshare.setFocusable(true);
        mPopupWindowshare.setOutsideTouchable(true);
        mPopupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 在顶部显示
        mPopupWindowshare.showAtLocation(view,
                Gravity.TOP, 0, 0);
        mPopupWindowshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
    @Override
    protected void initListener() {
        // Registers on the ShareUtils singleton so that onShareSuccess here receives share
        // results.
        ShareUtils.getInstance().setOnShareClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommunityAttentAdapter(getContext(), R.layout.item_community_attention, mList);
        // Shown by the adapter while the list is empty, for example before the first response or
        // the cache arrive.
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
        rv.setAdapter(mAdapter);
        // Stores the position first, because the like and share responses come back asynchronously
        // and look the row up through mPosition.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                case R.id.item:// 去话题详情
                    ARouter.getInstance().build("/community/CommunityDeliteActivity")
                            .withString("community_id", mAdapter.getItem(position).getId() + "").navigation();

                    break;
                case R.id.ll_commend://到评论页
                    ARouter.getInstance().build("/community/AllCommendActivity")
                            .withString("type", "commend")
                            .withString("community_id",mAdapter.getItem(position).getId() + "")
                            .navigation();
                    break;
                case R.id.ll_jubao:  //点击了举报操作
                    // Only opens a confirmation popup; the report request is sent only when the
                    // user confirms.
                    showPopup06(view, mAdapter.getItem(position).getId() + "");
                    break;
                case R.id.ll_share: //分享
                    // Fetches the share details first; the share popup opens only when the tag-10
                    // response arrives.
                    CommonApi.getInstance().fenxing(mAdapter.getItem(position).getId() + "", 1, this, 10);

                    break;
                case R.id.ll_zan:
                    // Toggles the like on the server. In case 3 the returned message decides
                    // whether the count goes up or down.
                    CommonApi.getInstance().like(getToken(), mAdapter.getItem(position).getId() + "", 1, this, 3);
                    break;

                case R.id.im://点击去用户页
                    // Compares the stored member id with the post author's uid as strings. A match
                    // opens the user centre in "me" mode; otherwise it passes the author's id.
                    if (SPUtils.getInstance().getString("member_id").equals(mAdapter.getItem(position).getUid() + "")) {// 跳自己的界面
                        ARouter.getInstance().build("/community/UserCenterActivity")
                                .withString("type", "me")
                                .navigation();

                    } else {
                        ARouter.getInstance().build("/community/UserCenterActivity")
                                .withString("member_id", mAdapter.getItem(position).getUid() + "")
                                .navigation();
                    }
                    break;
                default:
                    break;
            }
        });


        // Requests page `page` with 20 items and the stored lon/lat, using tag 2 to append. The
        // indicator is closed after a 1500 ms delay, whatever the response.
        refrelayout.setOnLoadmoreListener(v -> {
            refrelayout.finishLoadmore(1500);
            CommonApi.getInstance().other_list(getToken(), mType, mId, page, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 2);
        });
        // A refresh always asks for page 1 with tag 1, which clears and refills the list.
        refrelayout.setOnRefreshListener(v -> {
            refrelayout.finishRefresh(1500);
            CommonApi.getInstance().other_list(getToken(), mType, mId, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
        });
        // Reads the cache off the main thread and posts the hit back to the main thread, because
        // success touches the adapter. Passing the hit through success(1) also saves the same
        // object again.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            Object cache = CacheManager.getCache("attentionfragment" + mType);
            if (cache != null) {
                ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                    dismissLoading();
                    success(1, (CommunityAttionBean) cache);
                });
            }
        });
    }

    @Override
    public void success(int tag, Base base) {
        super.success(tag, base);
        switch (tag){
            case 1:
                CommunityAttionBean attionBean = (CommunityAttionBean) base;
                // Only responses with a data part are cached; a missing data part leaves the
                // list as it is.
                if(attionBean!=null&&attionBean.getDataX()!=null){
                    // The save runs on the IO thread, so the list update below does not wait for
                    // it.
                    ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                        CacheManager.save("attentionfragment" + mType, attionBean);
                    });
                } else {
                    break;
                }

                // The old rows are dropped and page is set to 2, because page 1 is now on screen.
                mList.clear();
                page = 2;
                mList.addAll(attionBean.getDataX().getList());
                if (mList.size() ==1) {
                    mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                CommunityAttionBean  attionBean1 = (CommunityAttionBean) base;
                // Counts the page as loaded before appending, so the next load-more asks for the
                // following page.
                page++;
                mList.addAll(attionBean1.getDataX().getList());

                mAdapter.notifyDataSetChanged();
                break;

            case 3://完成点赞后--局部刷新
                if ("点赞成功".equals(base.getMsg())) {
                    // On the like-success message the count rises by one and the flag becomes 1.
                    // On the cancel-success message the count drops by one and the flag becomes 0.
                    // Any other message changes nothing, but the row is still redrawn.
                    mList.get(mPosition).setFabulous(mList.get(mPosition).getFabulous()+1);
                    mList.get(mPosition).setIs_fabulous(1);


                } else if ("取消成功".equals(base.getMsg())) {
                    mList.get(mPosition).setFabulous(mList.get(mPosition).getFabulous()-1);
                    mList.get(mPosition).setIs_fabulous(0);

                }
                mAdapter.notifyItemChanged(mPosition);
                break;
            case 4:    // 帖子举报成功
                showToast(base.getMsg());
                break;
            case 7:  //加分享后回调

                // The share count was already raised locally in onShareSuccess; this only redraws
                // the list.
                mAdapter.notifyDataSetChanged();
                break;

            case 10: //   分享  get
                FenXingBean data = (FenXingBean) base;

                // The list view only serves as the anchor for the full-screen popup.
                showPopup0share(rv,data);
                break;
        }

    }


    @Override
    public void error(Base base, int tag) {
        super.error(base, tag);
        // Only a failed report shows its message; errors for other tags get only the base
        // handling.
        if (tag==4){//                    失败
            showToast(base.getMsg());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads the first page only when no rows are held. Coming back to a filled list keeps its
        // content instead of reloading.
        if(mList.size()==0){
            setShowDialog(false);
            CommonApi.getInstance().other_list(getToken(), mType, mId, 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class's view creation, because it looks up views inside the
        // returned view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Confirmation popup for reporting a post. Confirm sends repot with tag 4 and closes the
     * popup, and the server message is then shown by success or error. Cancel only closes it.
     */
    private void showPopup06(View view, String communtity_id) {

// 加载popupwindow的布局文件
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.pop_delite, null);
        popWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView viewById = contentView.findViewById(R.id.text);
        viewById.setText("确定要举报贴子吗?");
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(v -> popWindow1.dismiss());
        contentView.findViewById(R.id.tv_queding).setOnClickListener(v -> {
            CommonApi.getInstance().repot(getToken(), communtity_id,this, 4);

            popWindow1.dismiss();
        });

        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setOutsideTouchable(true);

        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 在顶部显示
        popWindow1.showAtLocation(view,
                Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onShareSuccess() {  //分享成功回调
        setShowDialog(false);

        mList.get(mPosition).setShare(mList.get(mPosition).getShare()+1);
        CommonApi.getInstance().jia_share(mAdapter.getItem(mPosition).getId() + "",this,7);
    }
}
