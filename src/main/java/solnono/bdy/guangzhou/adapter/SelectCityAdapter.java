/*
 * Builds a sectioned city-picker list whose item type picks one of four layouts: 0 a location row,
 * 1 a grid of FangWenBean entries, 2 a grid of HotCity entries, and 3 a lettered section with its
 * own city grid. Every click, from the location row or any nested grid, ends in the one
 * OnItemClickLister. scrollToSection and refreshLocationItem drive the manager passed to
 * setLayoutManager, so that call must come before them.
 */
package solnono.bdy.guangzhou.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaaach.citypicker.adapter.GridListAdapter;
import com.zaaach.citypicker.adapter.GridListFangWenAdapter;
import com.zaaach.citypicker.model.FangWenBean;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.bean.SelectBean;
import solnono.bdy.guangzhou.utils.util.SPUtils;

public class SelectCityAdapter extends BaseMultiItemQuickAdapter<SelectBean> {

    /**
     * Set only by the four-argument constructor; with the two-argument constructor it stays null
     * and scrollToSection returns at once.
     */
    private List<SelectBean> mData;
    private List<HotCity> mHotData;
    private List<SelectBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * refreshLocationItem and the delayed tasks in scrollToSection rebind row 0 only while this is
     * true, and refreshLocationItem resets it to false.
     */
    private boolean stateChanged;
    private List<FangWenBean> mFangWenBeans;

    public SelectCityAdapter(Context context, List<SelectBean> data) {
        super(context, data);
        addItemType(0, R.layout.cp_list_item_location_layout);
        addItemType(1, R.layout.cp_list_item_fangwen_layout);
        addItemType(2, R.layout.cp_list_item_hot_layout);
        addItemType(3, R.layout.cp_list_item_default_layout);
    }

    public SelectCityAdapter(Context context, List<SelectBean> data, List<FangWenBean>fangWenBeans,List<HotCity> hot) {
        super(context, data);
        this.mData = data;
        this.mContext = context;
        this.mHotData = hot;
        this.mFangWenBeans = fangWenBeans;
        addItemType(0, R.layout.cp_list_item_location_layout);
        addItemType(1, R.layout.cp_list_item_fangwen_layout);
        addItemType(2, R.layout.cp_list_item_hot_layout);
        addItemType(3, R.layout.cp_list_item_default_layout);
    }

    /**
     * Appends rather than replaces, so the same list passed twice is held twice; only position 3
     * is asked to rebind.
     */
    public void setData(List<SelectBean.ListBean> beans) {
        mListBeans.addAll(beans);
        notifyItemChanged(3);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        switch (helper.getItemViewType()) {
            case 0://定位
                // The label and the click each read key "city" from SPUtils at their own time, so
                // the click passes the value current when it happens.
                helper.setText(R.id.cp_list_item_location, SPUtils.getInstance().getString("city"));
                helper.getView(R.id.cp_list_item_location).setOnClickListener(v -> {
                    if (mLister != null) {

                        mLister.onClick(SPUtils.getInstance().getString("city"));
                    }

                });

                break;
            case 1:
                RecyclerView fangwen = helper.getView(R.id.cp_hot_list);
                // A new grid manager and adapter are built on every bind, so a recycled row never
                // keeps an earlier item's grid.
                fangwen.setLayoutManager(new GridLayoutManager(mContext, 3));
                GridListFangWenAdapter fangwenAdapter = new GridListFangWenAdapter(mContext, mFangWenBeans);
                fangwen.setAdapter(fangwenAdapter);
                fangwenAdapter.setOnItemLister(city -> {

                    if (mLister != null) {
                        mLister.onClick(city);
                    }
                });

                break;
            case 2://热门城市
                RecyclerView hot = helper.getView(R.id.cp_hot_list);
                hot.setLayoutManager(new GridLayoutManager(mContext, 3));
                GridListAdapter hotAdapter = new GridListAdapter(mContext, mHotData);
                hot.setAdapter(hotAdapter);
                hotAdapter.setOnItemLister(city -> {

                    if (mLister != null) {
                        mLister.onClick(city);
                    }
                });

                break;
            case 3:
                // Section rows show the item's pingyin value as the header and fill a three-column
                // grid from item.getList().
                helper.setText(R.id.cp_list_item_name, item.getPingyin());
                RecyclerView recyclerView = helper.getView(R.id.rv);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                GridListDefuleAdapter2 adapter = new GridListDefuleAdapter2(mContext, item.getList());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemLister(city -> {

                    if (mLister != null) {
                        mLister.onClick(city);
                    }
                });

                break;
        }
    }
    private LinearLayoutManager mLayoutManager;
    private Context mContext;
    private OnItemClickLister mLister;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Rebinds row 0 only when stateChanged is true and row 0 is the first visible position; in
     * that case mLayoutManager must already be set.
     */
    public void refreshLocationItem() {
        if (stateChanged && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            stateChanged = false;
            notifyItemChanged(0);
        }
    }

    /**
     * Scrolls so the first row whose section shares section's first character sits at the top;
     * e.g. with rows 5 and 6 both starting with "C", section "C" lands on row 5. A null or empty
     * list or section returns without scrolling.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) return;
        if (TextUtils.isEmpty(section)) return;
        int itemCount = mData.size();
        // A leading "热" skips the search and jumps to fixed position 2; this path reads
        // mLayoutManager with no null check, so setLayoutManager must have run.
        if (section.substring(0, 1).equals("热")) {
            mLayoutManager.scrollToPositionWithOffset(2, 0);
            // One second later, row 0 is rebound only if stateChanged is true at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (stateChanged) {
                        notifyItemChanged(0);
                    }
                }
            }, 1000);
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            // Each row's section must be non-empty, since substring(0, 1) needs at least one
            // character.
            if (TextUtils.equals(section.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager == null)
                    return;
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                // A leading "热" already returned above, so on this path only a leading "定"
                // schedules the delayed row-0 refresh.
                if (TextUtils.equals(section.substring(0, 1), "定") || TextUtils.equals(section.substring(0, 1), "热")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (stateChanged) {
                                notifyItemChanged(0);
                            }
                        }
                    }, 1000);
                }
                return;
            }
        }
    }

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.mLister = lister;
    }

    public interface OnItemClickLister {
        void onClick(String city);
    }

}
