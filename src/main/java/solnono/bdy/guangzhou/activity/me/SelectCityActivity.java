/*
 * Lets the user pick a city, either from a sectioned list with hot and recently visited cities or
 * from a search popup, and remembers the choice. setListener builds the header rows and visit
 * history from saved preferences, then the list, index bar and click handlers. processLogic
 * requests the city data under request code 1, and success appends it to mSelectBeans after the
 * header rows. Each selection path stores the city under "selectcity", prepends it to the
 * comma-separated "cityhistory", hides the keyboard and finishes. The search popup passes its
 * typed text through afterTextChanged, which fills mStrings for the popup's adapter.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaaach.citypicker.adapter.InnerListener;
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.FangWenBean;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.util.ScreenUtil;
import com.zaaach.citypicker.view.SideIndexBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.SearchCityAdapter;
import solnono.bdy.guangzhou.adapter.SelectCityAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CityListeBean;
import solnono.bdy.guangzhou.bean.SelectBean;
import solnono.bdy.guangzhou.utils.util.KeyboardUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.PopupWindowCompat;

@Route(path = "/me/SelectCityActivity")
public class SelectCityActivity extends BaseActivity implements
        TextWatcher, View.OnClickListener,
        SideIndexBar.OnIndexTouchedChangedListener,
        InnerListener {


    private View mContentView;
    private List<City> mAllCities = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private SelectCityAdapter mAdapter;
    /**
     * Popular cities from the server. They are added after this list has already been handed to
     * the adapter.
     */
    private List<HotCity> mHotCities = new ArrayList<>();
    private View mEmptyView;
    private TextView mOverlayTextView;
    private SideIndexBar mIndexBar;
    private EditText mSearchBox;
    private List<SelectBean> mResults;
    /**
     * Rows of the main list: four header beans from initData, followed by the server's city
     * groups.
     */
    private List<SelectBean> mSelectBeans = new ArrayList<>();
    /**
     * The city chosen most recently; this is the value saved when a selection completes.
     */
    private String mMCity;



    @Override
    public int getViewId() {
        // setTheme only affects views inflated after it, so it is called while the layout id is
        // still being chosen.
        setTheme(R.style.DefaultCityPickerTheme);

        return R.layout.activity_select_city;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, closes the screen; the event is still passed on to the
        // superclass.
        finish();
        return super.onKeyDown(keyCode, event);

    }
    @Override
    public void success(int requestCode, Base bean) {
        super.success(requestCode, bean);
        switch (requestCode){
            case 1:
                CityListeBean cityListeBean = (CityListeBean) bean;

                if (cityListeBean != null && cityListeBean.getDataX() != null && cityListeBean.getDataX().getList() != null){

                    // Hot cities are read from the same reply only when the list itself is
                    // present, because this block sits inside that check. Each becomes a HotCity
                    // with empty second and third fields.
                    if(cityListeBean != null && cityListeBean.getDataX() !=null && cityListeBean.getDataX().getCopular_city() != null){
                        for (int i = 0; i < cityListeBean.getDataX().getCopular_city().size(); i++) {
                            mHotCities.add(new HotCity(cityListeBean.getDataX().getCopular_city().get(i).getCity(), "", ""));

                        }
                    }

                    // Every server group gets item type 3, the same type given to one of the
                    // header beans in initData.
                    for (int i = 0; i < cityListeBean.getDataX().getList().size(); i++) {
                        cityListeBean.getDataX().getList().get(i).setItemType(3);
                        
                    }
                    mSelectBeans.addAll(cityListeBean.getDataX().getList());
                    // Assumes initViews has already created mAdapter.
                    mAdapter.notifyDataSetChanged();

                }

                break;
            // Finishes a selection the same way the list and search handlers do, using whatever
            // mMCity currently holds.
            case 2:

                if (mPopupWindowCompat != null){
                    mPopupWindowCompat.dismiss();
                }
                SPUtils.getInstance().put("selectcity",mMCity);

                // History grows by prepending. For example, choosing B when the history holds
                // "A,C" gives "B,A,C". Duplicates are removed only when initData reads the
                // history.
                SPUtils.getInstance().put("cityhistory",mMCity+","+SPUtils.getInstance().getString("cityhistory"));

                KeyboardUtils.hideSoftInput(SelectCityActivity.this);

                finish();

                break;
        }
    }

    @Override
    public void error(Base bean, int requestCode) {
        super.error(bean, requestCode);
        // Every failed request shows the server's message.
        showToast(bean.getMsg());
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("切换城市");

        // Request code 1 routes the city list reply to the first branch of success.
        CommonApi.getInstance().qh_city(getToken(), this, 1);


    }

    @Override
    protected void setListener() {
        // initData must run before initViews, because the adapter is built from mSelectBeans and
        // mFangWenBeans, which initData fills.
        initData();
        initViews();

        findViewById(R.id.rl_back).setOnClickListener(v -> {
            finish();
        });


    }



    private void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.cp_city_recyclerview);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        //add decoration
        mRecyclerView.addItemDecoration(new SectionItemDecoration(this, mAllCities), 0);
        // The adapter receives the row list, the visit history and the hot cities. These lists are
        // filled in place later, and notifyDataSetChanged in success asks the adapter to redraw.
        mAdapter = new SelectCityAdapter(this, mSelectBeans, mFangWenBeans, mHotCities);
        mAdapter.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The location row is refreshed only when scrolling comes to rest, not on
                    // every scroll frame.
                    mAdapter.refreshLocationItem();
                }
            }
        });
        mEmptyView = findViewById(R.id.cp_empty_view);

        mOverlayTextView = (TextView) findViewById(R.id.cp_overlay);
        //index bar

        mIndexBar = (SideIndexBar) findViewById(R.id.cp_side_index_bar);
        // The index bar gets the navigation bar height measured by ScreenUtil and the overlay view
        // it updates while touched. Index changes come back through onIndexChanged.
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
        mIndexBar.setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(this);


        //search
        mSearchBox = (EditText) findViewById(R.id.cp_search_box);
        // Picking a city from the main list saves it and closes the screen at once.
        mAdapter.setOnItemClickLister(city -> {

            mMCity = city;

            if (mPopupWindowCompat != null){
                mPopupWindowCompat.dismiss();
            }
            SPUtils.getInstance().put("selectcity",mMCity);

            SPUtils.getInstance().put("cityhistory",mMCity+","+SPUtils.getInstance().getString("cityhistory"));

            KeyboardUtils.hideSoftInput(SelectCityActivity.this);
            finish();

        });
        mSearchBox.setOnClickListener(v -> {
            // Results from an earlier search are cleared before the new popup shows them.
            mStrings.clear();
            showcity();
        });

    }

    /**
     * Created anew by each showcity call and null until the first search, which is why it is
     * checked before dismissing.
     */
    private PopupWindowCompat mPopupWindowCompat;
    private SearchCityAdapter mSearchCityAdapter;
    /**
     * Recently visited cities read from preferences, built once in initData.
     */
    private List<FangWenBean> mFangWenBeans = new ArrayList<>();
    private void showcity() {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_city_search, null);

        // A focusable full-screen popup, so the search field inside it can take keyboard input.
        mPopupWindowCompat = new PopupWindowCompat(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        EditText searchBox = contentView.findViewById(R.id.cp_search_box);

        // 设置按钮的点击事件
        contentView.findViewById(R.id.btn_clean).setOnClickListener(v -> {

            mPopupWindowCompat.dismiss();

        });

        // The activity itself is the text watcher, so typing in this field runs afterTextChanged.
        searchBox.addTextChangedListener(this);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mStrings, which afterTextChanged refills in place.
        mSearchCityAdapter = new SearchCityAdapter(this, R.layout.item_text_city, mStrings);

        recyclerView.setAdapter(mSearchCityAdapter);

        mSearchCityAdapter.setOnRecyclerViewItemClickListener((view, position) -> {



            // The chosen name is copied into the main screen's search box before the popup closes.
            mSearchBox.setText(mSearchCityAdapter.getItem(position));

            mPopupWindowCompat.dismiss();

            mMCity = mSearchCityAdapter.getItem(position);

            if (mPopupWindowCompat != null){
                mPopupWindowCompat.dismiss();
            }
            SPUtils.getInstance().put("selectcity",mMCity);

            SPUtils.getInstance().put("cityhistory",mMCity+","+SPUtils.getInstance().getString("cityhistory"));

            KeyboardUtils.hideSoftInput(SelectCityActivity.this);

            finish();
        });


        mPopupWindowCompat.setAnimationStyle(R.style.pop_animation);
        mPopupWindowCompat.setFocusable(true);
        // 设置点击popwindow外屏幕其它地方消失
        mPopupWindowCompat.setOutsideTouchable(true);
        // The background drawable lets outside touches dismiss the popup, together with
        // setOutsideTouchable.
        mPopupWindowCompat.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindowCompat.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Drops down below the view whose id is view.
        mPopupWindowCompat.showAsDropDown(findViewById(R.id.view), Gravity.BOTTOM, 0, 0);

        mPopupWindowCompat.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The keyboard opens on the popup's own search field, not on mSearchBox.
        KeyboardUtils.showSoftInput(searchBox);
    }

    private void initData() {

        // Entries are comma-separated, newest first. Java's split already drops trailing empty
        // pieces, and the loop below removes any other piece that isNull rejects.
        String[] split = SPUtils.getInstance().getString("cityhistory").split(",");

        List<String> list = new ArrayList<>();

        for (int i = 0; i < split.length; i++) {
            if (!isNull(split[i])){
                list.add(split[i]);
            }
        }
        // 去除重复的历史城市
        HashSet<String> strings = new HashSet<>(list);

        list.clear();
        list.addAll(strings);

        for (int i = 0; i < list.size(); i++) {
            mFangWenBeans.add(new FangWenBean(list.get(i), "", ""));

        }
        SelectBean selectBean = new SelectBean();
        selectBean.setItemType(0);
        // The header rows take the first four positions. The last insert goes in at index 2, which
        // pushes the type-2 bean to index 3, so the final types read 0, 1, 3, 2.
        mSelectBeans.add(0,selectBean);
        SelectBean selectBean1 = new SelectBean();
        selectBean1.setItemType(1);
        mSelectBeans.add(1,selectBean1);
        SelectBean selectBean2 = new SelectBean();
        selectBean2.setItemType(2);
        mSelectBeans.add(2,selectBean2);
        SelectBean selectBean3 = new SelectBean();
        selectBean3.setItemType(3);
        mSelectBeans.add(2,selectBean3);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void locate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Swipe-back is turned off for this screen.
        setSwipeBackEnable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    private List<String> mStrings = new ArrayList<>();

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mStrings.clear();
        // 前四项为头部条目，从第五项开始才是城市分组
        for (int i = 4; i < mSelectBeans.size(); i++) {
            // Names are matched with String.contains, which is case-sensitive and matches every
            // name when the text is empty. A name found in two groups is added twice.
            for (int j = 0; j < mSelectBeans.get(i).getList().size(); j++) {
                if (mSelectBeans.get(i).getList().get(j).getName().contains(s.toString())) {
                    mStrings.add(mSelectBeans.get(i).getList().get(j).getName());
                }
            }

        }
        // Redraws the popup's results. mSearchCityAdapter exists here because only the popup's
        // field has this watcher.
        mSearchCityAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Passes the touched index letter to the adapter; the position argument is not used.
     */
    @Override
    public void onIndexChanged(String selectedIndex, int position) {
        //滚动RecyclerView到index对应的位置
        mAdapter.scrollToSection(selectedIndex);
    }

    @Override
    public void dismiss(int position, City data) {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
