/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday and area, with the
 * phone number shown read-only. processLogic starts a background load of a bundled
 * province/city/area JSON asset and requests the profile. Every server reply arrives in success,
 * which switches on the request code passed as the last argument of each CommonApi call. Each
 * editable row opens a full-screen popup whose confirm button sends update_date with a field type
 * and its own request code. The matching success case then copies the value held in this
 * activity's fields onto the screen, so those shared fields carry each edit from popup to reply
 * and persist between openings.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ShopLikeTypeAdapter;
import solnono.bdy.guangzhou.adapter.YouLikeAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CityBean;
import solnono.bdy.guangzhou.bean.LikeTypeBean;
import solnono.bdy.guangzhou.bean.UpSignBean;
import solnono.bdy.guangzhou.bean.UserInfoBean;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;
import solnono.bdy.guangzhou.widget.view.DatePickerView;

@Route(path = "/me/UserInfoActivity")
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.x)
    ImageView x;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im)
    CircleImageView im;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    /**
     * Birthday parts as strings, holding the pickers' current choice. These defaults stand until a
     * profile birthday of the form y-m-d replaces them in success. The month and day may carry a
     * leading zero after the birthday confirm button pads them.
     */
    private String mYear = "2000";
    private String mMonth = "1";
    private String mDay = "1";
    private PopupWindow popWindow1;
    private PopupWindow mPopupWindow, mPopupWindow2;
    /**
     * Either 1 or 2. It is set from the profile, changed by the sex popup and sent as the value of
     * update type 3.
     */
    private int mSextype = 1;//默认男
    /**
     * The avatar file from the last pick, kept so the avatar-update reply (code 10) can show it
     * without downloading anything.
     */
    private File mFile;
    private List<LikeTypeBean> mBeans = new ArrayList<>();
    private ShopLikeTypeAdapter mShopLikeTypeAdapter;
    private YouLikeAdapter mYouLikeAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    private PopupWindow mSelectSex;
    /**
     * Nickname sent in the last name update, kept for the code 6 reply.
     */
    private String mNickname;
    /**
     * Province, city and area names from the address popup. While mArea is empty, selectCity
     * starts from fixed defaults.
     */
    private String mProven;
    private String mcity;
    private String mArea;

    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Dispatches on the request code of the finished call: 1 profile load, 3 avatar upload, 4
     * birthday, 5 sex, 6 nickname, 7 address, 9 list refresh, 10 avatar update. The update cases
     * do not read the new value from the response; they show the field that was set before the
     * request was sent.
     */
    @Override
    public void success(int code, Base base) {
        super.success(code, base);
        switch (code) {
            case 1://获取用户信息
                UserInfoBean userInfoBean = (UserInfoBean) base;
                displayImage(userInfoBean.getDataX().getList().getHeadimg(), im);
                tvSex.setText(userInfoBean.getDataX().getList().getSex() == 1 ? "男" : "女");
                // Any sex other than 1 is stored as 2, so the sex popup always starts with one of
                // its two choices highlighted.
                mSextype = userInfoBean.getDataX().getList().getSex() == 1 ? 1 : 2;
                tvBirthday.setText(userInfoBean.getDataX().getList().getBirthday());
                //作为默认值
                if (!isNull(userInfoBean.getDataX().getList().getBirthday())) {
                    // Only a three-part dash-separated date seeds the pickers; e.g. "1995-07-21"
                    // gives year 1995, month 07, day 21. Any other shape leaves the defaults.
                    String[] split = userInfoBean.getDataX().getList().getBirthday().split("-");
                    if (split.length == 3) {
                        mYear = split[0];
                        mMonth = split[1];
                        mDay = split[2];
                    }
                }
                tvCity.setText(userInfoBean.getDataX().getList().getArea());
                tvMobile.setText(userInfoBean.getDataX().getList().getPhone());
                tvName.setText(userInfoBean.getDataX().getList().getName());

                break;
            case 3://上传头像
                UpSignBean upSignBean = (UpSignBean) base;
                // Second step of an avatar change: the upload reply carries the stored file's
                // name, which is saved to the profile as update type 1 with request code 10.
                // Without a url in the reply, the profile is left unchanged.
                if (upSignBean != null && upSignBean.getDataX() != null && upSignBean.getDataX().getUrl() != null) {
                    CommonApi.getInstance().update_date(getToken(), 1, upSignBean.getDataX().getName(), this, 10);
                }
                break;
            case 4://更新生日
                tvBirthday.setText(mYear + "-" + mMonth + "-" + mDay);
                showToast(base.getMsg());
                break;
            case 5://更新性别
                if (mSextype == 1) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
                showToast(base.getMsg());
                break;
            case 6://更新姓名
                tvName.setText(mNickname);
                SPUtils.getInstance().put("username", mNickname);
                showToast(base.getMsg());
                // Sets result code 1 for the activity that started this one.
                setResult(1);
                break;
            case 7://更新地址
                tvCity.setText(mcity);
                showToast(base.getMsg());
                break;
            case 9://获取猜你喜欢
                mYouLikeAdapter.notifyDataSetChanged();

                break;
            case 10://更新头像
                Glide.with(mContext).load(mFile).into(im);
                showToast(base.getMsg());
                break;
        }
    }

    /**
     * Parsed province tree, null until the asset load started in processLogic delivers it;
     * selectCity does nothing while it is null.
     */
    private List<CityBean> beans;

    @Override
    protected void processLogic() {
        tvTitle.setText("个人信息");
        // Reads the asset on an io thread and delivers the list on the main thread, so beans is
        // assigned on the UI thread where the pickers read it.
        download
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Profile request; its reply fills the views in success case 1.
        CommonApi.getInstance().info(getToken(), this, 1);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler; the bound fields stay null until this
        // runs.
        ButterKnife.bind(this);
    }


    @Override
    public int getViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void setListener() {

    }

    /**
     * One handler for all bound rows; each case either opens the matching popup or, for rl_back,
     * closes the activity.
     */
    @OnClick({R.id.im, R.id.rl_back, R.id.rl_invite, R.id.rl_sex, R.id.rl_city, R.id.rl_birthday, R.id.rl_username})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im:
                selectPictureType(view);
                break;
            case R.id.rl_sex:
                selectSex(view);
                break;

            case R.id.rl_birthday:
                selectBirthday(view);
                break;
            case R.id.rl_city:
                selectCity(view);
                break;
            case R.id.rl_username://更改昵称
                inputnickname(view);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (non-OK result) is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both the camera and the gallery launches use this request code, so both land
                // here.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    if (mLocalMedia == null || mLocalMedia.size() <= 0) {
                        return;
                    }
                    // Only the first item is used, even if several were returned.
                    String path = mLocalMedia.get(0).getPath();
                    //上传图片接口
                    RequestOptions options = new RequestOptions();

                    // mFile is set before the upload so the code 10 reply can show this same file.
                    mFile = FilesUtil.getSmallBitmap(this, path);

                    // Sends the image as base64 with type 2 and request code 3. The avatar only
                    // changes on screen after success case 3 and then case 10 have run.
                    CommonApi.getInstance().uplod_img(EncodeUtils.fileToBase64(mFile), 2, this, 3);
                    break;
            }
        }
    }




    /**
     * 打开相机和相册
     */
    private void openCamearandPicture() {
        //相机或者相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(3)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .imageFormat(".png")//ofAll可用 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间 如设置 .glideOverride()无效 float
                .setOutputCameraPath("/CustomPath")//自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true) // 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(Environment.getExternalStorageState())//压缩图片保存地址
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于多大不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(1, 1)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * Launches single-photo capture; the result returns through onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void openCamear() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage()) // 单独仅拍照 注:设置单独拍照时 其他参数无效
                .forResult(PictureConfig.CHOOSE_REQUEST); // 回调onActivityReslut code

    }

    /**
     * Gallery pick limited to exactly one image, matching onActivityResult, which reads only the
     * first item.
     */
    private void openPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    //选择照片或者相机
    private void selectPictureType(View view) {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_camear_picture, null);
        // Full-screen focusable popup. Each of its three buttons dismisses it, two of them after
        // starting the camera or the gallery.
        popWindow1 = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        v.findViewById(R.id.tv_camear).setOnClickListener(view1 -> {
            openCamear();
            popWindow1.dismiss();
        });
        v.findViewById(R.id.tv_picture).setOnClickListener(view12 -> {
            openPicture();
            popWindow1.dismiss();
        });
        v.findViewById(R.id.tv_clean).setOnClickListener(view13 -> {
            popWindow1.dismiss();
        });
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // Android versions.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        //跟键盘有关  设置输入框始终在键盘上面
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    //选择生日
    private void selectBirthday(View view) {
        // The three lists are cleared first, so the size checks below always pass and each opening
        // rebuilds them.
        year.clear();
        month.clear();
        day.clear();
        if (year.size() == 0) {
            // 40 entries, the years 1980 to 2019 inclusive.
            int mNum = 1980;
            for (int i = 0; i < 40; i++) {
                year.add("" + mNum);
                mNum++;
            }
        }
        if (month.size() == 0) {
            for (int j = 1; j <= 12; j++) {
                month.add("" + j);
            }
        }
        // The first day list is sized for the year and month currently held. Choosing a month
        // rebuilds it below.
        for (int i = 1; i <= getDaysByYearMonth(Integer.parseInt(mYear), Integer.parseInt(mMonth)); i++) {
            day.add("" + i);
        }
        View v = LayoutInflater.from(this).inflate(R.layout.pop_select_birthday, null);
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Pads month and day to two digits before sending; e.g. 2000, 3, 7 becomes "2000-03-07".
        // The padded strings stay in the fields, so the code 4 reply shows the same text.
        v.findViewById(R.id.ok).setOnClickListener(view12 -> {
            if (Integer.parseInt(mMonth) < 10) {
                mMonth = "0" + mMonth;
            }
            if (Integer.parseInt(mDay) < 10) {
                mDay = "0" + mDay;
            }
            CommonApi.getInstance().update_date(getToken(), 4, mYear + "-" + mMonth + "-" + mDay, UserInfoActivity.this, 4);
            mPopupWindow.dismiss();
        });
        DatePickerView picker1 = v.findViewById(R.id.p1);
        DatePickerView picker2 = v.findViewById(R.id.p2);
        DatePickerView picker3 = v.findViewById(R.id.p3);
        // Stores the chosen year, which the month listener then uses to size the day list.
        picker1.setOnSelectListener(text -> this.mYear = text);


        // Rebuilds the day list for the chosen month and clamps the day. E.g. with day 31,
        // choosing month 4 gives 30 days and day 30; mDay is then read back from the day picker.
        picker2.setOnSelectListener(text -> {
            day.clear();
            for (int i = 1; i <= getDaysByYearMonth(Integer.parseInt(mYear), Integer.parseInt(text)); i++) {
                day.add("" + i);
            }
            picker3.setData(day);
            if (Integer.parseInt(mDay) > day.size()) {
                mDay = "" + day.size();
            }
            picker3.setSelected(mDay);
            this.mDay = picker3.getSelet();
            this.mMonth = text;
        });

        picker3.setOnSelectListener(text -> {

            this.mDay = text;

        });
        // Data is set before selection, and the fields are then read back from the pickers so they
        // hold what the pickers actually show.
        picker1.setData(year);
        picker2.setData(month);
        picker3.setData(day);
        picker1.setSelected(mYear);
        picker2.setSelected(mMonth);
        picker3.setSelected(mDay);
        mYear = picker1.getSelet();
        mMonth = picker2.getSelet();
        mDay = picker3.getSelet();
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //跟键盘有关  设置输入框始终在键盘上面
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    //选择性别
    private void selectSex(View view) {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_select_sex, null);
        //窗口的宽度  //窗口高度
        mSelectSex = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Taps only change mSextype and the icons; nothing is sent until ok is tapped.
        v.findViewById(R.id.ll_man).setOnClickListener(view14 -> {
            mSextype = 1;
            v.findViewById(R.id.im_man).setBackgroundResource(R.mipmap.selection);
            v.findViewById(R.id.im_woman).setBackgroundResource(R.mipmap.not_selection);
        });
        v.findViewById(R.id.ll_woman).setOnClickListener(view15 -> {
            mSextype = 2;
            v.findViewById(R.id.im_man).setBackgroundResource(R.mipmap.not_selection);
            v.findViewById(R.id.im_woman).setBackgroundResource(R.mipmap.selection);
        });
        v.findViewById(R.id.ok).setOnClickListener(view16 -> {
            // Sends type 3 with request code 5; success case 5 relabels the row from mSextype.
            CommonApi.getInstance().update_date(getToken(), 3, mSextype + "", UserInfoActivity.this, 5);
            mSelectSex.dismiss();
        });
        // Initial icons follow the current mSextype, with 1 highlighting the im_man icon.
        if (mSextype == 1) {
            v.findViewById(R.id.im_man).setBackgroundResource(R.mipmap.selection);
            v.findViewById(R.id.im_woman).setBackgroundResource(R.mipmap.not_selection);
        } else {
            v.findViewById(R.id.im_man).setBackgroundResource(R.mipmap.not_selection);
            v.findViewById(R.id.im_woman).setBackgroundResource(R.mipmap.selection);
        }
        mSelectSex.setFocusable(true);
        mSelectSex.setAnimationStyle(R.style.pop_animation);
        mSelectSex.setOutsideTouchable(true);
        mSelectSex.setBackgroundDrawable(new BitmapDrawable());
        //跟键盘有关  设置输入框始终在键盘上面
        mSelectSex.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSelectSex.showAtLocation(view, Gravity.TOP, 0, 0);
        mSelectSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    //输入昵称   更改昵称
    private void inputnickname(View view) {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_input_name, null);
        //窗口的宽度  //窗口高度
        mSelectSex = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        EditText edNickname = v.findViewById(R.id.ed_nickname);


        v.findViewById(R.id.ok).setOnClickListener(view16 -> {
            // When isNull reports the input blank, a toast is shown and the popup stays open.
            if (isNull(edNickname)) {
                showToast("请输入昵称");
                return;
            }
            // Stored before the request so success case 6 can display it and save it under
            // "username".
            mNickname = getString(edNickname);
            CommonApi.getInstance().update_date(getToken(), 2, getString(edNickname), UserInfoActivity.this, 6);
            mSelectSex.dismiss();
        });
        mSelectSex.setFocusable(true);

        mSelectSex.setOutsideTouchable(true);
        mSelectSex.setAnimationStyle(R.style.pop_animation);
        mSelectSex.setBackgroundDrawable(new BitmapDrawable());
        //跟键盘有关  设置输入框始终在键盘上面
        mSelectSex.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSelectSex.showAtLocation(view, Gravity.TOP, 0, 0);
        mSelectSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * Reads the whole asset into one string, joining lines with nothing between them, and parses
     * it with Gson as a CityBean array. Each bean has a name (getN) and children (getC), three
     * levels deep: province, city, area. An IOException is printed and parsing goes on with
     * whatever was read.
     */
    private List<CityBean> getCity() {
        AssetManager assets = getResources().getAssets();
        StringBuilder builder = new StringBuilder();
        try {
            InputStream in = assets.open("jd_province_city_area_id.txt");
            InputStreamReader isr = new InputStreamReader(in);
            BufferedReader br = new BufferedReader(isr);
            String str;
            while ((str = br.readLine()) != null) {
                builder.append(str);
            }
            br.close();
            isr.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = builder.toString();

        Log.d("json", json);
        // Arrays.asList gives a fixed-size list backed by the parsed array.
        return Arrays.asList(new Gson().fromJson(json, CityBean[].class));
    }


    /**
     * Cold Observable: getCity runs only when processLogic subscribes, emitting the list once and
     * then completing.
     */
    Observable download = Observable.create(new ObservableOnSubscribe() {
        @Override
        public void subscribe(@NonNull ObservableEmitter e) throws Exception {
            e.onNext(getCity());
            e.onComplete();
        }
    });

    Observer observer = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull Object o) {
            // The only place beans is assigned. onError is empty, so a failed load leaves beans
            // null and the address row does nothing.
            beans = ((List<CityBean>) o);
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    };

    private int mFirst;
    /**
     * Indexes of the chosen province (mFirst1), city (mTwo) and area (mThread1) in beans.
     * getPosition2 reads mFirst1 and getPosition3 reads both mFirst1 and mTwo, so they must be set
     * in that order.
     */
    private int mTwo;
    private int mThread1;
    private int mFirst1;

    /**
     * Backing lists for the picker views. The birthday popup uses year, month and day, and the
     * address popup uses the other three, each rebuilt on every opening.
     */
    List<String> year = new ArrayList<>();
    List<String> month = new ArrayList<>();
    List<String> day = new ArrayList<>();
    List<String> provience = new ArrayList<>();
    List<String> city = new ArrayList<>();
    List<String> area = new ArrayList<>();

    //选择城市
    private void selectCity(View view) {
        // Returns without showing anything until the asset list has loaded.
        if (beans == null) {
            return;
        }
        // The first opening starts from a fixed province, city and area; later openings start from
        // the last picked names. Each lookup falls back to index 0 when the name is absent.
        if (isNull(mArea)) {
            mFirst1 = getPosition("广东");
            mTwo = getPosition2("广州市");
            mThread1 = getPosition3("天河区");
            mProven = "广东";
            mcity = "广州市";
            mArea = "天河区";
        } else {
            mFirst1 = getPosition(mProven);
            mTwo = getPosition2(mcity);
            mThread1 = getPosition3(mArea);
        }

        provience.clear();
        city.clear();
        area.clear();
        for (int i = 0; i < beans.size(); i++) {
            provience.add(beans.get(i).getN());
        }
        // The city and area lists come from the selected province and city indexes.
        for (int a = 0; a < beans.get(mFirst1).getC().size(); a++) {
            city.add(beans.get(mFirst1).getC().get(a).getN());
        }
        for (int a = 0; a < beans.get(mFirst1).getC().get(mTwo).getC().size(); a++) {
            area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(a).getN());
        }
        // Reuses the birthday popup layout, replacing its heading text.
        View v = LayoutInflater.from(this).inflate(R.layout.pop_select_birthday, null);
        mPopupWindow2 = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Sends only the city name, as type 5 with request code 7; success case 7 shows mcity.
        v.findViewById(R.id.ok).setOnClickListener(view12 -> {
            CommonApi.getInstance().update_date(getToken(), 5, mcity, UserInfoActivity.this, 7);
            mPopupWindow2.dismiss();
        });
        ((TextView) v.findViewById(R.id.selelct)).setText("请选择所在地址");
        DatePickerView picker1 = v.findViewById(R.id.p1);
        DatePickerView picker2 = v.findViewById(R.id.p2);
        DatePickerView picker3 = v.findViewById(R.id.p3);

        picker1.setData(provience);
        picker2.setData(city);
        picker3.setData(area);

        picker1.setSelected(mFirst1);
        picker2.setSelected(mTwo);
        picker3.setSelected(mThread1);

        // Changing the province refills city and area from the province's first city and selects
        // index 0 in both. It then reads the names back into mProven, mcity and mArea.
        picker1.setOnSelectListener(text -> {
            city.clear();
            area.clear();
            mFirst1 = getPosition(text);

            for (int a = 0; a < beans.get(mFirst1).getC().size(); a++) {
                city.add(beans.get(mFirst1).getC().get(a).getN());
            }
            for (int a = 0; a < beans.get(mFirst1).getC().get(0).getC().size(); a++) {
                area.add(beans.get(mFirst1).getC().get(0).getC().get(a).getN());

            }
            picker2.setData(city);
            picker2.setSelected(0);
            picker3.setSelected(0);
            mProven = text;
            String selet1 = picker2.getSelet();
            mcity = selet1;
            String selet = picker3.getSelet();
            mArea = selet;

            Log.i("setOnSelectPosition1", mProven + "");
        });


        // Changing the city rebuilds only the area list, resets it to index 0 and stores the city
        // and first area names.
        picker2.setOnSelectListener(text -> {
            area.clear();
            mTwo = getPosition2(text);
            for (int a = 0; a < beans.get(mFirst1).getC().get(mTwo).getC().size(); a++) {
                area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(a).getN());
            }
            picker3.setData(area);
            picker3.setSelected(0);
            mcity = text;
            String selet = picker3.getSelet();
            mArea = selet;
            Log.i("setOnSelectPosition2", text + "");

        });

        picker3.setOnSelectListener(text -> {

            mArea = text;


        });

        v.findViewById(R.id.clean).setOnClickListener(view13 -> {
            mPopupWindow2.dismiss();
        });
        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setAnimationStyle(R.style.pop_animation);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        //跟键盘有关  设置输入框始终在键盘上面
        mPopupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow2.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Days in a month, with month 1-based. The Calendar is set to day 1 of the month and rolled
     * back one day; roll wraps within the same month to its last day instead of moving to the
     * previous month. E.g. (2000, 2) gives 29, (2001, 2) gives 28, (2019, 4) gives 30.
     */
    public static int getDaysByYearMonth(int year, int month) {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Linear search of province names. It returns 0, the first province, when none matches, so an
     * unknown name selects index 0.
     */
    private int getPosition(String name) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getN().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same search among the cities of province mFirst1.
     */
    private int getPosition2(String name) {
        for (int a = 0; a < beans.get(mFirst1).getC().size(); a++) {
            if (beans.get(mFirst1).getC().get(a).getN().equals(name)) {
                return a;
            }
        }
        return 0;
    }

    /**
     * Same search among the areas of city mTwo in province mFirst1.
     */
    private int getPosition3(String name) {
        for (int a = 0; a < beans.get(mFirst1).getC().get(mTwo).getC().size(); a++) {
            if (beans.get(mFirst1).getC().get(mTwo).getC().get(a).getN().equals(name)) {
                return a;
            }
        }
        return 0;
    }
}
