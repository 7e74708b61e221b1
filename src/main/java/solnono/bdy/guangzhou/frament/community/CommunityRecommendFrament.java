package solnono.bdy.guangzhou.frament.community;

import android.arch.core.executor.ArchTaskExecutor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CommunityRecommendAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityBean;
import solnono.bdy.guangzhou.room.cache.CacheManager;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Recommended posts with a banner and search; the initial banner and posts come from the caller,
 * later pages from the community request.
 */
public class CommunityRecommendFrament extends BaseFragment {

    @BindView(R.id.bganner)
    BGABanner bganner;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    private CommunityRecommendAdapter mAdapter;
    private IMessage mMessage;
    private String searchContent = "";
    /**
     * Starts at 2 because the first page arrives through getInstance.
     */
    private int page = 2;
    private  List<CommunityBean.DataBean.BannerBean> bannerBeans = new ArrayList<>();
    private  List<CommunityBean.DataBean.ForumBean> forumBeans = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_community_recommend, null);
    }

    /**
     * Copies the given items into this fragment's own lists, so later changes to the caller's
     * lists do not reach it.
     */
    public static CommunityRecommendFrament getInstance( List<CommunityBean.DataBean.BannerBean> bannerBeans, List<CommunityBean.DataBean.ForumBean> forumBeans) {
        CommunityRecommendFrament communityRecommendFrament = new CommunityRecommendFrament();
        communityRecommendFrament.bannerBeans.addAll(bannerBeans);
        communityRecommendFrament.forumBeans.addAll(forumBeans);
        return communityRecommendFrament;
    }
    /**
     * Safe to call before the view exists or after it is gone, while bganner is null.
     */
    public void setIsAuto(boolean isAuto) {
        if (this.bganner == null) {
            return;
        }
        if (isAuto) {
            bganner.startAutoPlay();
        } else {
            bganner.stopAutoPlay();
        }
    }



    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {
        bganner.setAdapter(new BGABanner.Adapter() {

            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                CommunityBean.DataBean.BannerBean bannerBean = (CommunityBean.DataBean.BannerBean) model;
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                // Banner height follows screen width at a 2.2:1 ratio, e.g. width 1080 gives 491.
                int height = Math.round(point.x / 2.2f);
                ViewGroup.LayoutParams lp = banner.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = height;
                banner.setLayoutParams(lp);

                RequestOptions requestOptions = new RequestOptions();
                // MATCH_PARENT is -1, so this override does not ask Glide for a real pixel width.
                requestOptions.override(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
                Glide.with(getActivity()
                        .getApplicationContext())
                        .load(bannerBean.getImage())
                        .apply(requestOptions)
                        .into(imageView);
                if (bannerBean != null) {
                    // The click listener only reads the type and takes no action.
                    view.setOnClickListener(v -> bannerBean.getType());
                }
            }
        });
        // Shows the items passed in before any network reply.
        bganner.setData(bannerBeans, new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommunityRecommendAdapter(getContext(), R.layout.item_community_recommend, forumBeans);
        mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
        rv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {

            ARouter.getInstance().build("/community/CommunityDeliteActivity")
                    .withString("community_id", mAdapter.getItem(position).getId() + "")
                    .navigation();
        });


        refrelayout.setOnRefreshListener(v -> {
            refrelayout.finishRefresh(1500);
            // Refresh keeps the current search text and always asks for page 1.
            CommonApi.getInstance().community(getToken(), getString(edSearch), 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);
        });
        refrelayout.setOnLoadmoreListener(v -> {
            refrelayout.finishLoadmore(1500);
            CommonApi.getInstance().community(getToken(), getString(edSearch), page, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 2);
        });

        btnSearch.setOnClickListener(v -> {

            // Search needs non-empty text; refresh and load-more send the text as it stands, empty
            // included.
            if (!isNull(edSearch)) {
                CommonApi.getInstance().community(getToken(), getString(edSearch), 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);

            } else {
                showToast("请输入搜索内容");
            }

        });
        // Cached data is read off the main thread and shown through the tag 1 path.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
            Object cache = CacheManager.getCache("communityrecommend");
            if (cache != null) {
                ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                    dismissLoading();
                    success(1, (CommunityBean) cache);
                });
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Replaces the posts in place so the adapter keeps its list; before the view exists only the
     * data changes.
     */
    public void upData(List<CommunityBean.DataBean.ForumBean> data) {
        forumBeans.clear();
        forumBeans.addAll(data);
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void success(int tag, Base base) {
        super.success(tag, base);
        switch (tag) {
            case 1://第一页数据
                CommunityBean communityBean = (CommunityBean) base;
                // Only responses carrying a banner are cached; one without a banner still updates
                // the posts below.
                if (communityBean.getDataX() != null && communityBean.getDataX().getBanner() != null) {
                    ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                        CacheManager.save("communityrecommend", communityBean);
                    });


                    bannerBeans.clear();
                    bannerBeans.addAll(communityBean.getDataX().getBanner());
                    bganner.setData(bannerBeans, new ArrayList<>());

                }
                // The screen's message badge shows the unread count.
                if (mMessage != null && communityBean.getDataX() != null) {
                    mMessage.onMessage(communityBean.getDataX().getNews_count());
                }
                if (communityBean != null && communityBean.getDataX() != null && communityBean.getDataX().getForum() != null) {
                    forumBeans.clear();
                    forumBeans.addAll(communityBean.getDataX().getForum());
                    // Only an exact count of one posts the empty view; zero posts relies on the
                    // view set at creation.
                    if (forumBeans.size() == 1) {
                        mAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getContext(), R.mipmap.shoucang_nodata, "暂无数据"));
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // Reset after any first-page reply, even one with no posts.
                page = 2;
                break;
            case 2: //下一页数据
                CommunityBean communityBean1 = (CommunityBean) base;
                if (communityBean1 != null && communityBean1.getDataX() != null && communityBean1.getDataX().getForum() != null) {
                    forumBeans.addAll(communityBean1.getDataX().getForum());

                    // Page advances only when a page with posts arrives, so an empty or failed
                    // reply repeats the same page.
                    page++;
                    mAdapter.notifyDataSetChanged();

                }
                break;

        }
    }




    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);


        return view;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }





    /**
     * 和Activity通信的接口
     */
    public interface IMessage {
        public void onMessage(int postion);
    }

    public void setIMessage(IMessage iMessage) {
        mMessage = iMessage;
    }

}
