/*
 * Shows the detail page of one goods item, whose id arrives as the goods_id intent extra, and
 * handles buying it, adding it to the cart, claiming coupons, collecting it and sharing it.
 * processLogic starts the details request with request code 1. success() then routes each server
 * reply by its numeric code to update views, tab fragments and popups, and error() handles
 * failures by the same codes. A RecyclerView run by SlimAdapter shows three rows (banner with
 * countdown, price block, evaluations), and the class of each placeholder in mObjects picks the
 * row. For type 3 goods a Handler ticks once per second: it counts down the remaining seconds kept
 * in the details bean and writes them, through static day/hour/minute/second fields, into views
 * that the banner row binds. One lazily built popup picks the SKU and quantity and then sends the
 * add-to-cart request (code 5) or the order request (code 6).
 */
package solnono.bdy.guangzhou.activity.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.BannerViewAdapter;
import solnono.bdy.guangzhou.adapter.EvalauationAdapter;
import solnono.bdy.guangzhou.adapter.GuiGeAdapter;
import solnono.bdy.guangzhou.adapter.ShopDeliteCouponAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.BannerModel;
import solnono.bdy.guangzhou.bean.FenXingBean;
import solnono.bdy.guangzhou.bean.GuiGeBean;
import solnono.bdy.guangzhou.bean.OrderPaymentBean;
import solnono.bdy.guangzhou.bean.ShopDeliteBean;
import solnono.bdy.guangzhou.bean.ShopISBean;
import solnono.bdy.guangzhou.bean.ShopKeFuBean;
import solnono.bdy.guangzhou.bean.TabEntity;
import solnono.bdy.guangzhou.frament.shop.PhotoFrament;
import solnono.bdy.guangzhou.frament.shop.WebAndRecycleFrament;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.ShareUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.utils.util.ScreenUtils;
import solnono.bdy.guangzhou.utils.util.SizeUtils;
import solnono.bdy.guangzhou.widget.AddView;
import solnono.bdy.guangzhou.widget.view.KingoitFlowLayout;

/**
 * Registered with ARouter under this path, so other screens open it by path and pass goods_id and
 * goods_type as string extras. The flow layout item callback it implements is left empty.
 */
