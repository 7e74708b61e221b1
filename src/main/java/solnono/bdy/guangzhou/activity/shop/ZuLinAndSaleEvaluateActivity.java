/*
 * Shows the reviews of one listing in a tab pager with a single tab. The activity passes its
 * "goods_id" extra to one AppraiseFrament, which requests all_appraise ten items per page. Request
 * code 1 loads from the first page and replaces the list, while code 2 asks for the page held in
 * page and appends. success advances page only when a list comes back, so after each response page
 * names the next page to fetch.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.EvalauationAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.AllEvalauatBean;
import solnono.bdy.guangzhou.utils.GetView;

/**
 * 评价: the reviews of a rental or sale listing ("goods_id"), opened from the listing's review
 * count as /shop/ServiceEvaluateActivity. The page lists all_appraise ten at a time.
 */
@Route(path = "/shop/ServiceEvaluateActivity")
public class ZuLinAndSaleEvaluateActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_zu_lin_and_sale_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("评价");
        // The back area simply closes the screen.
        rlBack.setOnClickListener(v -> finish());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The review page receives the listing id as its own "id" argument.
        fragments.add(AppraiseFrament.getInstance(getIntentString("goods_id")));
        // One title and one fragment; the title array and the fragment list must line up one to
        // one.
        tablayou.setViewPager(viewpage, new String[]{"全部评价"}, this, fragments);
    }

    @Override
    protected void setListener() {
    }

    /**
     * One page of listing reviews.
     */
    public static class AppraiseFrament extends BaseFragment {
        private RecyclerView rv;
        private SmartRefreshLayout refrelayout;
        private EvalauationAdapter mAdapter;
        private List<AllEvalauatBean.DataBean.ListBean> mList = new ArrayList<>();
        private String mId;
        /**
         * Starts at 1. After a first-page response with items it becomes 2, and each appended page
         * that carries a list adds one more.
         */
        private int page = 1;

        /**
         * The id travels in the arguments bundle, which initData reads back.
         */
        public static AppraiseFrament getInstance(String id) {
            AppraiseFrament frament = new AppraiseFrament();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            frament.setArguments(bundle);
            return frament;
        }

        @Override
        protected View initView(LayoutInflater inflater, ViewGroup container) {
            // Inflated without a parent, so the layout params on the root of frament_comment are
            // not applied against the container.
            View view = inflater.inflate(R.layout.frament_comment, null);
            rv = view.findViewById(R.id.rv);
            refrelayout = view.findViewById(R.id.refrelayout);
            return view;
        }

        @Override
        protected void initData() {
            // The arguments are only set through getInstance; a fragment built any other way has
            // none, and this call would fail.
            mId = getArguments().getString("id");
            CommonApi.getInstance().all_appraise(mId, 1, 10, this, 1);
        }

        @Override
        protected void initListener() {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new EvalauationAdapter(getActivity(), R.layout.item_evalauation, mList);
            rv.setAdapter(mAdapter);
            mAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.shoucang_nodata, "暂无评价"));
            refrelayout.setOnRefreshListener(layout -> {
                // The refresh indicator closes after 1.5 seconds whatever the request does. The
                // reload uses request code 1, so its response replaces the list.
                layout.finishRefresh(1500);
                CommonApi.getInstance().all_appraise(mId, 1, 10, this, 1);
            });
            refrelayout.setOnLoadmoreListener(layout -> {
                layout.finishLoadmore(1500);
                // Load-more asks for page and tags the reply 2, so success appends instead of
                // replacing.
                CommonApi.getInstance().all_appraise(mId, page, 10, this, 2);
            });
        }

        @Override
        public void success(int requestCode, Base base) {
            super.success(requestCode, base);
            // Both request codes expect an AllEvalauatBean.
            AllEvalauatBean bean = (AllEvalauatBean) base;
            // Trace: a refresh reply with 10 items clears the list, sets page to 1, adds the 10,
            // and page becomes 2; a load-more reply with 10 more appends them and page becomes 3.
            // A code-1 reply with no list still clears the list and leaves page at 1, so the next
            // load-more repeats that page.
            if (requestCode == 1) {
                mList.clear();
                page = 1;
            }
            if (bean.getDataX() != null && bean.getDataX().getList() != null) {
                mList.addAll(bean.getDataX().getList());
                page++;
            }
            // The adapter was built with mList, and this redraws it after the in-place changes;
            // with no items it shows the empty view set in initListener.
            mAdapter.notifyDataSetChanged();
        }
    }
}
