/*
 * Hosts two tender-list pages in a tabbed ViewPager, with a location filter (province then city)
 * and a time-range filter shown in popups. The chosen filters are held in whitmeint, mProvicen and
 * city, pushed into the TenderingFrament pages and passed to the search screen. onCreateView binds
 * the views, initListener restores the saved city and builds the pager, and initData wires both
 * adapters and requests the province list. Province and city lists come back through success,
 * keyed by the request number. Each popup dismissal resets both filter arrows.
 */
package solnono.bdy.guangzhou.frament;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ProviceAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ProvinceBean;
import solnono.bdy.guangzhou.frament.tender.TenderingFrament;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.PopupWindowCompat;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@Route(path = "/com/FenLeiFarmFrament")
public class FenLeiFarmFrament extends BaseFragment {

    @BindView(R.id.im_search)
    ImageView imSearch;
    @BindView(R.id.x)
    RelativeLayout x;
    @BindView(R.id.tablayou)
    TabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.im_local)
    ImageView imLocal;
    @BindView(R.id.ll_local)
    LinearLayout llLocal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.im_time)
    ImageView imTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Pages of the ViewPager, in tab order: index 0 is the tender page and index 1 the bid page.
     * Several handlers find the current page with getSelectedTabPosition() as an index into this
     * list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, read by position in getPageTitle, so this array must stay the same length as
     * mFragments.
     */
    private String[] titles = new String[]{"实时招标", "中标结果"};
    private Unbinder unbinder;
    /**
     * Replaced by a new popup every time localPopWindow runs, so it only ever refers to the most
     * recent popup.
     */
    private PopupWindowCompat mPopupWindow;
    private ProviceAdapter mProviceAdapter;
    private ProviceAdapter mCityAdapter;
    /**
     * The province list is filled once by success case 1. The city list is cleared and refilled by
     * case 2 on each province pick. The adapters hold these same list objects, so changes show
     * after notifyDataSetChanged.
     */
    private List<ProvinceBean.DataBean.ListBean> mProviceBeans = new ArrayList<>();
    private List<ProvinceBean.DataBean.ListBean> mCityBeans = new ArrayList<>();
    private TenderingFrament mTenderFragment;
    private TenderingFrament mBidFragment;
    /**
     * Time filter code: 0 until a time option is picked, then 1 to 4 for the four options from
     * shortest to longest.
     */
    private int whitmeint = 0;
    private String city = "";
    private String mProvicen = "";
    private boolean first = true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_fenlei, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result only to the page of the currently selected tab, not to both pages.
        mFragments.get(tablayou.getSelectedTabPosition()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initListener() {
        // Falls back to the placeholder text when no city was saved, as decided by isNull.
        city = SPUtils.getInstance().getString("city");
        tvLocal.setText(isNull(city) ? "请选择" : city);
        tvLocal.setTextColor(getResources().getColor(R.color.shihuang));
        // getItem returns the stored instances rather than creating pages, so the pager always
        // shows mTenderFragment and mBidFragment.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };

        // Pages are added after the adapter is created but before setAdapter, so getCount already
        // reports 2 when the pager first asks.
        mTenderFragment = TenderingFrament.getInstent(1);
        mBidFragment = TenderingFrament.getInstent(2);
        mFragments.add(mTenderFragment);
        mFragments.add(mBidFragment);
        viewpage.setAdapter(fragmentStatePagerAdapter);
        // Passing false stops the tab layout from auto-refreshing when the adapter changes.
        tablayou.setupWithViewPager(viewpage, false);
        tablayou.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On each tab switch, the newly shown page gets the current time code, province
                // and city, so both pages end up with the same filters.
                TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
                tenderingFrament.updata(whitmeint, mProvicen, city);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only the first call takes effect, and later calls are ignored. When the view is not yet
     * bound, tvLocal is null and only the field is stored; initListener later overwrites it from
     * SPUtils.
     */
    public void setCity(String city) {
        if (first) {
            this.city = city;
            if (tvLocal != null) {
                tvLocal.setText(city);
                tvLocal.setTextColor(getResources().getColor(R.color.shihuang));
            }
            first = false;
        }

    }

    @Override
    public void success(int method, Base bese) {
        // method carries the number passed as the last argument of get_city. 1 is the initial
        // province list and 2 is the city list for a picked province.
        switch (method) {
            case 1:
                ProvinceBean provinceBean = (ProvinceBean) bese;
                if (provinceBean != null)
                    if (provinceBean.getDataX().getList() != null) {
                        // The province list is appended without clearing, so a second case-1
                        // response would duplicate its entries.
                        mProviceBeans.addAll(provinceBean.getDataX().getList());
                        mProviceAdapter.notifyDataSetChanged();
                    }
                break;
            case 2:
                ProvinceBean cityBean = (ProvinceBean) bese;
                if (cityBean != null)
                    if (cityBean.getDataX().getList() != null) {
                        mCityBeans.clear();
                        mCityBeans.addAll(cityBean.getDataX().getList());
                        mCityAdapter.notifyDataSetChanged();
                    }
                break;
        }

    }

    @Override
    protected void initData() {
        // Both lists use the same adapter class and item layout and differ only in the backing
        // list.
        mProviceAdapter = new ProviceAdapter(getContext(), R.layout.item_tender_city, mProviceBeans);
        mCityAdapter = new ProviceAdapter(getContext(), R.layout.item_tender_city, mCityBeans);
        mProviceAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {
            // Clears every selection flag before marking the tapped row, so only one province is
            // highlighted.
            for (int j = 0; j < mProviceBeans.size(); j++) {
                mProviceBeans.get(j).setSelect(false);
            }
            mProvicen = mProviceAdapter.getItem(position).getVal();
            tvLocal.setText(mProvicen);
            mProviceBeans.get(position).setSelect(true);
            mProviceAdapter.notifyDataSetChanged();
            // Requests that province's cities, tagged 2 so success refills mCityBeans. The first
            // argument is the selected tab position plus 1, so it is 1 on the tender tab and 2 on
            // the bid tab.
            CommonApi.getInstance().get_city(tablayou.getSelectedTabPosition()+1,mProviceAdapter.getItem(position).getVal(), FenLeiFarmFrament.this, 2);
            // Picking a province discards any earlier city choice, so later time picks and
            // searches send an empty city.
            city="";
            // The bid page always receives the province, and the current page receives it too. On
            // the bid tab this means the bid page is updated twice.
            mBidFragment.updataprovicen(whitmeint,mProviceAdapter.getItem(position).getVal());
            TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
            tenderingFrament.updataprovicen(whitmeint,mProviceAdapter.getItem(position).getVal());
        });
        mCityAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {
            // Picking a city keeps mProvicen, updates the same pages in the same order as a
            // province pick, and then closes the popup.
            tvLocal.setText(mCityAdapter.getItem(position).getVal());
           city=mCityAdapter.getItem(position).getVal();
            mBidFragment.updatacity(whitmeint,mCityAdapter.getItem(position).getVal());
            TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
            tenderingFrament.updatacity(whitmeint,mCityAdapter.getItem(position).getVal());
            mPopupWindow.dismiss();
        });
        // Initial province request uses an empty province name and tag 1. It reads the tab
        // position, so the views must already be bound.
        CommonApi.getInstance().get_city(tablayou.getSelectedTabPosition()+1,  "", FenLeiFarmFrament.this, 1);
    }

    /**
     * islocal picks which content to wire: the province and city lists, or the four time options.
     * id must be a layout that contains R.id.ll, because findViewById on a missing view would
     * return null and the click setup would fail.
     */
    private void localPopWindow(boolean islocal, int id) {
        View mMenuView = LayoutInflater.from(getContext()).inflate(id, null);
        mPopupWindow = new PopupWindowCompat(mMenuView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Tapping the layout's ll area closes the popup. Because the popup fills the screen, this
        // works as a tap-outside-to-close area.
        mMenuView.findViewById(R.id.ll).setOnClickListener(view -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        if (islocal) {
                RecyclerView recyclerView = mMenuView.findViewById(R.id.rv_province);
                RecyclerView recyclerView_two = mMenuView.findViewById(R.id.rv_city);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView_two.setLayoutManager(new LinearLayoutManager(getContext()));
                // The shared adapters are attached again on each opening, so earlier province and
                // city lists and selections are still there.
                recyclerView_two.setAdapter(mCityAdapter);
                recyclerView.setAdapter(mProviceAdapter);
        } else {
                mMenuView.findViewById(R.id.tv_one_day).setOnClickListener(view -> {
                    // Each time option stores its code, e.g. the first option sets whitmeint to 1.
                    // It then updates only the current page, with the code and current city, and
                    // leaves the other page until its tab is selected.
                    tvTime.setText("最近三天");
                    whitmeint = 1;
                    TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
                    tenderingFrament.updatacity(1,city);
                    mPopupWindow.dismiss();
                });
                mMenuView.findViewById(R.id.tv_one_month).setOnClickListener(view -> {
                    tvTime.setText("最近一个月");
                    whitmeint = 2;
                    TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
                    tenderingFrament.updatacity(2,city);
                    mPopupWindow.dismiss();
                });
                mMenuView.findViewById(R.id.tv_three_month).setOnClickListener(view -> {
                    tvTime.setText("最近三个月");
                    whitmeint = 3;
                    TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
                    tenderingFrament.updatacity(3,city);
                    mPopupWindow.dismiss();
                });
                mMenuView.findViewById(R.id.tv_six_month).setOnClickListener(view -> {
                    tvTime.setText("最近半年");
                    whitmeint = 4;
                    TenderingFrament tenderingFrament = (TenderingFrament) mFragments.get(tablayou.getSelectedTabPosition());
                    tenderingFrament.updatacity(4,city);
                    mPopupWindow.dismiss();
                });
        }
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A non-null background is set alongside outside-touchable so that touches outside the
        // popup can close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAsDropDown(ll, Gravity.TOP, 0, 0);
        // The listener is set after showing, and it runs for every way the popup closes: a list
        // pick, a time pick, or a tap outside.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                settimestatus();
            }
        });
    }

    private void settimestatus() {
        // Greys out and rotates both arrows, undoing the open state set in onViewClicked. It
        // resets both arrows whichever popup was open.
        imTime.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.title_666)));
        imTime.setRotation(180);
        imLocal.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.title_666)));
        imLocal.setRotation(180);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View upDAUtilView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound fields; bound views must not
        // be used after that.
        unbinder = ButterKnife.bind(this, upDAUtilView);
        return upDAUtilView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.im_search, R.id.ll_local, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_search:
                // Sends the current filters to the search screen. mtype is the tab position plus
                // 1, matching the number sent to get_city.
                ARouter.getInstance().build("/shop/SearchActivity")
                        .withString("type", "fenlei")
                        .withInt("whitmeint", whitmeint)
                        .withInt("mtype", tablayou.getSelectedTabPosition() + 1)
                        .withString("city", city)
                        .withString("provincen", mProvicen)
                        .navigation();

                break;

            case R.id.ll_local:
                // The arrow is un-tinted and rotated to 0 before the popup opens. settimestatus
                // puts it back on dismiss.
                tvLocal.setTextColor(getResources().getColor(R.color.shihuang));
                imLocal.setRotation(0);
                imLocal.setBackgroundTintList(null);
                localPopWindow(true, R.layout.layout_local_tender);
                break;

            case R.id.ll_time:
                // Here the popup is shown first and the arrow styled afterwards, the reverse of
                // the location case.
                localPopWindow(false, R.layout.layout_time_tender);
                tvTime.setTextColor(getResources().getColor(R.color.shihuang));
                imTime.setBackgroundTintList(null);
                imTime.setRotation(0);
                break;
        }
    }
}