@Route(path = "/shop/SpikeDeliteActivity")
public class SpikeDeliteActivity extends BaseActivity implements KingoitFlowLayout.ItemClickListener {
    @BindView(R.id.btn_user)
    AppCompatButton btnUser;
    @BindView(R.id.btn_group)
    AppCompatButton btnGroup;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.im_collent)
    ImageView imCollent;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_delite)
    TextView tvDelite;
    @BindView(R.id.tv_evalauation)
    TextView tvEvalauation;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.mtab)
    CommonTabLayout mtab;
    @BindView(R.id.mviewpager)
    FrameLayout mviewpager;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.im_share)
    ImageView imShare;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    /**
     * Four tab titles, each wrapped in a TabEntity in processLogic. Their order has to match the
     * order in which success case 1 adds the four fragments, because setTabData pairs tab i with
     * fragment i.
     */
    private String[] mTitle = {"\u56fe\u6587\u8be6\u60c5", "\u89c4\u683c\u53c2\u6570", "\u8d28\u68c0\u62a5\u544a", "\u5305\u88c5\u552e\u540e"};

    /**
     * Filled in success case 1 in this order: details web fragment, attribute photo fragment,
     * upgrade fragment, packing fragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One BannerModel per banner URL from the details reply. The same list is handed to
     * BannerViewAdapter and used as the N in the "i/N" page label.
     */
    private List<BannerModel> mBannerModels = new ArrayList<>();
    /**
     * Sent with the details, collect, share, cart, order and spec requests, and passed to the
     * evaluation screen.
     */
    private String mGoods_id;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PhotoFrament mPhotoFrament;
    private WebAndRecycleFrament mWebAndRecycleFrament1;
    private WebAndRecycleFrament mWebAndRecycleFrament3;
    private WebAndRecycleFrament mWebAndRecycleFrament4;
    private boolean isCollent = false;
    /**
     * Id of the chosen SKU, set only by a code 9 reply. While it is empty and the goods has is_sku
     * 2, the cart and order buttons show a toast and send nothing.
     */
    private String mSkid = "";
    /**
     * Stock held as a string. It starts from the goods stock in case 1 and is replaced by the SKU
     * stock in case 9, and it caps the quantity in the AddView.
     */
    private String mSkNum = "";
    private SlimAdapter slimAdapter;
    /**
     * Three placeholder items whose runtime classes (BannerModel, Double, Float) choose the three
     * row layouts; their values are never read.
     */
    private ArrayList<Object> mObjects;
    /**
     * Details reply kept from success case 1. Most click handlers return early while it is null,
     * but the row injectors read it directly; they only run once case 1 has fed the list.
     */
    private ShopDeliteBean mDeliteBean;
    /**
     * Spec popup, built on the first call to showPopup06 and reused after that, so its views,
     * listeners and chosen quantity persist between openings.
     */
    private PopupWindow popWindow1;
    private TextView mMJIFenShuoMing;
    private PopupWindow mPopupWindow;
    private TextView mGuige;
    /**
     * Set to true when a code 3 reply succeeds and to false when an error arrives without data.
     */
    private boolean isKuCun = false;
    private String mMobile;
    /**
     * Quantity stepper inside the spec popup; it exists only after showPopup06 has run once.
     */
    private AddView mAddView;
    private PopupWindow mPopupWindowshare;
    private GuiGeAdapter mGuiGeAdapter;
    private TextView mTvKuCun;
    /**
     * Goods type copied from the details reply. Type 2 hides the cart button and prices in
     * integral, and type 3 starts the countdown and is sent as type 1 when ordering.
     */
    private int mType;
    private ShopDeliteCouponAdapter mCouponAdapter;
    /**
     * Position of the coupon last tapped, so that the code 8 reply marks that same coupon as
     * claimed.
     */
    private int mCouponpos;
    private TextView mTv_money;
    private String mGoods_type = "";
    private String mColor = "";
    private String mSize = "";
    private String mCount = "1";
    private String mKefuqq;
    /**
     * Text view of the AddView. It is set to "0" when the stock reply reports zero or when a code
     * 3 request fails.
     */
    private TextView mGroup_number;
    private LinearLayout mInfo;
    private RelativeLayout mRl_view;
    /**
     * These four countdown views are looked up again every time the banner row binds, and the
     * handler writes into whichever views were bound last.
     */
    private TextView mTvDay;
    private TextView mTvHour;
    private TextView mTvMinute;
    private TextView mTvSecond;

    /**
     * Item callback from the flow layout; nothing is done with it on this screen.
     */
    @Override
    public void onClick(String value, List<String> values, int type) {

    }


    /**
     * Passes activity results on to the share library so that its share callbacks finish after
     * returning from the target app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    private final WeakReference<SpikeDeliteActivity> mActivty = new WeakReference<>(this);

    /**
     * Every message, whatever its what value, is one tick. The tick formats the current remaining
     * seconds, shows them as two-digit fields, then either schedules the next tick and lowers the
     * count by one, or, once the count reaches zero, greys out and disables the buy button.
     * Example: y_time 90061 shows 1 day, "01" hour, "01" minute, "01" second.
     */
    @SuppressLint("HandlerLeak")
    private MyHander mMyHander = new MyHander(mActivty) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Formats before decrementing, so each tick shows the value as it was when the tick
            // arrived.
            SpikeDeliteActivity.formatSeconds(Long.parseLong("" + mDeliteBean.getDataX().getList().getY_time()));
            // Pads single digits to two characters, so 7 shows as "07"; values of 10 or more are
            // shown as they are.
            if (sends < 10) {
                mTvSecond.setText("0" + sends);
            } else {
                mTvSecond.setText("" + sends);
            }
            if (minute < 10) {
                mTvMinute.setText("0" + minute);
            } else {
                mTvMinute.setText("" + minute);
            }
            if (hour < 10) {
                mTvHour.setText("0" + hour);
            } else {
                mTvHour.setText("" + hour);
            }
            mTvDay.setText(day + "\u5929");
            // Traced from y_time 1: this tick shows "01", schedules the next tick and sets y_time
            // to 0. The next tick shows "00", and because 0 is not above 0 it takes the else
            // branch and the button ends disabled.
            if (mDeliteBean.getDataX().getList().getY_time() > 0) {
                sendEmptyMessageDelayed(1, 1000);
                mDeliteBean.getDataX().getList().setY_time(mDeliteBean.getDataX().getList().getY_time() - 1);
            } else {
                btnUser.setText("\u5df2\u62a2\u5149");
                btnUser.setBackgroundColor(Color.parseColor("#E5E5E5"));
                btnUser.setEnabled(false);
            }
        }
    };
    /**
     * Output fields of formatSeconds, shared by the handler and the banner row. Being static, they
     * outlive the activity, so onDestroy resets them.
     */
    private static long sends;
    private static long minute;
    private static long hour;
    private static long day;

    /**
     * Splits a second count into fields using % and / in steps. Minutes are split only when they
     * reach 60, and hours only when they reach 24. Example: 3600 gives sends 0, then minute 60
     * becomes minute 0 and hour 1. A value below 60, including a negative one, stays whole in
     * sends, and the other fields stay 0.
     */
    public static void formatSeconds(long second) {
        sends = second;
        minute = 0;
        hour = 0;
        day = 0;
        if (second >= 60) {
            sends = second % 60;
            second /= 60;
            minute = second;
            if (minute >= 60) {
                minute = second % 60;
                second /= 60;
                hour = second;
                if (hour >= 24) {
                    hour = second % 24;
                    day = second / 24;
                }
            }
        }
    }

    /**
     * Receives every successful reply. what is the request code passed to the CommonApi call that
     * made it, and each case casts base to that request's bean type.
     */
    @Override
    public void success(int what, Base base) {
        super.success(what, base);
        switch (what) {
            case 1:
                //商品详情
                mDeliteBean = (ShopDeliteBean) base;
                // An empty reply leaves the page unchanged; the list is never fed, so no row
                // binds.
                if (mDeliteBean == null || mDeliteBean.getDataX() == null) {
                    break;
                }
                // mMobile guards the customer-service click and the call-permission callback.
                mMobile = mDeliteBean.getDataX().getList().getKf_phone();
                // The goods type chooses the labels of the bottom buttons and whether the cart
                // button shows; only type 3 starts the countdown.
                if (mDeliteBean.getDataX().getList().getType() == 1) {
                    btnGroup.setVisibility(View.VISIBLE);
                    btnGroup.setText("\u52a0\u5165\u8d2d\u7269\u8f66");
                    btnUser.setText("\u7acb\u5373\u8d2d\u4e70");
                } else if (mDeliteBean.getDataX().getList().getType() == 2) {
                    btnGroup.setVisibility(View.GONE);
                    btnUser.setText("\u7acb\u5373\u5151\u6362");
                } else if (mDeliteBean.getDataX().getList().getType() == 3) {
                    btnGroup.setVisibility(View.VISIBLE);
                    btnGroup.setText("\u52a0\u5165\u8d2d\u7269\u8f66");
                    btnUser.setText("\u7acb\u5373\u79d2\u6740");
                    // The first tick comes one second later, and from then on each tick schedules
                    // the next.
                    mMyHander.sendEmptyMessageDelayed(1, 1000);

                }
                // Initial quantity cap, used until a spec is chosen and code 9 replaces it.
                mSkNum = mDeliteBean.getDataX().getList().getStock() + "";

                mType = mDeliteBean.getDataX().getList().getType();
                //拿到商品多张图片
                for (int i = 0; i < mDeliteBean.getDataX().getList().getBanner().size(); i++) {
                    // A URL ending in ".mp4" becomes a video entry (type 1), and any other URL
                    // becomes an image entry (type 0) with a 2000 play time. endsWith is
                    // case-sensitive, so ".MP4" is treated as an image.
                    BannerModel bannerModel = new BannerModel();
                    if (mDeliteBean.getDataX().getList().getBanner().get(i).endsWith(".mp4")) {
                        bannerModel.setBannerName("\u52a8\u753b\u7247");
                        bannerModel.setBannerUrl(mDeliteBean.getDataX().getList().getBanner().get(i));
                        bannerModel.setUrlType(1);
                        mBannerModels.add(bannerModel);
                    } else {
                        bannerModel.setBannerName("\u5e7f\u544a");
                        bannerModel.setBannerUrl(mDeliteBean.getDataX().getList().getBanner().get(i));
                        bannerModel.setPlayTime(2000);
                        bannerModel.setUrlType(0);
                        mBannerModels.add(bannerModel);
                    }
                }

                // is_cang 1 shows the filled collect icon; any other value shows the outline icon.
                if (mDeliteBean.getDataX().getList().getIs_cang() == 1) {
                    imCollent.setBackgroundResource(R.mipmap.shoucang_click);
                } else {
                    imCollent.setBackgroundResource(R.mipmap.details_shoucang);
                }


                // The three web fragments show details, upgrade and packing content, and the photo
                // fragment shows the attributes. Together they give the tab order that mTitle
                // expects.
                mWebAndRecycleFrament1 = WebAndRecycleFrament.getInstance(mDeliteBean.getDataX().getList().getDetails(), "SpikeDeliteActivity");
                mWebAndRecycleFrament3 = WebAndRecycleFrament.getInstance(mDeliteBean.getDataX().getList().getUpgrade(), "SpikeDeliteActivity");
                mWebAndRecycleFrament4 = WebAndRecycleFrament.getInstance(mDeliteBean.getDataX().getList().getPacking(), "SpikeDeliteActivity");
                mFragments.add(mWebAndRecycleFrament1);
                mPhotoFrament = PhotoFrament.getInstance(mDeliteBean.getDataX().getList().getAttribute());
                mFragments.add(mPhotoFrament);
                mFragments.add(mWebAndRecycleFrament3);
                mFragments.add(mWebAndRecycleFrament4);

                // R.id.mviewpager is a FrameLayout that serves as the container in which the tab
                // layout swaps these fragments.
                mtab.setTabData(mTabEntities, this, R.id.mviewpager, mFragments);

                // Only here does the adapter receive the three placeholders, so the row injectors,
                // which read mDeliteBean without a null check, run only after it has been set.
                slimAdapter.updateData(mObjects);
                slimAdapter.notifyDataSetChanged();
                break;
            case 2:
                // The icon is chosen by comparing the reply message with a fixed string. Any other
                // message, including a successful un-collect, shows the outline icon.
                if ("\u6536\u85cf\u6210\u529f".equals(base.getMsg())) {
                    imCollent.setBackgroundResource(R.mipmap.shoucang_click);
                } else
                    imCollent.setBackgroundResource(R.mipmap.details_shoucang);
                showToast(base.getMsg());
                break;
            case 3:
                // Updates the price and stock in the spec popup. mTv_money and mTvKuCun are
                // assigned only in showPopup06, so this needs the popup to have been built.
                ShopISBean shopISBean = (ShopISBean) base;
                isKuCun = true;
                SpannableString spannableString1 = new SpannableString("\uffe5" + shopISBean.getDataX().getPrice());
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
                // The span covers index 0 to 1, so only the one-character prefix before the price
                // is drawn at half size.
                spannableString1.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv_money.setText(spannableString1);
                mTvKuCun.setText("\u5e93\u5b58" + shopISBean.getDataX().getStock());
                // With zero stock, the quantity text is forced to "0".
                if (shopISBean.getDataX().getStock() == 0) {
                    if (!isNull(mGroup_number)) {
                        mGroup_number.setText("0");
                    }
                }
                break;
            // Add-to-cart reply: shows the server message and closes the spec popup, which stays
            // cached for reuse.
            case 5:
                showToast(base.getMsg());
                if (popWindow1 != null)
                    popWindow1.dismiss();
                break;
            // The address screen opens only when the reply contains an order payload; it receives
            // that payload together with type "2".
            case 6:
                OrderPaymentBean orderPaymentBean = (OrderPaymentBean) base;
                if (orderPaymentBean.getDataX().getOrder() != null) {
                    ARouter.getInstance().build("/shop/HarvestAddressActivity")
                            .withString("type", "2")
                            .withString("payment", orderPaymentBean.getDataX().getOrder())
                            .navigation();
                }
                break;
            case 7:
                ShopKeFuBean shopKeFuBean = (ShopKeFuBean) base;
                mKefuqq = shopKeFuBean.getDataX().getList().getShop_qq();
                break;
            // Marks the coupon at mCouponpos as claimed (is_lq 1) in the details bean, which is
            // the list the coupon adapter shows, then redraws it.
            case 8:
                mDeliteBean.getDataX().getList().getCoupon().get(mCouponpos).setIs_lq(1);
                mCouponAdapter.notifyDataSetChanged();
                break;
            // Spec reply: replaces the stock cap, SKU id, stock text, spec text and price.
            // Example: quantity 5 with SKU stock 3 resets the stepper to "3"; a quantity of 3 or
            // less is left as it is.
            case 9:
                GuiGeBean guiGeBean = (GuiGeBean) base;
                if (guiGeBean == null || guiGeBean.getDataX() == null || guiGeBean.getDataX().getList() == null)
                    break;
                mSkNum = guiGeBean.getDataX().getList().getSku_stock() + "";
                if (mAddView != null && !isNull(mSkNum)) {
                    if (mAddView.getNum() > Integer.parseInt(mSkNum)) {
                        mAddView.setMText(mSkNum);
                    }
                }
                // From here on, cart and order requests send this SKU id.
                mSkid = guiGeBean.getDataX().getList().getId() + "";
                mTvKuCun.setText("\u5e93\u5b58:" + guiGeBean.getDataX().getList().getSku_stock());
                mGuige.setText(guiGeBean.getDataX().getList().getSku_val());
                SpannableString spannableString = new SpannableString("\uffe5" + guiGeBean.getDataX().getList().getSku_price());
                RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.5f);
                spannableString.setSpan(sizeSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv_money.setText(spannableString);
                break;
            case 10:
                FenXingBean fenXingBean = (FenXingBean) base;
                //分享
                showPopup0share(recyclerView, fenXingBean);
                // Share data arrives only after the share icon request (code 10), and the popup is
                // anchored on the list.
                break;
            default:
                break;
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * Reads the intent extras, starts the details request, builds the tab entities and registers
     * the three row injectors. The rows show nothing until success case 1 feeds mObjects to the
     * adapter.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void processLogic() {
        Log.i("-------------", "Spikedeliteactivity" + "--");

        // The rl_back view also closes the screen, just like im_back in onViewClicked.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        mGoods_id = getIntentString("goods_id");
        mGoods_type = getIntentString("goods_type");
        // Without a goods id only a toast is shown and no request is sent, so the page stays
        // empty.
        if (isNull(mGoods_id)) {
            showToast("\u5546\u54c1\u53c2\u6570\u9519\u8bef");
        } else {
            CommonApi.getInstance().spike_goods_select(mGoods_id, getToken(), this, 1);
        }

        for (int i = 0; i < mTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTitle[i], 0, 0));
        }

        imShare.setBackgroundResource(R.mipmap.share);
        mObjects = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // SlimAdapter picks the injector by the class of each item: BannerModel gives the banner
        // row, Double gives the price row and Float gives the evaluation row.
        slimAdapter = SlimAdapter.create().register(R.layout.item_viewpage, new SlimInjector<BannerModel>() {
            @Override
            public void onInject(BannerModel data, IViewInjector injector) {
                // Sets the banner height to the screen width in pixels, which makes the banner
                // square.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = ScreenUtils.getDp(SpikeDeliteActivity.this).widthPixels;
                mRl_view = injector.findViewById(R.id.rl_viewpage);
                mRl_view.setLayoutParams(params);
                RelativeLayout rl_miaosha = injector.findViewById(R.id.rl_miaosha);
                AppCompatTextView viewById = injector.findViewById(R.id.tv_index);
                // While time remains, moves the page label to the bottom right with a 65dp bottom
                // margin and shows the countdown strip. At zero the strip keeps its layout
                // default.
                if (mDeliteBean.getDataX().getList().getY_time() > 0) {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params1.bottomMargin = SizeUtils.dp2px(65);
                    viewById.setLayoutParams(params1);
                    rl_miaosha.setVisibility(View.VISIBLE);
                }
                mTvDay = injector.findViewById(R.id.day);
                mTvHour = injector.findViewById(R.id.tv_hour);
                mTvMinute = injector.findViewById(R.id.tv_minute);
                mTvSecond = injector.findViewById(R.id.tv_second);
                // Fills the countdown once while binding, so the values show before the first
                // handler tick arrives.
                if (mDeliteBean.getDataX().getList().getY_time() > 0) {
                    SpikeDeliteActivity.formatSeconds(Long.parseLong("" + mDeliteBean.getDataX().getList().getY_time()));
                    if (sends < 10) {
                        mTvSecond.setText("0" + sends);
                    } else {
                        mTvSecond.setText("" + sends);
                    }
                    if (minute < 10) {
                        mTvMinute.setText("0" + minute);
                    } else {
                        mTvMinute.setText("" + minute);
                    }
                    if (hour < 10) {
                        mTvHour.setText("0" + hour);
                    } else {
                        mTvHour.setText("" + hour);
                    }
                    mTvDay.setText(day + "\u5929");

                }
                ViewPager viewPager = injector.findViewById(R.id.viewpage);
                // The label starts at "1/N", where N is the number of banner entries.
                viewById.setText("1" + "/" + mBannerModels.size());
                BannerViewAdapter bannerViewAdapter = new BannerViewAdapter(SpikeDeliteActivity.this, mBannerModels, viewPager);
                viewPager.setAdapter(bannerViewAdapter);
                viewPager.setCurrentItem(0);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    // Updates the label to the selected page. When the adapter holds a video
                    // player, every video is released as soon as any page other than the first is
                    // selected.
                    @Override
                    public void onPageSelected(int i) {
                        viewById.setText((i + 1) + "" + "/" + mBannerModels.size());
                        if (bannerViewAdapter.getJzvdStd() != null) {
                            if (i != 0)
                                Jzvd.releaseAllVideos();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }).register(R.layout.item_shop_info, new SlimInjector<Double>() {
            // Price row. Its values are filled only when details are present; the click listeners
            // are attached in every case.
            @Override
            public void onInject(Double data, IViewInjector injector) {
                if (mDeliteBean != null) {

                    SpannableString spannableString;
                    // For type 2 (integral) goods this row hides the coupon and integral rows and
                    // sets the bottom buttons again. The span covers index 0 to 2, so the
                    // two-character prefix is halved.
                    if (mDeliteBean.getDataX().getList().getType() == 2) {
                        btnGroup.setVisibility(View.GONE);
                        btnUser.setText("\u7acb\u5373\u5151\u6362");
                        injector.findViewById(R.id.rl_coupon).setVisibility(View.GONE);
                        injector.findViewById(R.id.rl_integral).setVisibility(View.GONE);

                        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.5f);
                        spannableString = new SpannableString("\u79ef\u5206" + mDeliteBean.getDataX().getList().getIntegral_price());
                        spannableString.setSpan(sizeSpan1, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString = new SpannableString("\uffe5" + mDeliteBean.getDataX().getList().getSelling_price());
                        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.5f);
                        spannableString.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    injector.text(R.id.tv_title, mDeliteBean.getDataX().getList().getName());

                    injector.text(R.id.tv_yunfei, "\u5feb\u9012\u8d39\uff1a\uffe5" + mDeliteBean.getDataX().getList().getMail_price());

                    injector.text(R.id.tv_now_money, spannableString);
                    TextView text_oldmoney = injector.findViewById(R.id.tv_old_money);
                    // Draws the market price struck through and anti-aliased.
                    text_oldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    injector.text(R.id.tv_old_money, "\uffe5" + mDeliteBean.getDataX().getList().getMarket_price());
                    injector.text(R.id.getjifen, mDeliteBean.getDataX().getList().getIntegral());
                    injector.text(R.id.tv_coupon, mDeliteBean.getDataX().getList().getCoupon_val());
                }
                mInfo = injector.findViewById(R.id.ll_info);
                //规格选择
                injector.findViewById(R.id.rl_size_type).setOnClickListener(v -> showPopup06(v));
                // Opens the integral explanation popup; a new popup is built on every tap.
                injector.findViewById(R.id.rl_integral).setOnClickListener(v -> showPopup05(v));
                // Builds a coupon popup on rl through PopWindowMananger and lists the goods
                // coupons in it. A one-item list uses the two-argument setEmptyView with true, and
                // any other size uses the one-argument form.
                injector.findViewById(R.id.rl_coupon).setOnClickListener(v -> {
                    PopWindowMananger popWindowMananger = PopWindowMananger.getInstance().setContext(SpikeDeliteActivity.this)
                            .setLayou(R.layout.pop_coupon)
                            .Builder(rl);
                    RecyclerView view = (RecyclerView) popWindowMananger.getView(R.id.rv);
                    view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
                    mCouponAdapter = new ShopDeliteCouponAdapter(getActivityContext(), R.layout.pop_shopdelite_coupon,
                            mDeliteBean.getDataX().getList().getCoupon());
                    if (mDeliteBean.getDataX().getList().getCoupon().size() == 1) {
                        mCouponAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivityContext(), R.mipmap.icon_money_nodata, "\u6682\u65e0\u4f18\u60e0\u5377", true));
                    } else {
                        mCouponAdapter.setEmptyView(GetView.getView(R.layout.layou_nocoupons, getActivityContext(), R.mipmap.icon_money_nodata, "\u6682\u65e0\u4f18\u60e0\u5377", true));
                    }
                    view.setAdapter(mCouponAdapter);
                    mCouponAdapter.setOnRecyclerViewItemChildClickListener((adapter, view1, position) -> {
                                // Records the position first so that the code 8 reply can find the
                                // coupon. Only unclaimed coupons (is_lq 0) send a claim request,
                                // so a tap on a claimed coupon does nothing.
                                mCouponpos = position;
                                if (((ShopDeliteBean.DataBean.ListBean.CouponBean) mCouponAdapter.getItem(position)).getIs_lq() == 0)
                                    //领取优惠劵
                                    CommonApi.getInstance().ling_coupon(((ShopDeliteBean.DataBean.ListBean.CouponBean) mCouponAdapter.getItem(position)).getId() + "", getToken(), SpikeDeliteActivity.this, 8);

                            }
                    );
                    // The close button both dismisses the popup and calls destory on the manager.
                    popWindowMananger.setOnClickListerId(R.id.clone)
                            .setPopOnClickLister((View view1, PopupWindow popupWindow) -> {
                                popupWindow.dismiss();
                                popWindowMananger.destory();
                            });

                });


            }
        }).register(R.layout.item_delite_evalauation, new SlimInjector<Float>() {
            // Evaluation row: shows the comment count and the evaluations from the details reply.
            // Tapping the header opens the full evaluation screen for this goods id.
            @Override
            public void onInject(Float data, IViewInjector injector) {
                RelativeLayout rl_show_evalauation = injector.findViewById(R.id.rl_show_evaluation);
                injector.text(R.id.tv_commentnumber, "\u8bc4\u8bba(" + mDeliteBean.getDataX().getList().getEvaluate_count() + ")");
                RecyclerView rv = injector.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(SpikeDeliteActivity.this));
                rv.setAdapter(new EvalauationAdapter(SpikeDeliteActivity.this, R.layout.item_evalauation, mDeliteBean.getDataX().getList().getEvaluate(), "delite"));

                injector.findViewById(R.id.rl_show_evaluation).setOnClickListener(v -> {
                    ARouter.getInstance().build("/shop/AllEvalauationActivity")
                            .withString("goods_id", mGoods_id)
                            .navigation();
                });
            }
        }).attachTo(recyclerView);
        //添加列表数据
        mObjects.add(new BannerModel());
        // The values 2d and 1f are never read; only their classes (Double and Float) choose the
        // row.
        mObjects.add(2d);
        mObjects.add(1f);

    }


    /**
     * The offset listener is registered but does nothing with the offset.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void setListener() {
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffSet) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The video player gets the back press first; only when it does not consume it does the
     * activity handle back as usual.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Stops every playing video whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Clears the static countdown fields so a later instance does not start from old values. It
     * also drops every pending tick so no message reaches the handler, and its views, after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        sends = 0;
        minute = 0;
        hour = 0;
        day = 0;
        mMyHander.removeMessages(0);
        mMyHander.removeCallbacksAndMessages(null);
        mMyHander = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_shop_delite;
    }

    /**
     * The cart, buy, collect and share buttons first check for a saved token and open the login
     * screen when there is none.
     */
    @OnClick({R.id.btn_group, R.id.btn_user, R.id.im_share, R.id.ll_collection, R.id.ll_kefu, R.id.ll_shop, R.id.tv_shop, R.id.tv_delite, R.id.tv_evalauation,
            R.id.im_back, R.id.im_gouwuche})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both bottom buttons open the same spec popup, and the choice between cart and order
            // is made by the buttons inside it.
            case R.id.btn_group:
                //加入到购物车
                if (isNull(SPUtils.getInstance().getString("token"))) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                showPopup06(view);
                break;
            case R.id.btn_user:
                //立即秒杀
                if (isNull(SPUtils.getInstance().getString("token"))) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                showPopup06(view);
                break;
            case R.id.tv_shop:
                // Moves the app bar through its behavior by setting a top-and-bottom offset of -1,
                // which only happens when the behavior is an AppBarLayout.Behavior.
                CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams2.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior behavior1 = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = SizeUtils.dp2px(getResources().getDimension(R.dimen.dp_500));
                    behavior1.setTopAndBottomOffset(-1);
                }
                break;
            case R.id.tv_evalauation:
                // getDimension already returns pixels, so the offset is the sum of the two
                // dimensions in pixels, applied as a negative offset that pushes the app bar up by
                // that amount.
                CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior1 = layoutParams1.getBehavior();
                if (behavior1 instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior behavior2 = (AppBarLayout.Behavior) behavior1;
                    int topAndBottomOffset1 = (int) getResources().getDimension(R.dimen.dp_480) + (int) getResources().getDimension(R.dimen.dp_80);
                    dip2px(getActivityContext(), getResources().getDimension(R.dimen.dp_500));
                    behavior2.setTopAndBottomOffset(-topAndBottomOffset1);
                }

                break;
            case R.id.tv_delite:
                // Collapses the app bar with animation.
                appbarLayout.setExpanded(false, true);
                break;
            case R.id.im_back:
                finish();
                break;
            case R.id.ll_kefu:
                //客服
                if (isNull(mMobile)) {
                    // Does nothing while no phone value came with the details. When the package is
                    // installed, it opens a chat URI built from kf_phone; otherwise it shows a
                    // toast.
                    return;
                }
                if (checkApkExist(this, "com.tencent.mobileqq")) {
                    if (isNull(mDeliteBean.getDataX().getList().getKf_phone())) {
                        showToast("\u6682\u65e0\u5ba2\u670d");
                        return;
                    }
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + mDeliteBean.getDataX().getList().getKf_phone() + "&version=1")));
                } else {
                    Toast.makeText(this, "\u672c\u673a\u672a\u5b89\u88c5QQ\u5e94\u7528", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_collection:
                if (isNull(SPUtils.getInstance().getString("token"))) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                if (mDeliteBean == null) {
                    return;
                }
                // Sends the collect request (code 2) with type argument 6; the reply sets the
                // icon.
                CommonApi.getInstance().shoucang(getToken(), mGoods_id, 6, this, 2);
                break;
            case R.id.ll_shop:

                if (mDeliteBean == null || mDeliteBean.getDataX() == null) {
                    return;
                }
                // Opens the shop home screen, passing the shop id as a string.
                ARouter.getInstance().build("/shop/ShopHomeActivity")
                        .withString("shopid", mDeliteBean.getDataX().getList().getShop_id() + "")
                        .navigation();
                break;
            //分享
            case R.id.im_share:
                if (isNull(SPUtils.getInstance().getString("token"))) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                if (mDeliteBean == null) {
                    return;
                }

                // Requests share data with code 10; the share popup opens only when that reply
                // arrives.
                CommonApi.getInstance().fenxing(getToken(), mGoods_id, 2, this, 10);
                break;
            case R.id.im_gouwuche:
                // This check uses getToken(), while the other checks read the token straight from
                // SPUtils.
                if (isNull(getToken())) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                ARouter.getInstance().build("/shop/MyShopCarActivity")
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false for a null or empty name. Otherwise it reports whether the package manager
     * knows the package; GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept
     * their data.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Converts dp to pixels by the screen density and rounds to the nearest value. Example: 10dp
     * at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //商城详情选择规格
    private void showPopup06(View view) {

        // Does nothing until details have arrived. After the first build, later calls only show
        // the cached popup again, so the views and listeners set below are created once.
        if (mDeliteBean == null || mDeliteBean.getDataX() == null) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_shop, null);

        if (popWindow1 != null) {
            popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
            return;
        }

        popWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        AppCompatButton btn_car = (AppCompatButton) contentView.findViewById(R.id.btn_car);
        AppCompatButton btn_ok = (AppCompatButton) contentView.findViewById(R.id.btn_ok);
        mAddView = contentView.findViewById(R.id.add_view);

        // Keeps the stepper's text view so that stock and error replies can reset the quantity.
        mGroup_number = mAddView.getMText();

        // The quantity comes from the stepper, and the SKU id may be empty when the goods has no
        // required spec (is_sku other than 2).
        btn_car.setOnClickListener(v -> {
            if (isNull(mSkid) && mDeliteBean.getDataX().getList().getIs_sku() == 2) {
                showToast("\u8bf7\u9009\u62e9\u89c4\u683c\u53c2\u6570");
                return;
            }
            CommonApi.getInstance().goods_cart_add(getToken(), mAddView.getNum() + "", mSkid, mGoods_id, this, 5);
        });
        // Type 3 is sent as type 1. Because mType is a field, it keeps the value 1 after the first
        // order tap.
        btn_ok.setOnClickListener(v -> {
            if (isNull(mSkid) && mDeliteBean.getDataX().getList().getIs_sku() == 2) {
                showToast("\u8bf7\u9009\u62e9\u89c4\u683c\u53c2\u6570");
                return;
            }
            if (mType == 3) {
                mType = 1;
            }
            CommonApi.getInstance().spike_order(mGoods_id, getToken(), mAddView.getNum() + "", mSkid, mType, this, 6);
            //立即下单
        });
        ImageView im = (ImageView) contentView.findViewById(R.id.im);

        // The first banner URL serves as the thumbnail, so the details reply needs at least one
        // banner.
        displayImage(mDeliteBean.getDataX().getList().getBanner().get(0), im);
        mTv_money = contentView.findViewById(R.id.tv_money);
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.5f);
        SpannableString spannableString;
        // Type 2 hides the cart button and shows the integral price without the size span that the
        // other branch applies.
        if (mType == 2) {
            btn_car.setVisibility(View.GONE);
            btn_ok.setText("\u7acb\u5373\u5151\u6362");

            spannableString = new SpannableString("\u79ef\u5206" + mDeliteBean.getDataX().getList().getIntegral_price());
        } else {
            spannableString = new SpannableString("\uffe5" + mDeliteBean.getDataX().getList().getSelling_price());
            spannableString.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mTv_money.setText(spannableString);

        mTvKuCun = contentView.findViewById(R.id.tv_jianjie);
        mGuige = contentView.findViewById(R.id.tv_guige);
        mTvKuCun.setText("\u5e93\u5b58:" + mDeliteBean.getDataX().getList().getStock());
        contentView.findViewById(R.id.clone).setOnClickListener(v -> popWindow1.dismiss());

        // onTextChange does nothing when the stock in mSkNum is below s; otherwise it sets the
        // count to getNum() + 1. With mSkNum "3", an s of "4" is refused and an s of "3" is let
        // through. Integer.parseInt throws on text that is not numeric.
        mAddView.setOnClickLinster(new AddView.OnClickLinster() {
            @Override
            public void onTextChange(String s) {
                if (!isNull(mSkNum)) {
                    if (Integer.parseInt(mSkNum) < Integer.parseInt(s)) return;
                    mAddView.setMText(mAddView.getNum() + 1 + "");
                }

            }

            @Override
            public void onTextReduce(String s) {
                // Decrease takes the value that the stepper reports as it is, with no lower bound
                // applied here.
                mAddView.setMText(s);
            }
        });

        // The spec list reports a chosen SKU id, which sends the spec request (code 9) that fills
        // price, stock and mSkid.
        mGuiGeAdapter = new GuiGeAdapter(getActivityContext(), R.layout.item_guige_shop, mDeliteBean.getDataX().getList().getSku_list());
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mGuiGeAdapter);
        mGuiGeAdapter.setIGuiGeId(id -> {
            CommonApi.getInstance().xuan_cku(mGoods_id, id, this, 9);
        });

        // Focus, outside touch and a non-null background together let a tap outside the popup
        // close it.
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);

        // Dismissing clears mColor and mSize, but mSkid and the quantity are kept for the next
        // opening.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mColor = "";
                mSize = "";
            }
        });
    }

    /**
     * 积分说明
     */
    private void showPopup05(View view) {
        // Builds a new explanation popup on each call and shows the integral earned and the
        // integral usable from the details reply.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_jifenshuoming, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mMJIFenShuoMing = (TextView) contentView.findViewById(R.id.tv_shuoming);
        TextView tv_sign_number = (TextView) contentView.findViewById(R.id.tv_get);
        TextView tv_pay_number = (TextView) contentView.findViewById(R.id.tv_use);
        tv_sign_number.setText(mDeliteBean.getDataX().getList().getGet_integral());
        tv_pay_number.setText(mDeliteBean.getDataX().getList().getUse_integral());
        contentView.findViewById(R.id.clone).setOnClickListener(v -> mPopupWindow.dismiss());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 错误信息
     */
    @Override
    public void error(Base e, int what) {
        // A failed code 1 request shows its message. Any error without data also shows its message
        // and clears isKuCun, so a code 1 error without data shows the message twice. A failed
        // code 3 request resets the quantity text to "0".
        super.error(e);
        if (what == 1) {
            showToast(e.getMsg());
        }
        if (e.getData() == null) {
            showToast(e.getMsg());
            isKuCun = false;
        }
        if (what == 3) {
            if (!isNull(mGroup_number)) {
                mGroup_number.setText("0");
            }
        }
    }

    /**
     * Each of the three share targets shares the same web page, using the reply's image, name as
     * title, center as description and url.
     */
    private void showPopup0share(View view, FenXingBean fenXingBean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        mPopupWindowshare = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView.findViewById(R.id.clean).setOnClickListener(v -> {
            mPopupWindowshare.dismiss();
        });
        contentView.findViewById(R.id.ll_weixin).setOnClickListener(v -> {
            ShareUtils.getInstance().ShareWeb(fenXingBean.getDataX().getImage(), SHARE_MEDIA.WEIXIN, this,
                    fenXingBean.getDataX().getName(), fenXingBean.getDataX().getCenter(), fenXingBean.getDataX().getUrl());
        });
        contentView.findViewById(R.id.ll_friend).setOnClickListener(v -> {
            ShareUtils.getInstance().ShareWeb(fenXingBean.getDataX().getImage(), SHARE_MEDIA.WEIXIN_CIRCLE, this,
                    fenXingBean.getDataX().getName(), fenXingBean.getDataX().getCenter(), fenXingBean.getDataX().getUrl());
        });
        contentView.findViewById(R.id.ll_qq).setOnClickListener(v -> {
            ShareUtils.getInstance().ShareWeb(fenXingBean.getDataX().getImage(), SHARE_MEDIA.QQ, this,
                    fenXingBean.getDataX().getName(), fenXingBean.getDataX().getCenter(), fenXingBean.getDataX().getUrl());
        });


        mPopupWindowshare.setAnimationStyle(R.style.pop_animation);
        mPopupWindowshare.setFocusable(true);
        mPopupWindowshare.setOutsideTouchable(true);
        mPopupWindowshare.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindowshare.showAtLocation(view, Gravity.TOP, 0, 0);

        mPopupWindowshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


            }
        });
    }

    //拨打电话
    private void call(String mobile) {
        // Without the permission, this asks for it with request code 1 and returns;
        // onRequestPermissionsResult calls back here once it is granted. With the permission, it
        // dials only numbers that pass the simple mobile check.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 还没有授权，申请授权
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else {
            if (RegexUtils.isMobileSimple(mobile)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            } else {
                showToast("\u7535\u8bdd\u53f7\u7801\u9519\u8bef");
            }
        }

    }

    /**
     * For request code 1 on API 23 and above, a granted CALL_PHONE permission retries call with
     * mMobile, unless it is empty. An empty result array, as when the request is cancelled, shows
     * a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissionList = new ArrayList<>();
                        for (String s : permissions) {
                            if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(s);
                            } else {
                                if (s.equals(Manifest.permission.CALL_PHONE)) {
                                    if (isNull(mMobile)) {
                                        return;
                                    }
                                    call(mMobile);
                                }
                            }
                        }
                    }
                } else {
                    showToast("\u53d1\u751f\u672a\u77e5\u9519\u8bef");
                }
                break;
            default:
                break;
        }
    }

    /**
     * A static nested class, so by itself it holds no reference to the activity. It stores the
     * weak reference but only calls super in handleMessage; the countdown ticking is in the
     * anonymous subclass assigned to mMyHander.
     */
    private static class MyHander extends Handler {

        private final WeakReference<SpikeDeliteActivity> mActivty;

        public MyHander(WeakReference<SpikeDeliteActivity> activty) {
            mActivty = activty;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
