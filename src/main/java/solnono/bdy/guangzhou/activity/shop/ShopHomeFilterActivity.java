/*
 * Shows shop search results in four tabs: all, area, price and filter, with one fragment for each
 * tab. The keyword and category id come from the intent, and the city comes from stored
 * preferences. A region list is requested through CommonApi with request code 1 and arrives in
 * success(). The area popup and the filter popup write into shared fields: mPrice, mSale,
 * mZuilowPrace, mZuiHightPrice and mCity. Keyboard search, the search button and tab events pass
 * these fields, with the edit text's keyword, to the fragment of the selected tab.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.AreaAdapter;
import solnono.bdy.guangzhou.adapter.AreaAdapter2;
import solnono.bdy.guangzhou.adapter.PageAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CityFiltterBean;
import solnono.bdy.guangzhou.bean.SelectCityBean;
import solnono.bdy.guangzhou.frament.shop.AreaFilterFrament;
import solnono.bdy.guangzhou.frament.shop.ComprehensiveFilterFrament;
import solnono.bdy.guangzhou.frament.shop.FilterFilterFrament;
import solnono.bdy.guangzhou.frament.shop.PriceFilterFrament;
import solnono.bdy.guangzhou.utils.ViewClickUtils;
import solnono.bdy.guangzhou.utils.util.KeyboardUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.utils.util.ScreenUtils;
import solnono.bdy.guangzhou.widget.view.MpopWindow;
import solnono.bdy.guangzhou.widget.view.NoSrcollViewPage;

//店铺筛选
@Route(path = "/shop/ShopHomeFilterActivity")
public class ShopHomeFilterActivity extends BaseActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tablayou)
    TabLayout tablayou;
    @BindView(R.id.viewpage)
    NoSrcollViewPage viewpage;
    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * The order of the fragments must match mTitle and the tab positions 0 to 3, because every
     * handler below picks a fragment by the selected tab index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index 1 is replaced in processLogic by the city, when one is known.
     */
    private String[] mTitle = {"全部", "区域", "价格", "筛选"};
    /**
     * mTextView1 labels the price tab, mTextView2 the filter tab and mTextView3 the area tab.
     * Their colours are switched in onTabSelected, and mTextView3 also shows the chosen city.
     */
    private TextView mTextView1, mTextView2, mTextView3;
    private PageAdapter mPageAdapter;
    /**
     * The arrow icon on the price tab, switched between rise and decline when that tab is
     * reselected.
     */
    private ImageView mImPrice;

    private ComprehensiveFilterFrament mComprehensiveFilterFrament;
    private AreaFilterFrament mAreaFilterFrament;
    private PriceFilterFrament mPriceFilterFrament;
    FilterFilterFrament mFilterFilterFrament;
    /**
     * popWindow1 is built again on every showPopup06 call, while mMpopWindow is created once and
     * reused.
     */
    private PopupWindow popWindow1;
    private MpopWindow mMpopWindow;
    /**
     * The area popup's layout, inflated together with mMpopWindow. It holds both region lists.
     */
    View contentView;


    /**
     * 当前排序（综合 rise 升 drop 降排序）
     */
    String mPrice = "rise";

    /**
     * 关键词
     */
    String mKeyWord = "";

    /**
     * 分类id
     */
    private String cargeid="";
    /**
     * 最低价
     */
    String mZuilowPrace = "";
    /**
     * 最高价
     */
    String mZuiHightPrice = "";
    /**
     * 城市
     */
    String mCity = "";
    /**
     * 销量
     */
    String mSale = "";
    /**
     * 筛选弹窗中待确认的价格排序
     */
    String price = "";
    /**
     * 筛选弹窗中待确认的销量排序
     */
    String sale = "";
    /**
     * mAreaAdapter shows mXList, the top-level regions, and mAreaAdapter2 shows marea, the cities
     * of the selected region. Both lists are changed in place, so each change needs
     * notifyDataSetChanged.
     */
    private AreaAdapter mAreaAdapter;
    /**
     * Filled by success(); its first entry is marked selected there.
     */
    private List<CityFiltterBean.DataBean.ListBean> mXList = new ArrayList<>();
    /**
     * Rebuilt from the getCity_list of whichever region is selected.
     */
    private List<SelectCityBean> marea = new ArrayList<>();
    private AreaAdapter2 mAreaAdapter2;
    /**
     * The intent "type" value, passed to get_all_area on the first load and again when the area
     * popup finds the list empty.
     */
    private String mType;


    @Override
    protected Context getActivityContext() {
        return ShopHomeFilterActivity.this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_shop_home_filter;
    }

    @Override
    protected void processLogic() {
        // The region request is sent before the views are set up. Its result is handled later in
        // success() with type 1.
        mType = getIntentString("type");
        //搜索关键词
        mKeyWord = getIntentString("key");
        //分类id
        cargeid=getIntentString("category_id");
        //加载区域数据
        CommonApi.getInstance().get_all_area(mType, this, 1);
        // Uses the same "key" extra as mKeyWord, so the box starts with the incoming keyword.
        edSearch.setText(getIntentString("key"));
        // City fallback order: "selectcity", then "city", then an empty string.
        mCity = SPUtils.getInstance().getString("selectcity");
        if (isNull(mCity)) {
            mCity = SPUtils.getInstance().getString("city");
        }
        if (isNull(mCity)) {
            mCity = "";
        }
        // Tab title 1 becomes the city name when one was found, and otherwise stays "区域".
        if (isNull(mCity)) {
            mTitle[1] = "区域";
        } else {
            mTitle[1] = mCity;
        }
        // Each fragment gets the path, keyword and category id. The area fragment starts with an
        // empty city, and the filter fragment gets the two "0" arguments as shown.
        mComprehensiveFilterFrament = ComprehensiveFilterFrament.getInstance(getIntentString("path"), mKeyWord, cargeid, mCity);
        mAreaFilterFrament = AreaFilterFrament.getInstance(getIntentString("path"), mKeyWord,cargeid, "");
        mFragments.add(mComprehensiveFilterFrament);
        mFragments.add(mAreaFilterFrament);
        mPriceFilterFrament = PriceFilterFrament.getInstance(getIntentString("path"), mKeyWord,cargeid, mCity);
        mFragments.add(mPriceFilterFrament);
        mFilterFilterFrament = FilterFilterFrament.getInstance(getIntentString("path"), mKeyWord, "0", "0",cargeid);
        mFragments.add(mFilterFilterFrament);

        // The adapter is built after all four fragments are added, and setupWithViewPager creates
        // the tabs from it. The getTabAt calls below only work after this step.
        mPageAdapter = new PageAdapter(getSupportFragmentManager(), mTitle, mFragments);
        viewpage.setAdapter(mPageAdapter);
        tablayou.setupWithViewPager(viewpage);
        // The price tab gets a custom view with a label and the mImPrice arrow.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_item_1, null);
        mTextView1 = (TextView) inflate.findViewById(R.id.name);
        mTextView1.setText("价格 ");
        mImPrice = (ImageView) (ImageView) inflate.findViewById(R.id.im);
        tablayou.getTabAt(2).setCustomView(inflate);

        LinearLayout inflate2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_item_2, null);
        mTextView2 = (TextView) inflate2.findViewById(R.id.name);
        mTextView2.setText("筛选 ");
        tablayou.getTabAt(3).setCustomView(inflate2);
        // -1 is MATCH_PARENT in both directions, so the custom view fills the whole tab.
        LinearLayout.LayoutParams ps2 = new LinearLayout.LayoutParams(-1, -1);
        ps2.setMargins(0, 0, 0, 0);
        tablayou.getTabAt(3).getCustomView().setLayoutParams(ps2);

        LinearLayout inflate3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_item_3, null);
        mTextView3 = (TextView) inflate3.findViewById(R.id.name);
        mTextView3.setText("区域");
        tablayou.getTabAt(1).setCustomView(inflate3);
        LinearLayout.LayoutParams ps3 = new LinearLayout.LayoutParams(-1, -1);
        ps3.setMargins(0, 0, 0, 0);
        tablayou.getTabAt(1).getCustomView().setLayoutParams(ps3);
        // Tabs 1 and 3 handle their own clicks to open the area and filter popups. Their selection
        // happens in code afterwards: after a city pick or after the filter OK.
        tablayou.getTabAt(3).getCustomView().setOnClickListener(view -> showPopup06(tablayou));
        tablayou.getTabAt(1).getCustomView().setOnClickListener(view -> showPopuparea());
        inflate2.setOnClickListener(view -> showPopup06(tablayou));

        // On selection, the tab's label turns title_333 and the others turn title_999. The current
        // edit text is pushed to that tab's fragment. Tab 3 runs a full search with the stored
        // filter values instead of only setting the keyword.
        tablayou.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tablayou.getSelectedTabPosition() == 1) {
                    mTextView2.setTextColor(getResources().getColor(R.color.title_999));
                    mTextView1.setTextColor(getResources().getColor(R.color.title_999));
                    mTextView3.setTextColor(getResources().getColor(R.color.title_333));
                    mAreaFilterFrament.setKeyWord(getString(edSearch));

                } else if (tablayou.getSelectedTabPosition() == 2) {
                    mTextView2.setTextColor(getResources().getColor(R.color.title_999));
                    mTextView1.setTextColor(getResources().getColor(R.color.title_333));
                    mTextView3.setTextColor(getResources().getColor(R.color.title_999));
                    mPriceFilterFrament.setKeyWord(getString(edSearch));
                } else if (tablayou.getSelectedTabPosition() == 3) {
                    mTextView2.setTextColor(getResources().getColor(R.color.title_333));
                    mTextView1.setTextColor(getResources().getColor(R.color.title_999));
                    mTextView3.setTextColor(getResources().getColor(R.color.title_999));
                    mFilterFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                } else {
                    mTextView2.setTextColor(getResources().getColor(R.color.title_999));
                    mTextView1.setTextColor(getResources().getColor(R.color.title_999));
                    mTextView3.setTextColor(getResources().getColor(R.color.title_999));
                    mComprehensiveFilterFrament.setKeyWord(getString(edSearch));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tablayou.getSelectedTabPosition() == 3) {

                } else if (tablayou.getSelectedTabPosition() == 2) {
                    // A tap that ViewClickUtils reports as a double click is ignored, so a quick
                    // repeat does not toggle the sort twice.
                    if (ViewClickUtils.isDoubleClick()) {

                    } else {
                        // Reselecting the price tab flips the sort, for example "rise" to "drop",
                        // which shows the decline icon. Any value other than "rise", including ""
                        // after the filter popup is cleared, becomes "drop".
                        if ("rise".equals(mPrice)) {
                            mPrice = "drop";
                        } else {
                            mPrice = "rise";
                        }
                        if (mPrice.equals("rise")) {
                            mImPrice.setBackgroundResource(R.mipmap.rise);
                        } else {
                            mImPrice.setBackgroundResource(R.mipmap.decline);

                        }
                        mPriceFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                    }
                } else if (tablayou.getSelectedTabPosition() == 1) {

                } else if (tablayou.getSelectedTabPosition() == 0) {
                    // Reselecting tab 0 searches with empty sale and price filters but keeps the
                    // city.
                    mComprehensiveFilterFrament.search(getString(edSearch), "", "", "", "", mCity);

                }
            }

        });
    }

    @Override
    protected void setListener() {
        // Handles the keyboard's search action.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows a toast and returns false, so the editor keeps its default
                    // handling.
                    if (isNull(edSearch)) {
                        showToast("请输入搜索内容");
                        return false;
                    }
                    // Prepends the keyword to the comma-separated "searchcontent" history. For
                    // example, "shoe" with a stored "bag" gives "shoe,bag".
                    SPUtils.getInstance().put("searchcontent", getString(edSearch) + "," + SPUtils.getInstance().getString("searchcontent"));
                    mKeyWord = getString(edSearch);

                    // Sends the search with the full current filter state to the fragment of the
                    // selected tab.
                    switch (tablayou.getSelectedTabPosition()) {
                        case 0:
                            mComprehensiveFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                            break;
                        case 1:
                            mAreaFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                            break;
                        case 2:
                            mPriceFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                            break;
                        case 3:
                            mFilterFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                            break;
                        default:
                            break;
                    }
                    KeyboardUtils.hideSoftInput(ShopHomeFilterActivity.this);
                    // Returning true marks the action as consumed.
                    return true;

                }
                return false;
            }
        });
        // While the user types, only the keyword of the selected tab's fragment is updated; no
        // search runs. The null checks matter because edSearch.setText in processLogic runs before
        // the fragments exist.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tablayou.getSelectedTabPosition() == 0 && mComprehensiveFilterFrament != null) {
                    mComprehensiveFilterFrament.setKeyWord(getString(edSearch));
                } else if (tablayou.getSelectedTabPosition() == 1 && mAreaFilterFrament != null) {
                    mAreaFilterFrament.setKeyWord(getString(edSearch));
                } else if (tablayou.getSelectedTabPosition() == 2 && mPriceFilterFrament != null) {
                    mPriceFilterFrament.setKeyWord(getString(edSearch));
                } else if (tablayou.getSelectedTabPosition() == 3 && mFilterFilterFrament != null) {
                    mFilterFilterFrament.setKeyWord(getString(edSearch));
                }
            }
        });
        // The search button repeats the keyboard search path: empty check, history update, search
        // on the current tab, then hiding the keyboard.
        findViewById(R.id.bt_search).setOnClickListener(view -> {
            if (isNull(edSearch)) {
                showToast("请输入搜索内容");
                return;
            }
            mKeyWord = getString(edSearch);
            SPUtils.getInstance().put("searchcontent", getString(edSearch) + "," + SPUtils.getInstance().getString("searchcontent"));
            switch (tablayou.getSelectedTabPosition()) {
                case 0:
                    mComprehensiveFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                    break;
                case 1:
                    mAreaFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                    break;
                case 2:
                    mPriceFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                    break;
                case 3:
                    mFilterFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                    break;
                default:
                    break;
            }
            KeyboardUtils.hideSoftInput(this);


        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);

    }


    /**
     * The back button closes the activity.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Type 1 is the request code given to get_all_area, so only the region list is handled here.
     */
    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        if (type == 1) {
            CityFiltterBean cityFiltterBean = (CityFiltterBean) base;
            // The new regions are appended to mXList, which the area adapter already holds by
            // reference.
            if (cityFiltterBean != null && cityFiltterBean.getDataX() != null && cityFiltterBean.getDataX().getList() != null) {
                mXList.addAll(cityFiltterBean.getDataX().getList());
            }
            if (mXList.size() > 0) {
                // The first region is preselected and its cities fill marea. Nothing more happens
                // if that region has no city list.
                mXList.get(0).setSelect(true);
                if (mXList.get(0).getCity_list() == null) {
                    return;
                } else {
                    for (int i = 0; i < mXList.get(0).getCity_list().size(); i++) {
                        // Each city is wrapped as not selected.
                        marea.add(new SelectCityBean(mXList.get(0).getCity_list().get(i), false));
                    }
                }
            }
        }
    }


    /**
     * Builds the filter popup fresh on each call. Price and sale taps only set the pending fields
     * price and sale; the shared filter fields change only on OK.
     */
    private void showPopup06(View v) {
        final View contentView06 = LayoutInflater.from(getActivityContext()).inflate(R.layout.pop_filter, null);
        popWindow1 = new PopupWindow(contentView06, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);
        contentView06.findViewById(R.id.ll_back).setOnClickListener(v1 -> popWindow1.dismiss());
        contentView06.findViewById(R.id.im_guanbi).setOnClickListener(v1 -> popWindow1.dismiss());
        TextView tv_price_low = (TextView) contentView06.findViewById(R.id.tv_price_low);
        TextView tv_price_height = (TextView) contentView06.findViewById(R.id.tv_price_height);

        TextView rv_sale_low = (TextView) contentView06.findViewById(R.id.rv_sale_low);
        TextView tv_sale_height = (TextView) contentView06.findViewById(R.id.tv_sale_height);

        EditText ed_low_price = (EditText) contentView06.findViewById(R.id.ed_low_price);
        EditText ed_price_height = (EditText) contentView06.findViewById(R.id.ed_price_height);
        // The low price button sets "rise" and the high one sets "drop". The chosen button gets
        // the jianbian_theme background and the other gets flitter_bg.
        tv_price_low.setOnClickListener(v12 -> {
            tv_price_low.setBackgroundResource(R.drawable.jianbian_theme);
            tv_price_height.setBackgroundResource(R.drawable.flitter_bg);
            price = "rise";
        });
        tv_price_height.setOnClickListener(v13 -> {
            tv_price_low.setBackgroundResource(R.drawable.flitter_bg);
            tv_price_height.setBackgroundResource(R.drawable.jianbian_theme);
            price = "drop";
        });
        // The high sales button sets sale to "drop" and the low sales button sets "rise", with the
        // same highlighting.
        tv_sale_height.setOnClickListener(v14 -> {
            tv_sale_height.setBackgroundResource(R.drawable.jianbian_theme);
            rv_sale_low.setBackgroundResource(R.drawable.flitter_bg);
            sale = "drop";
        });
        rv_sale_low.setOnClickListener(v15 -> {
            rv_sale_low.setBackgroundResource(R.drawable.jianbian_theme);
            tv_sale_height.setBackgroundResource(R.drawable.flitter_bg);
            sale = "rise";
        });
        // OK dismisses the popup, moves the indicator to tab 3 and selects it after 50 ms. If tab
        // 3 was not already selected, that selection fires onTabSelected, which searches with the
        // old stored values. The 100 ms task then commits the new ones.
        contentView06.findViewById(R.id.ok).setOnClickListener(v16 -> {
            popWindow1.dismiss();
            tablayou.setScrollPosition(3, 0, true);
            tablayou.postDelayed(new Runnable() {
                public void run() {
                    tablayou.getTabAt(3).select();
                }
            }, 50);
            if (mFilterFilterFrament == null) {
                return;
            }
            tablayou.postDelayed(new Runnable() {
                public void run() {
                    // Copies the pending sort choices and typed price bounds into the shared
                    // fields that later searches read. setFilter gets mKeyWord, the last submitted
                    // keyword, not the live edit text.
                    mPrice = price;
                    mSale = sale;
                    mZuilowPrace = getString(ed_low_price);
                    mZuiHightPrice = getString(ed_price_height);
                    mFilterFilterFrament.setFilter(mKeyWord, sale + "", price + "", getString(ed_low_price), getString(ed_price_height), mCity);
                }
            }, 100);
        });


        // Clear resets the buttons, the price boxes and the pending sale and price to "". The
        // shared fields stay unchanged until OK is pressed.
        contentView06.findViewById(R.id.ll_clean).setOnClickListener(v17 -> {
            tv_price_low.setBackgroundResource(R.drawable.flitter_bg);
            tv_price_height.setBackgroundResource(R.drawable.flitter_bg);

            tv_sale_height.setBackgroundResource(R.drawable.flitter_bg);
            rv_sale_low.setBackgroundResource(R.drawable.flitter_bg);

            ed_price_height.setText("");
            ed_low_price.setText("");
            sale = "";
            price = "";
        });
        // Focusable lets the price boxes take input. Setting a background drawable lets a touch
        // outside close the popup, and ADJUST_RESIZE keeps the boxes above the keyboard.
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the top of the window at full width and height.
        popWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * If the first region load has not filled mXList, the request is sent again. Its result only
     * reaches the lists through success().
     */
    private void showPopuparea() {
        if (mXList.size() == 0) {
            CommonApi.getInstance().get_all_area(mType, this, 1);
        }
        // The popup and its layout are created once, with the screen height as the popup height.
        if (mMpopWindow == null) {
            contentView = LayoutInflater.from(getActivityContext()).inflate(R.layout.pop_area, null);
            mMpopWindow = new MpopWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(), true);
        }

        // A tap on the rl area of the popup closes it.
        contentView.findViewById(R.id.rl).setOnClickListener(v1 -> mMpopWindow.dismiss());
        // The adapters and recycler views are set up only once. Later openings reuse them, and the
        // lists change in place.
        if (mAreaAdapter == null || mAreaAdapter2 == null) {
            mAreaAdapter = new AreaAdapter(this, R.layout.item_area_filter, mXList);
            mAreaAdapter2 = new AreaAdapter2(this, R.layout.item_area_filter, marea);
            // A region tap clears marea, marks only the tapped region as selected, refills marea
            // with that region's cities and refreshes both lists.
            mAreaAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
                marea.clear();
                for (int i = 0; i < mXList.size(); i++) {
                    mXList.get(i).setSelect(false);
                }
                mXList.get(position).setSelect(true);
                if (mXList.get(position).getCity_list() != null)
                    for (int j = 0; j < mXList.get(position).getCity_list().size(); j++) {
                        marea.add(new SelectCityBean(mXList.get(position).getCity_list().get(j), false));
                    }
                mAreaAdapter.notifyDataSetChanged();
                mAreaAdapter2.notifyDataSetChanged();
            });

            // A city tap sets the area tab label, cutting names longer than three characters. For
            // example, "ABCDE" shows as "ABC...".
            mAreaAdapter2.setOnRecyclerViewItemClickListener((view, position) -> {
                if (!isNull(mAreaAdapter2.getItem(position).getName())) {
                    String name = mAreaAdapter2.getItem(position).getName();
                    if (mAreaAdapter2.getItem(position).getName().length() > 3) {
                        String substring = name.substring(0, 3);
                        substring += "...";
                        mTextView3.setText(substring);
                    } else {
                        mTextView3.setText(name);
                    }
                }
                // Only the tapped city stays selected. The popup closes, and the city becomes
                // mCity for this search and every later one.
                for (int i = 0; i < marea.size(); i++) {
                    marea.get(i).setSelect(false);
                }
                marea.get(position).setSelect(true);
                mAreaAdapter2.notifyDataSetChanged();
                mMpopWindow.dismiss();
                mCity = mAreaAdapter2.getItem(position).getName();
                mAreaFilterFrament.search(getString(edSearch), mSale, mPrice, mZuilowPrace, mZuiHightPrice, mCity);
                // Tab 1 is selected after 100 ms so that its label colour updates.
                tablayou.setScrollPosition(1, 0, true);
                tablayou.postDelayed(new Runnable() {
                    public void run() {
                        tablayou.getTabAt(1).select();
                    }
                }, 100);
            });

            RecyclerView rv1 = (RecyclerView) contentView.findViewById(R.id.rv1);
            RecyclerView rv2 = (RecyclerView) contentView.findViewById(R.id.rv2);
            rv1.setLayoutManager(new LinearLayoutManager(this));
            rv2.setLayoutManager(new LinearLayoutManager(this));
            rv1.setAdapter(mAreaAdapter);
            rv2.setAdapter(mAreaAdapter2);
        }
        mMpopWindow.setFocusable(true);
        mMpopWindow.setOutsideTouchable(true);
        mMpopWindow.setBackgroundDrawable(new BitmapDrawable());
        mMpopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dropped down below the tab layout, so the tabs stay visible above the list.
        mMpopWindow.showAsDropDown(tablayou);
        mMpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Empties the lists shared with the area adapters before the activity is torn down.
        mXList.clear();
        marea.clear();
        super.onDestroy();
    }
}
