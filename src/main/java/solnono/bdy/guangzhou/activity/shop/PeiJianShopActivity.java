/*
 * Builds the parts mall home from one server request. processLogic sends it with code 1 and wires
 * three lists to adapters that wrap the field lists, and success refills those same lists and the
 * banner before notifying each adapter. Because each adapter keeps the list object it was given,
 * the lists are cleared and refilled in place and never replaced. setListener routes taps:
 * categories by name to fixed screens or a catalogue, and goods by id to the goods detail.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.PeiJIanRecommendAdapter;
import solnono.bdy.guangzhou.adapter.PeiJIanShopTypeAdapter;
import solnono.bdy.guangzhou.adapter.PeiJianLikeAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;

/**
 * 配件商城 (app/Wares/index): banner, the parts categories, recommended goods and "猜你喜欢".
 * A category opens its catalogue; the fixed entries open the cart, the points mall and all
 * categories; goods open the goods detail.
 */
@Route(path = "/shop/PeiJianShopActivity")
public class PeiJianShopActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.bganner)
    BGABanner bganner;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;

    /**
     * Each list is handed to its adapter by reference in processLogic; assigning a new list to a
     * field would leave the adapter showing the old one.
     */
    private List<PeiJianShopBean.DataBean.CateBean> mCates = new ArrayList<>();
    private List<PeiJianShopBean.DataBean.JplistBean> mRecommends = new ArrayList<>();
    private List<PeiJianShopBean.DataBean.CnlistBean> mLikes = new ArrayList<>();
    private PeiJIanShopTypeAdapter mTypeAdapter;
    private PeiJIanRecommendAdapter mRecommendAdapter;
    private PeiJianLikeAdapter mLikeAdapter;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_pei_jian_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        // Code 1 is the only request code success handles in this screen.
        CommonApi.getInstance().peijianshop(getToken(), this, 1);
        mTypeAdapter = new PeiJIanShopTypeAdapter(this, R.layout.item_peijian_shop_type, mCates);
        // Four categories per row; the recommended goods use two columns and the liked goods a
        // single vertical list.
        rvType.setLayoutManager(new GridLayoutManager(this, 4));
        rvType.setAdapter(mTypeAdapter);
        mRecommendAdapter = new PeiJIanRecommendAdapter(this, R.layout.item_peijian_recommend2, mRecommends);
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommend.setAdapter(mRecommendAdapter);
        mLikeAdapter = new PeiJianLikeAdapter(this, R.layout.item_like, mLikes);
        rvLike.setLayoutManager(new LinearLayoutManager(this));
        rvLike.setAdapter(mLikeAdapter);
    }

    @Override
    protected void setListener() {
        // Each banner model is cast to BannerBean, so setData must only be given the banner list
        // from the reply.
        bganner.setAdapter((BGABanner.Adapter) (banner, itemView, model, position) ->
                displayImage(((PeiJianShopBean.DataBean.BannerBean) model).getImage(), (ImageView) itemView));
        mTypeAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            PeiJianShopBean.DataBean.CateBean cate = mTypeAdapter.getItem(position);
            // Entries are matched on their display name: the three fixed names open the cart, the
            // points mall and all categories, and any other name counts as a parts category whose
            // id goes to the catalogue as cate2.
            switch (cate.getName()) {
                case "购物车":
                    ARouter.getInstance().build("/shop/MyShopCarActivity").navigation();
                    break;
                case "积分商城":
                    ARouter.getInstance().build("/shop/IntegralActivity").navigation();
                    break;
                case "更多分类":
                    ARouter.getInstance().build("/shop/MoreActivity").navigation();
                    break;
                default:
                    // The numeric id becomes a string by concatenation, e.g. 12 becomes "12",
                    // because the extra is passed as a string.
                    ARouter.getInstance().build("/shop/JiXiePeiJianActivity").withString("cate2", cate.getId() + "").navigation();
                    break;
            }
        });
        mRecommendAdapter.setOnRecyclerViewItemClickListener((view, position) ->
                ARouter.getInstance().build("/shop/SpikeDeliteActivity").withString("goods_id", mRecommendAdapter.getItem(position).getId() + "").navigation());
        // Unlike the other two lists this one listens for child-view clicks, so which views inside
        // a row react depends on PeiJianLikeAdapter.
        mLikeAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/shop/SpikeDeliteActivity").withString("goods_id", mLikeAdapter.getItem(position).getId() + "").navigation());
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        // Any other request code gets only the base handling.
        if (requestCode == 1) {
            PeiJianShopBean bean = (PeiJianShopBean) base;
            // A reply without data leaves the banner and all three lists as they were.
            if (bean.getDataX() == null) {
                return;
            }
            if (bean.getDataX().getBanner() != null) {
                // The second argument is an empty tip list, so the banner pages carry no captions.
                bganner.setData(bean.getDataX().getBanner(), new ArrayList<String>());
            }
            // All three lists are cleared before any refill, so a section missing from the reply
            // ends up empty instead of keeping stale rows.
            mCates.clear();
            mRecommends.clear();
            mLikes.clear();
            if (bean.getDataX().getCate() != null) {
                mCates.addAll(bean.getDataX().getCate());
            }
            if (bean.getDataX().getJplist() != null) {
                mRecommends.addAll(bean.getDataX().getJplist());
            }
            if (bean.getDataX().getCnlist() != null) {
                mLikes.addAll(bean.getDataX().getCnlist());
            }
            // Full refreshes, since every list may have changed size.
            mTypeAdapter.notifyDataSetChanged();
            mRecommendAdapter.notifyDataSetChanged();
            mLikeAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                // An empty key opens the parts list with a blank search box and, with no shop_id,
                // no shop restriction.
                ARouter.getInstance().build("/shop/PeiJianShopFlitterActivity").withString("key", "").navigation();
                break;
        }
    }
}
