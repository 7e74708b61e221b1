/*
 * Hosts the app's five-tab home screen: a FragmentController fills frame_layout, and the radio
 * buttons choose which fragment index (0 to 4) it shows. position tracks the current index so
 * activity results can be forwarded to that fragment. processLogic builds the tab icons and the
 * controller, and setListener gathers the runtime permissions still missing. onWindowFocusChanged
 * then shows a permission popup whose accept button requests them, and onRequestPermissionsResult
 * starts location updates or the version check for each one granted. Location callbacks store
 * coordinates and city names in SPUtils and pass the city to fragments 0 and 1, a cart-count
 * callback drives a badge on rbZhuanjia, and an su check gates a second popup.
 */
package solnono.bdy.guangzhou;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.bean.VersionBean;
import solnono.bdy.guangzhou.frament.FenLeiFarmFrament;
import solnono.bdy.guangzhou.frament.ShopCarFrament;
import solnono.bdy.guangzhou.frament.ShouYeFrament;
import solnono.bdy.guangzhou.utils.util.ActivityUtils;
import solnono.bdy.guangzhou.utils.util.AppUtils;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.utils.util.SizeUtils;

/**
 * Registered with ARouter under this path so other screens can open it by route. It receives cart
 * counts through ShopCarFrament.CarMessage and location fixes through TencentLocationListener.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity implements ShopCarFrament.CarMessage, TencentLocationListener {

    /**
     * Created in initListener; setFragment skips its work while this is still null.
     */
    private FragmentController controller;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.rb_jishou)
    RadioButton rbJishou;
    @BindView(R.id.rb_farm)
    RadioButton rbFarm;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_zhuanjia)
    RadioButton rbZhuanjia;
    @BindView(R.id.rb_me)
    RadioButton rbMe;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long firstTime;
    /**
     * Set when the user accepts the permission popup, so onWindowFocusChanged stops reopening it.
     */
    private boolean mPermission_isconfirm = false;
    /**
     * Permissions that setListener found not granted, passed as one batch to requestPermissions
     * with request code 1.
     */
    List<String> permission = new ArrayList<>();
    @BindView(R.id.btn_frament)
    FrameLayout btnFrament;
    /**
     * Index of the fragment on screen, 0 to 4; onActivityResult forwards results to the fragment
     * at this index.
     */
    private int position;
    /**
     * True when coarse location was among the missing permissions; setListener then leaves
     * initLocation to the grant handler.
     */
    private boolean isLocation = false;
    /**
     * Permission popup, kept in a field so its button lambdas can dismiss it.
     */
    PopupWindow popWindow1;
    /**
     * The cart tab's badge, made on the first cart message and reused for every later one.
     */
    private QBadgeView cartBadge;

    /**
     * Set in processLogic before initListener reads it to build the controller.
     */
    private WeakReference<MainActivity> mReference;

    /**
     * Shows the fragment at the given index and calls its onResume directly. Whatever the index,
     * it then checks rbMe, clears the other tabs and drops the light-status-bar flag. It does
     * nothing before the controller exists.
     */
    public void setFragment(int position){
        if(controller!=null){
            this.position = position;
            controller.showFragment(position);
            controller.getFragment(position).onResume();
            rbJishou.setChecked(false);
            rbHome.setChecked(false);
            rbFarm.setChecked(false);
            rbZhuanjia.setChecked(false);
            rbMe.setChecked(true);
            setAndroidNativeLightStatusBar(false);
        }

    }

    /**
     * Builds the controller only on the first call, showing fragment 0 with rbJishou checked, then
     * registers a tab-change callback on the home fragment. A requested pos of 3 selects fragment
     * 3 and rbZhuanjia. Any other value selects fragment 1 and rbFarm, and only that branch
     * changes the status bar.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initListener() {
        if (controller == null) {
            controller = FragmentController.getInstance(mReference.get(), R.id.frame_layout);
            controller.showFragment(0);
            rbJishou.setChecked(true);
        }
        ((ShouYeFrament) controller.getFragment(0)).setOnTabChangeLinster(pos -> {
            if (pos == 3) {
                position = 3;
                controller.showFragment(3);
                rbJishou.setChecked(false);
                rbMe.setChecked(false);
                rbHome.setChecked(false);
                rbZhuanjia.setChecked(true);
                rbFarm.setChecked(false);

            } else {
                position = 1;
                controller.showFragment(1);
                rbJishou.setChecked(false);
                rbMe.setChecked(false);
                rbHome.setChecked(false);
                rbZhuanjia.setChecked(false);
                rbFarm.setChecked(true);
                setAndroidNativeLightStatusBar(true);
            }
        });
    }

    /**
     * Fetches the version record with the stored token. When an_code, parsed as a double, exceeds
     * the installed version code, it passes the apk URL and description to DownloadManager.
     * Example: with installed code 12, an_code "13" starts a download, while "12" or any null step
     * in the record does nothing. parseDouble throws on a non-numeric an_code.
     */
    private void updata() {
        OkGo.<String>get("https://www.shop.example/app.php/app/Cons/banben")
                .tag(this)
                .params("token",getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VersionBean versionBean = new Gson().fromJson(response.body(),VersionBean.class);
                        if (versionBean != null && versionBean.getDataX() != null && versionBean.getDataX().getList() != null &&
                                AppUtils.getAppVersionCode() < Double.parseDouble(versionBean.getDataX().getList().getAn_code())) {
                            UpdateConfiguration configuration = new UpdateConfiguration();
                            configuration.setDialogButtonColor(MainActivity.this.getResources().getColor(R.color.shihuang2));
                            // tishi "1" forces the upgrade; any other value makes it optional and
                            // hides the background-download toast.
                            if ("1".equals(versionBean.getDataX().getList().getTishi())) {
                                configuration.setForcedUpgrade(true);
                            } else {
                                configuration.setShowBgdToast(false)//设置是否显示后台下载Toast信息
                                        .setForcedUpgrade(false);
                            }
                            DownloadManager manager = DownloadManager.getInstance(MainActivity.this);
                            manager.setApkName("app_update.apk")
                                    .setApkVersionCode((int) Double.parseDouble(versionBean.getDataX().getList().getAn_code()))
                                    .setApkDescription(versionBean.getDataX().getList().getTishi_val())
                                    .setApkUrl(versionBean.getDataX().getList().getAn_url())
                                    .setSmallIcon(R.mipmap.logo_star)
                                    .setConfiguration(configuration)
                                    .setShowNewerToast(false) //设置是否显示当前为最新版本的信息
                                    .download();
                        }
                    }
                });
    }


    /**
     * Makes the navigation bar immersive and the status bar fully transparent, then sets the tab
     * icons. The weak reference is created before initListener reads it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void processLogic() {
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(MainActivity.this,0);
        initbtn();
        mReference = new WeakReference<>(this);
        initListener();
    }


    /**
     * Only checks rbFarm; it neither shows a fragment nor unchecks the other tabs.
     */
    public void setTbnStatu() {
        rbFarm.setChecked(true);
    }


    /**
     * Adds each runtime permission not yet granted to permission. The version check runs at once
     * when write storage is already granted; otherwise it waits for that grant in
     * onRequestPermissionsResult.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void setListener() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            updata();
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.CALL_PHONE);
        }

        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permission.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Location starts now unless coarse location is still missing. Missing fine location alone
        // does not hold it back.
        if (!permission.isEmpty()) {
            for (String a : permission) {
                if (a.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    isLocation = true;
                }
            }
            if (!isLocation) {
                initLocation();
            }
        } else {
            initLocation();//获取定位服务
        }
    }

    /**
     * While any permission is missing, the permission popup reappears on each focus gain until the
     * user accepts it. The su popup appears on focus gain whenever an su binary is found, until
     * its confirm button has been tapped.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && permission.size() > 0 && !mPermission_isconfirm) {
            //提示权限
            showPopup06(rbFarm);
        }
        if (confirm) return;
        if (isSuEnable() && hasFocus) {
            showPopup(rbMe);
        }
    }

    /**
     * Registers this activity for location updates every 30000 ms (30 s), with cache and GPS
     * allowed. A return code of 0 means registration succeeded. Fixes then go to onLocationChanged
     * until onDestroy removes this listener.
     */
    private void initLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(30000).setQQ("10001");
        request.setSmallAppKey("YOUR_TENCENT_MAP_KEY");
        request.setAllowCache(true);
        request.setAllowGPS(true);
        request.setRequestLevel(4);
        int error = TencentLocationManager.getInstance(this).requestLocationUpdates(request, this);
        if (error == 0) {
            Log.i("MainActivity", "注册位置监听器成功！");
        } else {
            Log.i("MainActivity", "注册位置监听器失败！");
        }
    }

    /**
     * Gives each tab a top drawable with explicit bounds, since setCompoundDrawables uses the
     * bounds already set on the drawable. The center rbHome icon is 39 dp square and the others
     * are 19 dp.
     */
    private void initbtn() {
        Drawable iconJishou = getResources().getDrawable(R.drawable.tab_bg1);
        iconJishou.setBounds(0, 0, SizeUtils.dp2px(19), SizeUtils.dp2px(19));//--------------------------------------------》自行设置大小
        rbJishou.setCompoundDrawables(null, iconJishou, null, null);//---》这边是Vertical.所以只设置上图标
        Drawable iconfarm = getResources().getDrawable(R.drawable.tab_bg2);
        iconfarm.setBounds(0, 0, SizeUtils.dp2px(19), SizeUtils.dp2px(19));
        rbFarm.setCompoundDrawables(null, iconfarm, null, null);
        Drawable iconhome = getResources().getDrawable(R.mipmap.icon_fabu);
        iconhome.setBounds(0, 0, SizeUtils.dp2px(39), SizeUtils.dp2px(39));
        rbHome.setCompoundDrawables(null, iconhome, null, null);
        Drawable iconzhuanjia = getResources().getDrawable(R.drawable.tab_bg4);
        iconzhuanjia.setBounds(0, 0, SizeUtils.dp2px(19), SizeUtils.dp2px(19));
        rbZhuanjia.setCompoundDrawables(null, iconzhuanjia, null, null);

        Drawable iconMe = getResources().getDrawable(R.drawable.tab_bg5);
        iconMe.setBounds(0, 0, SizeUtils.dp2px(19), SizeUtils.dp2px(19));
        rbMe.setCompoundDrawables(null, iconMe, null, null);
    }

    /**
     * Exits only when two presses fall within 2000 ms. Example: presses at 10000 and 11500 differ
     * by 1500, so the second one finishes the activity and ends the process. A second press at
     * 12500 (2500 later) only shows the toast again and resets firstTime.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // 如果两次按键时间间隔大于2秒，则不退出
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {//两次按键小于2秒时，退出应用
            super.onBackPressed();
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and click handlers through MainActivity_ViewBinding. Every view there
        // is required, so bind throws if the layout lacks one.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }

    /**
     * When both the request code and the result code are 3, the user returns to tab 0 with
     * rbJishou checked, and the status bar is left as it was. Every other result goes to the
     * fragment at position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3 && requestCode == 3) {
            position = 0;
            controller.showFragment(0);
            rbMe.setChecked(false);
            rbHome.setChecked(false);
            rbFarm.setChecked(false);
            rbZhuanjia.setChecked(false);
            rbJishou.setChecked(true);
        } else {
            controller.getFragment(position).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles only request code 1, sent from the permission popup. On API 23 and above it rechecks
     * each requested permission: a granted coarse location starts updates, and a granted write
     * storage starts the version check. Below API 23 it starts location directly. An empty
     * grantResults shows an error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissionList = new ArrayList<>();
                        for (String permission : permissions) {
                            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(permission);
                            } else {
                                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                    initLocation();
                                }
                                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    updata();

                                }
                            }

                        }
                    } else {
                        initLocation();
                    }
                } else {
                    showToast("发生未知错误");
                }
                break;
        }
    }

    /**
     * Releases the shared controller and unregisters this location listener before the base class
     * tears down.
     */
    @Override
    protected void onDestroy() {
        FragmentController.onDestroy();
        TencentLocationManager.getInstance(this).removeUpdates(this);
        super.onDestroy();
    }


    /**
     * 购物车消息角标
     */
    @Override
    public void onMessage(String msg) {
        // "0" hides the badge. Each non-zero message binds the single cart QBadgeView to rbZhuanjia.
        if (cartBadge == null) {
            cartBadge = new QBadgeView(this);
        }
        if (!"0".equals(msg)) {
            cartBadge.bindTarget(rbZhuanjia)//目标
                    .setBadgeText(msg)
                    .stroke(getResources().getColor(R.color.quick_buy), 1f, true)//描边
                    .setBadgeTextColor(getResources().getColor(R.color.quick_buy))
                    .setBadgeBackgroundColor(getResources().getColor(R.color.white))
                    .setBadgeTextSize(8f, true)
                    .setGravityOffset(16, -1, true)
                    .setBadgePadding(3, true)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.white));//背景颜色
        } else {
            cartBadge.hide(false);
        }
    }

    /**
     * Each tab case records position, shows that fragment, checks only its own button and sets the
     * status bar: tabs 1, 2 and 3 get the light-status-bar flag, while 0 and 4 do not. The token
     * is read on every click but used only by rb_home. btn_frament matches no case.
     */
    @OnClick({R.id.rb_farm, R.id.rb_home, R.id.rb_jishou, R.id.rb_me, R.id.btn_frament, R.id.rb_zhuanjia})
    public void onViewClicked(View view) {
        String token=SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.rb_farm:
                position = 1;
                controller.showFragment(1);
                rbJishou.setChecked(false);
                rbMe.setChecked(false);
                rbHome.setChecked(false);
                rbZhuanjia.setChecked(false);
                rbFarm.setChecked(true);
                setAndroidNativeLightStatusBar(true);
                break;
            case R.id.rb_jishou:
                position = 0;
                controller.showFragment(0);
                rbMe.setChecked(false);
                rbHome.setChecked(false);
                rbFarm.setChecked(false);
                rbZhuanjia.setChecked(false);
                rbJishou.setChecked(true);
                setAndroidNativeLightStatusBar(false);
                break;
            case R.id.rb_me:
                position = 4;
                rbJishou.setChecked(false);
                rbHome.setChecked(false);
                rbFarm.setChecked(false);
                rbZhuanjia.setChecked(false);
                rbMe.setChecked(true);
                controller.showFragment(4);
                setAndroidNativeLightStatusBar(false);
                break;
            case R.id.rb_home:
                // With no saved token, rb_home opens the login route and unchecks itself, leaving
                // position and the shown fragment unchanged.
                if(isNull(token)){
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    rbHome.setChecked(false);
                return;
                }
                position = 2;
                controller.showFragment(2);
                rbJishou.setChecked(false);
                rbMe.setChecked(false);
                rbFarm.setChecked(false);
                rbZhuanjia.setChecked(false);
                rbHome.setChecked(true);
                setAndroidNativeLightStatusBar(true);
                break;
            case R.id.rb_zhuanjia:
                position = 3;
                rbJishou.setChecked(false);
                rbMe.setChecked(false);
                rbHome.setChecked(false);
                rbFarm.setChecked(false);
                rbZhuanjia.setChecked(true);
                controller.showFragment(3);
                setAndroidNativeLightStatusBar(true);
                break;

        }
    }

    /**
     * Replaces the decor's system UI flags. dark true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for
     * dark icons; false uses LAYOUT_STABLE instead, leaving light icons. Both keep the layout
     * drawn behind the status bar.
     */
    private void setAndroidNativeLightStatusBar(boolean dark) {
        View decor = getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Ignores results with a nonzero error code or a null location. Otherwise it saves lat and
     * lon, passes the raw city to fragment 1, and saves the trimmed city and the province.
     * selectcity is filled only while empty, so an existing value survives later fixes. Fragment 0
     * receives selectcity on every fix that has a city.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if(i!=0){
            Log.i("Mainactivity---","定位失败-----");
            return;
        }
        if (tencentLocation == null) {
            return;
        }
        String lat = String.valueOf(tencentLocation.getLatitude());
        String lon = String.valueOf(tencentLocation.getLongitude());
        SPUtils.getInstance().put("lat", lat);
        SPUtils.getInstance().put("lon", lon);
        if(isNull(tencentLocation.getCity())) return;
        if (tencentLocation.getCity().length() <= 0) return;
        String city = tencentLocation.getCity();
        if (controller.getFragment(1) != null && !isNull(city)) {
            ((FenLeiFarmFrament) controller.getFragment(1)).setCity(city);
        }
        String province = tencentLocation.getProvince();
        // Only a name ending in 市 is written to "city": "广州市" is stored as "广州". A name without
        // that suffix leaves the stored city unchanged, but it still seeds an empty selectcity.
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
            SPUtils.getInstance().put("city", city);
        }
        if(province!=null) {
            SPUtils.getInstance().put("province", province);

        }
        if(isNull(SPUtils.getInstance().getString("selectcity"))) {
            SPUtils.getInstance().put("selectcity", city);
            String  slectcity=SPUtils.getInstance().getString("selectcity");
        }
        ((ShouYeFrament) controller.getFragment(0)).setCity(SPUtils.getInstance().getString("selectcity"));
    }

    /**
     * Only logs provider status changes; nothing else reads them.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        Log.i("MianActivity", s + "---i"
                + i + "---s1"
                + s1);
    }


    /**
     * Full-screen focusable popup over the anchor that asks for the missing permissions. Accept
     * requests them all under code 1 and marks the popup as answered. Decline closes every
     * activity and ends the process.
     */
    private void showPopup06(View anchor) {
        View popUpView = LayoutInflater.from(this).inflate(R.layout.pop_persion, null); // 布局

        popUpView.findViewById(R.id.tv_arrent).setOnClickListener(v -> {
            ActivityCompat.requestPermissions(this, permission.toArray(new String[permission.size()]), 1);
            mPermission_isconfirm = true;
            popWindow1.dismiss();
        });
        popUpView.findViewById(R.id.tv_no).setOnClickListener(v -> {
            popWindow1.dismiss();
            ActivityUtils.finishAllActivities();
            System.exit(0);
        });
        popWindow1 = new PopupWindow(popUpView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.showAtLocation(anchor, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {

            }
        });
    }

    /**
     * confirm turns true when the su popup's confirm button is tapped, which stops
     * onWindowFocusChanged from showing that popup again.
     */
    PopupWindow popWindow2;
    private boolean confirm = false;

    /**
     * Warning popup shown when an su binary is found: cancel finishes this activity, and confirm
     * sets confirm and dismisses the popup.
     */
    private void showPopup(View anchor) {
        View popUpView = LayoutInflater.from(this).inflate(R.layout.pop_root_hint, null); // 布局

        popUpView.findViewById(R.id.tv_quxiao).setOnClickListener(v -> {
            finish();
        });
        popUpView.findViewById(R.id.tv_queding).setOnClickListener(v -> {
            confirm = true;
            popWindow2.dismiss();
        });
        popWindow2 = new PopupWindow(popUpView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        popWindow2.setFocusable(true);
        popWindow2.setOutsideTouchable(true);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow2.setAnimationStyle(R.style.pop_animation);
        popWindow2.showAtLocation(anchor, Gravity.TOP, 0, 0);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {

            }
        });
    }

    /**
     * Returns true at the first of the six directories that holds an existing, executable file
     * named su, checking them in order. An exception thrown by the file checks ends the scan and
     * returns false.
     */
    public static boolean isSuEnable() {
        File file = null;
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String path : paths) {
                file = new File(path + "su");
                if (file.exists() && file.canExecute()) {

                    return true;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return false;
    }

    /**
     * Left empty without calling super, so neither this activity nor its base class saves instance
     * state.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * Layout resource this screen supplies to the base class.
     */
    @Override
    public int getViewId() {
        return R.layout.activity_main;
    }
}
