/*
 * Community tab screen that requests community data (page 1, 20 rows, stored lon/lat) on every
 * resume and fills the header and tabs from the result. The first successful response builds the
 * pager with four fixed tabs plus one tab per forum category. Later responses only refresh the
 * forum data of the first (recommend) page. The avatar, send and message buttons require a stored
 * token and otherwise route to login. Views are bound with ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package solnono.bdy.guangzhou.frament;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.PageAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityBean;
import solnono.bdy.guangzhou.frament.community.CommunityAttentionFrament;
import solnono.bdy.guangzhou.frament.community.CommunityRecommendFrament;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;

@Route(path = "/com/CommunityFragment")
public class CommunityFragment extends BaseFragment {

    @BindView(R.id.im)
    CircleImageView im;
    @BindView(R.id.btn_send)
    Button btnSend;
    Unbinder unbinder;
    @BindView(R.id.tablayou)
    TabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.im1)
    ImageView im1;
    @BindView(R.id.tv_message)
    AppCompatTextView tvMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Read once when the view is created; onHiddenChanged checks this captured value, not the
     * current stored one.
     */
    private String lon;


    /**
     * Index 0 always holds a CommunityRecommendFrament; the casts in the tab listener and in
     * success rely on that.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mStrings;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_community, null);
    }

    @Override
    protected void initListener() {
        // Auto mode on the recommend page is on only while tab 0 is selected and off for every
        // other tab.
        tablayou.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tablayou.getSelectedTabPosition() == 0) {
                    if (mFragments.get(0) != null) {
                        ((CommunityRecommendFrament) mFragments.get(0)).setIsAuto(true);
                    }
                } else {
                    if (mFragments.get(0) != null) {
                        ((CommunityRecommendFrament) mFragments.get(0)).setIsAuto(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        setShowDialog(false);
        // Refetches on every resume with an empty second argument and request tag 1, which success
        // handles.
        CommonApi.getInstance().community(getToken(), "", 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // On unhide, the data is refetched only when isNull reports that the lon captured at
            // view creation is unset.
            if (isNull(lon)) {
                setShowDialog(false);
                CommonApi.getInstance().community(getToken(), "", 1, 20, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"), this, 1);

            }
        }

    }

    @Override
    protected void initData() {

        // Each of the three click handlers checks the token first and opens the login route when
        // isNull reports it missing.
        btnSend.setOnClickListener(view -> {
            if (isNull(getToken())) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/community/CommunitySendActivity").navigation();
        });
        im.setOnClickListener(view -> {
            if (isNull(getToken())) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/community/UserCenterActivity").withString("type", "me").navigation();
        });
        rlMessage.setOnClickListener(view -> {
            if (isNull(getToken())) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/community/MessageActivity").navigation();
        });
    }


    @Override
    public void success(int type, Base baseRequest) {
        super.success(type, baseRequest);
        CommunityBean communityBean = (CommunityBean) baseRequest;
        // getDataX is dereferenced without a null check; only the category list is tested.
        if (communityBean != null && communityBean.getDataX().getForumcate() != null) {
            Glide.with(getActivity()).load(communityBean.getDataX().getUser_iamge()).into(im);
            if (communityBean.getDataX().getNews_count() != 0) {
                tvMessage.setVisibility(View.VISIBLE);
                // The count is turned into a string by concatenating it with an empty string.
                tvMessage.setText("" + communityBean.getDataX().getNews_count());
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            // Reattaches the existing pages when the pager has lost its adapter, for example after
            // the view is recreated, since mFragments is a field that outlives the view.
            if (mFragments.size() != 0 && viewpage.getAdapter() == null) {
                viewpage.setAdapter(new PageAdapter(getChildFragmentManager(), mStrings, mFragments));
                tablayou.setupWithViewPager(viewpage, true);
            }
            // First load: tab count is categories + 4, e.g. 3 categories give 7 tabs, with indices
            // 4 to 6 mapping to categories 0 to 2.
            if (mFragments.size() == 0) {
                mFragments.clear();
                mStrings = new String[communityBean.getDataX().getForumcate().size() + 4];

                for (int i = 0; i < mStrings.length; i++) {
                    if (i == 0) {
                        mStrings[0] = "推荐";
                        mFragments.add(CommunityRecommendFrament.getInstance(communityBean.getDataX().getBanner(), communityBean.getDataX().getForum()));
                    } else if (i == 1) {
                        mStrings[1] = "关注";
                        mFragments.add(CommunityAttentionFrament.getInstance("1", ""));

                    } else if (i == 2) {
                        mStrings[2] = "热门";
                        mFragments.add(CommunityAttentionFrament.getInstance("2", ""));

                    } else if (i == 3) {
                        mStrings[3] = "附近";
                        mFragments.add(CommunityAttentionFrament.getInstance("3", ""));

                    } else {
                        mStrings[i] = communityBean.getDataX().getForumcate().get(i - 4).getName();
                        // Category tabs use type "4" together with that category's id as a string.
                        mFragments.add(CommunityAttentionFrament.getInstance("4", communityBean.getDataX().getForumcate().get(i - 4).getId() + ""));
                    }

                }
                PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), mStrings, mFragments);
                viewpage.setAdapter(pageAdapter);
                tablayou.setupWithViewPager(viewpage, true);
                pageAdapter.notifyDataSetChanged();
                // Every callback in this listener is empty.
                viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                // After the first load, only the recommend page receives new forum data; titles
                // and the other pages keep their original content.
                if (communityBean != null && communityBean.getDataX().getForum() != null) {
                    ((CommunityRecommendFrament) mFragments.get(0)).upData(communityBean.getDataX().getForum());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen after super.onCreateView creates the view; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Captures the stored longitude that onHiddenChanged checks later.
        lon = SPUtils.getInstance().getString("lon");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; this only works once per bind, because the binding throws if
        // it is cleared twice.
        unbinder.unbind();
    }

    /**
     * Has no body and is not called from within these files.
     */
    public void onViewClicked(View view) {


    }
}
