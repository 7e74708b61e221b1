/*
 * Shows a search screen with two tag lists: the user's stored search history and popular terms
 * fetched from the server. It sends a chosen or typed term to a results screen picked by shopType.
 * The intent decides the mode. With type "fenlei", history comes from a separate preference key,
 * the popular list is hidden, and searches go to a BottomSheetFragment built from intent extras.
 * Otherwise a popup lets the user switch shopType between three routes. History is stored as one
 * comma-joined string per mode. Each search prepends the term, and inintsearch splits and
 * de-duplicates the string on every onResume and after each search.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.RefundBean;
import solnono.bdy.guangzhou.frament.BottomSheetFragment;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.utils.util.ScreenUtils;
import solnono.bdy.guangzhou.widget.view.KingoitFlowLayout;
import solnono.bdy.guangzhou.widget.view.MpopWindow;

/**
 * Registers the screen under this path so other screens open it through ARouter by the string
 * alone.
 */
@Route(path = "/shop/SearchActivity")
public class SearchActivity extends BaseActivity implements KingoitFlowLayout.ItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.bt_search)
    TextView btSearch;
    @BindView(R.id.flowlayout)
    KingoitFlowLayout flowlayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.fl_hot)
    KingoitFlowLayout flHot;
    @BindView(R.id.tx)
    TextView tx;
    @BindView(R.id.txx)
    TextView txx;
    @BindView(R.id.xxx)
    View xxx;

    /**
     * Selects where searches go. 1, 2 and 3 are set by the popup choices 租赁, 买卖 and 配件, and 4 is
     * set only in "fenlei" mode. The default 1 applies until the user picks another option.
     */
    private int shopType = 1;
    private String mShopid;
    private MpopWindow popWindow1;

    private String mSearch;
    /**
     * whitmeint, mType, mCity and mProvincen are read from the intent only in "fenlei" mode. Their
     * sole use is as arguments to the BottomSheetFragment factory.
     */
    private int whitmeint=0;
    private String mCity,mProvincen;
    private int mType=0;
    /**
     * Created on first use and then reused, so later searches update the same sheet instead of
     * building a new one.
     */
    private BottomSheetFragment mBottomSheetFragment;

    @Override
    public void success(int type, Base response) {
        super.success(type, response);
        // Handles responses of type 1, the same number setListener passes to popular_search.
        if(type==1){
            RefundBean bean= (RefundBean)response;
            if(bean!=null&& bean.getDataX()!=null){
                List<String> strings = new ArrayList<>();
                if(bean.getDataX().getList()!=null){
                    // Collects each entry's name. If the list is missing, showTag still runs, with
                    // an empty list.
                    for(int i=0;i<bean.getDataX().getList().size();i++){
                        strings.add(bean.getDataX().getList().get(i).getName());
                    }
                }

                flHot.showTag(strings, this, 0);
            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        inintsearch();
    }

    /**
     * Rebuilds the history tags from preferences, using the key for the current mode.
     */
    private void inintsearch(){
        if("fenlei".equals(getIntentString("type"))){
            mSearch = SPUtils.getInstance().getString("searchfenlei");
        }else{
            mSearch = SPUtils.getInstance().getString("searchcontent");
        }

        // For example, the stored value "drill,pump,drill" splits into three parts and becomes the
        // two tags drill and pump.
        String[]  parts= mSearch.split(",");
        List<String> strings=new ArrayList<>();
        for (int i=0;i<parts.length;i++){
            // Skips any part that isNull rejects, so blank segments produce no tags.
            if (!isNull(parts[i]))
                strings.add(parts[i]);
        }
        // The HashSet removes duplicates, but the resulting tag order follows the set's iteration
        // order, not the order of the searches.
        HashSet unique = new HashSet(strings);
        strings.clear();
        strings.addAll(unique);
        // When no entries remain, showTag is not called, so the flow layout keeps whatever tags it
        // showed before.
        if(strings.size()!=0){
            flowlayout.showTag(strings, this, 0);
        }
    }

    @Override
    protected void processLogic() {
        // Falls back to an empty shop id when none was passed. Navigation below reads the extra
        // directly again.
        mShopid = isNull(getIntentString("shop_id")) ? "" : getIntentString("shop_id");
        // When opened from a caller that passes key "ShopHomeActivity", the type selector and its
        // view xxx are hidden, so shopType stays 1.
        if ("ShopHomeActivity".equals(getIntentString("key"))) {
            tvType.setVisibility(View.GONE);
            xxx.setVisibility(View.GONE);
        }
        if ("Shop".equals(getIntentString("Shop"))) {

        }
        // "fenlei" mode hides the popular list and the type selector, reads the sheet parameters
        // and fixes shopType at 4.
        if ("fenlei".equals(getIntentString("type"))) {
            flHot.setVisibility(View.GONE);
            txx.setVisibility(View.GONE);
            xxx.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            whitmeint=getIntent().getIntExtra("whitmeint",0);
            mType=getIntent().getIntExtra("mtype",0);
            mProvincen  =getIntent().getStringExtra("provincen");
            mCity=getIntentString("city");
            edSearch.setHint("请输入招标名称");
            shopType =4;
        }


        // History tag clicks. In "fenlei" mode they go to the bottom sheet; otherwise shopType,
        // which is 1 to 3 there, picks the route.
        flowlayout.setItemClickListener(new KingoitFlowLayout.ItemClickListener() {
            @Override
            public void onClick(String item, List<String> allItem, int id) {
                if("fenlei".equals(getIntentString("type"))){
                    if(mBottomSheetFragment==null){
                        mBottomSheetFragment=BottomSheetFragment.BottomSheetFragment(mType,whitmeint,mCity,mProvincen);
                    }
                    // show is called only when isHidden returns false. upData then passes the
                    // tapped term to the sheet in either case.
                    if(!mBottomSheetFragment.isHidden()){
                        mBottomSheetFragment.show(getSupportFragmentManager(), "");
                    }
                    mBottomSheetFragment.upData(item);
                }else{
                    if (shopType == 1) {
                        // Tag clicks pass type "1" or "2", whereas the search button passes
                        // "SearchActivity" for the same routes.
                        ARouter.getInstance().build("/shop/ShopHomeFilterActivity").withString("path", "lease_list").withString("type", "1").withString("shop_id", getIntentString("shop_id")).withString("key", item).navigation();
                    } else if (shopType == 2) {
                        ARouter.getInstance().build("/shop/ShopHomeFilterActivity").withString("path", "lease_business_list").withString("type", "2").withString("shop_id", getIntentString("shop_id")).withString("key", item).navigation();
                    } else if (shopType == 3) {
                        ARouter.getInstance().build("/shop/PeiJianShopFlitterActivity").withString("key", item).navigation();
                    }
                }
            }
        });
        // Popular tag clicks always route by shopType. This list is hidden in "fenlei" mode, so
        // shopType is 1 to 3 here.
        flHot.setItemClickListener(new KingoitFlowLayout.ItemClickListener() {
            @Override
            public void onClick(String item, List<String> allItem, int id) {
                if (shopType == 1) {
                    ARouter.getInstance().build("/shop/ShopHomeFilterActivity").withString("path", "lease_list").withString("type", "1").withString("shop_id", getIntentString("shop_id")).withString("key", item).navigation();
                } else if (shopType == 2) {
                    ARouter.getInstance().build("/shop/ShopHomeFilterActivity").withString("path", "lease_business_list").withString("type", "2").withString("shop_id", getIntentString("shop_id")).withString("key", item).navigation();
                } else if (shopType == 3) {
                    ARouter.getInstance().build("/shop/PeiJianShopFlitterActivity").withString("key", item).navigation();
                }

            }
        });
    }

    @Override
    protected void setListener() {
        // Requests the popular terms; the response arrives in success with type 1.
        CommonApi.getInstance().popular_search(this,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick handler. A layout missing any of these ids
        // makes bind throw.
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @OnClick({R.id.rl_back, R.id.bt_search, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_search:
                // An empty search box shows a toast and stops, so nothing is stored and no
                // navigation happens.
                if (isNull(edSearch)) {
                    showToast("请输入搜索关键词");
                    return;
                }
                // Prepends the term to the mode's history. For example, stored "pump" plus the
                // search "drill" becomes "drill,pump", so each search adds one comma-separated
                // entry.
                if("fenlei".equals(getIntentString("type"))){
                    SPUtils.getInstance().put("searchfenlei",getString(edSearch) +","+ SPUtils.getInstance().getString("searchfenlei"));
                }else {
                    SPUtils.getInstance().put("searchcontent",getString(edSearch) +","+ SPUtils.getInstance().getString("searchcontent"));
                }

                // Refreshes the history tags right away so the new term appears without waiting
                // for onResume.
                inintsearch();
                // Routes the typed term: 1 and 2 open ShopHomeFilterActivity with different path
                // extras, 3 opens PeiJianShopFlitterActivity, and 4 hands the term to the bottom
                // sheet.
                if (shopType == 1) {
                    ARouter.getInstance().build("/shop/ShopHomeFilterActivity").withString("path", "lease_list").withString("type", "SearchActivity").withString("shop_id", getIntentString("shop_id")).withString("key", getString(edSearch)).navigation();
                } else if (shopType == 2) {
                    ARouter.getInstance().build("/shop/ShopHomeFilterActivity").withString("path", "lease_business_list").withString("type", "SearchActivity").withString("shop_id", getIntentString("shop_id")).withString("key", getString(edSearch)).navigation();
                } else if (shopType == 3) {
                    ARouter.getInstance().build("/shop/PeiJianShopFlitterActivity").withString("key",  getString(edSearch)).withString("key",  getString(edSearch)).navigation();
                }else if (shopType == 4) {
                    if(mBottomSheetFragment==null){
                        mBottomSheetFragment=BottomSheetFragment.BottomSheetFragment(mType,whitmeint,mCity,mProvincen);
                    }
                    if(!mBottomSheetFragment.isHidden()){
                        mBottomSheetFragment.show(getSupportFragmentManager(), "");
                    }
                    mBottomSheetFragment.upData(getString(edSearch));
                }
                break;
            // The type selector opens the popup that changes shopType.
            case R.id.tv_type:
                showPopup06(view);
                break;
        }
    }

    /**
     * Shows a full-width popup under rl with three choices. Tapping a choice sets shopType,
     * updates tvType's label and closes the popup.
     */
    private void showPopup06(View v) {
        View bottomView = LayoutInflater.from(this).inflate(R.layout.pop_search_bg, null);
        // The height is the screen height in pixels from ScreenUtils, so the popup covers the
        // screen below the anchor.
        popWindow1 = new MpopWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getDp(this).heightPixels, true);
        TextView zulin = (TextView) bottomView.findViewById(R.id.zulin);
        TextView sell = (TextView) bottomView.findViewById(R.id.sell);
        TextView peijian = (TextView) bottomView.findViewById(R.id.peijian);
        // Highlights the current choice from tvType's text: an exact "租赁" or "买卖" highlights that
        // option, and any other text highlights peijian.
        if ("租赁".equals(getString(tvType))) {
            zulin.setBackgroundColor(getResources().getColor(R.color.quick_buy));
            sell.setBackgroundColor(getResources().getColor(R.color.white));
            zulin.setTextColor(getResources().getColor(R.color.white));
            sell.setTextColor(getResources().getColor(R.color.black));
            peijian.setBackgroundColor(getResources().getColor(R.color.white));
            peijian.setTextColor(getResources().getColor(R.color.black));
        } else if ("买卖".equals(getString(tvType))) {
            zulin.setBackgroundColor(getResources().getColor(R.color.white));
            sell.setBackgroundColor(getResources().getColor(R.color.quick_buy));
            zulin.setTextColor(getResources().getColor(R.color.black));
            sell.setTextColor(getResources().getColor(R.color.white));
            peijian.setBackgroundColor(getResources().getColor(R.color.white));
            peijian.setTextColor(getResources().getColor(R.color.black));
        } else {
            zulin.setBackgroundColor(getResources().getColor(R.color.white));
            sell.setBackgroundColor(getResources().getColor(R.color.white));
            zulin.setTextColor(getResources().getColor(R.color.black));
            sell.setTextColor(getResources().getColor(R.color.black));
            peijian.setBackgroundColor(getResources().getColor(R.color.quick_buy));
            peijian.setTextColor(getResources().getColor(R.color.white));
        }
        // Each choice repaints all three options so exactly one is highlighted, then stores its
        // shopType and label.
        zulin.setOnClickListener(view -> {
            zulin.setBackgroundColor(getResources().getColor(R.color.quick_buy));
            sell.setBackgroundColor(getResources().getColor(R.color.white));
            zulin.setTextColor(getResources().getColor(R.color.white));
            sell.setTextColor(getResources().getColor(R.color.black));
            peijian.setBackgroundColor(getResources().getColor(R.color.white));
            peijian.setTextColor(getResources().getColor(R.color.black));
            shopType = 1;
            tvType.setText("租赁  ");
            popWindow1.dismiss();
        });
        sell.setOnClickListener(view -> {
            zulin.setBackgroundColor(getResources().getColor(R.color.white));
            sell.setBackgroundColor(getResources().getColor(R.color.quick_buy));
            zulin.setTextColor(getResources().getColor(R.color.black));
            sell.setTextColor(getResources().getColor(R.color.white));
            peijian.setBackgroundColor(getResources().getColor(R.color.white));
            peijian.setTextColor(getResources().getColor(R.color.black));
            shopType = 2;
            tvType.setText("买卖  ");
            popWindow1.dismiss();
        });
        peijian.setOnClickListener(view -> {
            zulin.setBackgroundColor(getResources().getColor(R.color.white));
            sell.setBackgroundColor(getResources().getColor(R.color.white));
            peijian.setBackgroundColor(getResources().getColor(R.color.quick_buy));
            peijian.setTextColor(getResources().getColor(R.color.white));
            zulin.setTextColor(getResources().getColor(R.color.black));
            sell.setTextColor(getResources().getColor(R.color.black));
            shopType = 3;
            tvType.setText("配件  ");
            popWindow1.dismiss();
        });
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setClippingEnabled(false);
        // A non-null background drawable is set so that, with outside touch enabled, a tap outside
        // the popup dismisses it.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchors the popup just below rl.
        popWindow1.showAsDropDown(rl);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * The activity is passed as the listener argument to showTag, but this callback does nothing.
     * The flow layouts' clicks are handled by the listeners set in processLogic.
     */
    @Override
    public void onClick(String item, List<String> allItem, int id) {

    }

    /**
     * Forwards only results with request code 1 and result code 1, and only once the bottom sheet
     * exists. Any other result is ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1){
            if(mBottomSheetFragment!=null)
                mBottomSheetFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
