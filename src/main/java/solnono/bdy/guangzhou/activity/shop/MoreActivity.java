/*
 * Shows a two-pane category browser with pull-to-refresh and a search entry: the left list holds
 * top-level categories, and the right three-column grid holds the selected category's subitems.
 * processLogic requests the category data under code 1 and hands beans1 and beans2 to the two
 * adapters. After that, code changes those lists in place and calls notifyDataSetChanged rather
 * than passing new lists. success fills the lists when the code 1 reply arrives and applies the
 * intent's index extra through setPosition. mType, taken from the selected left item, decides
 * where a grid tap navigates.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import solnono.bdy.guangzhou.adapter.FenLei1Adapter;
import solnono.bdy.guangzhou.adapter.FenLei3Adapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.FenLei1Bean;

@Route(path = "/shop/MoreActivity")
public class MoreActivity extends BaseActivity {
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.x)
    RelativeLayout x;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;

    private FenLei1Adapter adapter1;
    /**
     * Top-level categories for the left list. Each click and each valid setPosition clears every
     * select flag and then sets exactly one.
     */
    private List<FenLei1Bean.DataBean.ListBeanX> beans1 = new ArrayList<>();

    private FenLei3Adapter adapter3;
    /**
     * Subitems shown in the grid. Every update clears this list and refills it with the selected
     * category's getList contents.
     */
    private List<FenLei1Bean.DataBean.ListBeanX.ListBean> beans2 = new ArrayList<>();

    /**
     * Id of the selected category, made a string by concatenation with "". It stays null until a
     * reply or click sets it, and the refresh listener checks it.
     */
    private String mClassid;
    /**
     * Starts at the first type string so grid taps route somewhere before any selection is made. A
     * left click replaces it with that item's name.
     */
    private String mType = "机械租赁";

    @Override
    protected Context getActivityContext() {
        return this;
    }


    @Override
    public int getViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, because each bound view is a required lookup that
        // throws if its id is not yet in the window.
        ButterKnife.bind(this);
    }


    @Override
    protected void processLogic() {
        // Fires the category request before the adapters are built. The reply is handled in
        // success under code 1, and setPosition there skips its work if either adapter is still
        // null.
        CommonApi.getInstance().type(MoreActivity.this, 1);

        //左
        adapter1 = new FenLei1Adapter(this, R.layout.item_fenlei1, beans1);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter1);

        //右
        adapter3 = new FenLei3Adapter(this, R.layout.item_fenlei3, beans2);
        rv2.setLayoutManager(new GridLayoutManager(this, 3));
        rv2.setAdapter(adapter3);

        // Grid tap routing depends on mType. The first two type strings open the filter screen
        // with the tapped subitem's id as category_id and different path and type extras. The
        // third opens the parts screen with no extras. Any other name matches no case, so the tap
        // does nothing.
        adapter3.setOnRecyclerViewItemClickListener((view, i) -> {
            switch (mType) {
                case "机械租赁":
                    ARouter.getInstance().build("/shop/ShopHomeFilterActivity")
                            .withString("type", "SearchActivity")
                            .withString("category_id", "" + adapter3.getItem(i).getId())
                            .withString("path", "lease_list")
                            .withString("type", "1")
                            .withString("key", "")
                            .navigation();
                    break;
                case "机械买卖":
                    ARouter.getInstance().build("/shop/ShopHomeFilterActivity")
                            .withString("type", "SearchActivity")
                            .withString("category_id", "" + adapter3.getItem(i).getId())
                            .withString("path", "lease_business_list")
                            .withString("type", "2")
                            .withString("key", "")
                            .navigation();
                    break;
                case "配件商城":
                    ARouter.getInstance().build("/shop/PeiJianShopActivity")
                            .navigation();
                    break;
            }
        });

        // Left tap: mark only the tapped item, record its id, and swap the grid contents for its
        // subitems. mType then takes the item's name, so grid routing follows the category names
        // in the reply.
        adapter1.setOnRecyclerViewItemClickListener((view, i) -> {
            for (int i1 = 0; i1 < beans1.size(); i1++) {
                beans1.get(i1).setSelect(false);
            }
            beans1.get(i).setSelect(true);

            mClassid = "" + beans1.get(i).getId();


            beans2.clear();
            beans2.addAll(beans1.get(i).getList());

            adapter1.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();

            mType = adapter1.getItem(i).getName();
        });


    }

    @Override
    protected void setListener() {
        // Only pull-to-refresh is used here; load-more is switched off.
        refrelayout.setEnableLoadmore(false);
        refrelayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after a fixed 1500 ms, whenever the new data arrives.
            refrelayout.finishRefresh(1500);
            // Skips re-requesting until mClassid has been set by a first reply or a click, as
            // judged by isNull.
            if (!isNull(mClassid)) {
                CommonApi.getInstance().type(MoreActivity.this, 1);
            }
        });

        rlSearch.setOnClickListener(v -> {
            ARouter.getInstance().build("/shop/SearchActivity").withString("type", "fenlei").navigation();
        });
    }

    @Override
    public void success(int what, Base baseBean) {
        super.success(what, baseBean);
        // Only code 1, the category request, is handled here. Other codes reach only the base
        // class.
        if (what == 1) {
            FenLei1Bean bean = (FenLei1Bean) baseBean;
            if (bean != null && bean.getDataX() != null && bean.getDataX().getList() != null) {
                beans1.clear();
                beans2.clear();
                if (bean.getDataX().getList() != null) {
                    beans1.addAll(bean.getDataX().getList());
                    if (beans1.size() > 0) {
                        beans1.get(0).setSelect(true);

                        mClassid = "" + beans1.get(0).getId();

                        beans2.addAll(beans1.get(0).getList());
                    }
                }
                // Applies the index extra, defaulting to 0, once the lists are filled. For
                // example, index 1 with five categories selects the second item and sets mType to
                // the second type string.
                setPosition(getIntent().getIntExtra("index", 0));
            }

        }
    }


    /**
     * 0-机械租赁 1-机械买卖 3-配件商城
     */
    public void setPosition(int position) {
        // Returns without change when position is not below beans1.size() or an adapter is
        // missing. For example, position 3 with three categories keeps the first-item selection
        // made in success. Position 2 selects the third item but leaves mType as it was.
        if (beans1.size() > position && adapter1 != null && adapter3 != null) {
            for (int i = 0; i < beans1.size(); i++) {
                beans1.get(i).setSelect(false);
            }
            if (position == 0) {
                mType = "机械租赁";
            } else if (position == 1) {
                mType = "机械买卖";
            } else if (position == 3) {
                mType = "配件商城";
            }

            beans1.get(position).setSelect(true);

            mClassid = "" + beans1.get(position).getId();

            beans2.clear();
            beans2.addAll(beans1.get(position).getList());
            adapter1.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        }
    }
}
