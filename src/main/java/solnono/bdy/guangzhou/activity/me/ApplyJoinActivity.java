/*
 * Collects a join application (name, phone, a region picked from three wheels, a detailed address
 * and three uploaded images) and submits it through CommonApi.join. processLogic starts the
 * download Observable, which parses a province/city/area JSON asset on an io thread; the observer
 * then stores the tree in beans on the main thread. selectCity builds the wheels from beans, with
 * the indices mFirst1, mTwo and mThread1 shared with the getPosition helpers. Tapping an image
 * sets mImageType and opens a source chooser; the result (request 188) is compressed and uploaded.
 * success then stores the returned name in mZhao, mZheng or mFan according to mImageType.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CityBean;
import solnono.bdy.guangzhou.bean.UpSignBean;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;
import solnono.bdy.guangzhou.widget.view.DatePickerView;

/**
 * ARouter can open this screen by this path string instead of by class.
 */
@Route(path = "/me/ApplyJoinActivity")
public class ApplyJoinActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.tv_address_delite)
    EditText tvAddressDelite;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.im2)
    ImageView im2;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.btn_confirm)
    CommonShapeButton btnConfirm;
    @BindView(R.id.im_zheng)
    ImageView imZheng;
    @BindView(R.id.im_fan)
    ImageView imFan;
    private String address_id;
    private String name;
    private String phone;
    private String mDeliteAddress;
    /**
     * Region picker popup, rebuilt on every selectCity call; its OK listener dismisses it through
     * this field.
     */
    private PopupWindow mPopupWindow2;
    /**
     * Parsed region tree whose entries have a name (getN) and children (getC), down to areas. It
     * stays null until the observer's onNext runs, and selectCity does nothing while it is null.
     */
    private List<CityBean> beans;
    /**
     * mFirst1, mTwo and mThread1 index the province, city and area levels of beans; getPosition2
     * reads mFirst1 and getPosition3 reads mTwo, so they must be set in that order.
     */
    private int mFirst1, mTwo, mThread1,mFirst;
    private PopupWindow popWindow1;
    /**
     * Names of the current region, sent with join; an empty mArea means no region has been chosen
     * yet.
     */
    private String mProven, mcity, mArea;
    /**
     * mZhao, mZheng and mFan are set only by an upload reply, and the confirm handler refuses to
     * submit while any of them is null or empty.
     */
    private String mImgid = "", mZhao, mZheng, mFan, mType;
    /**
     * Compressed file of the latest pick; onActivityResult writes it and success shows it once the
     * upload reply arrives.
     */
    private File mFile;
    /**
     * Which image slot a pick belongs to: 1 is im2, 2 is imZheng, 3 is imFan. It is set on tap and
     * read when the upload reply comes back.
     */
    private int mImageType;

    @Override
    protected void setListener() {

    }

    /**
     * subscribeOn(io) keeps the asset read off the main thread, and observeOn(main) assigns beans
     * on the thread where selectCity reads it. If parsing fails, the empty onError runs and beans
     * stays null.
     */
    @Override
    protected void processLogic() {
        tvTitle.setText("申请加盟");
        download.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * type is the request tag given to CommonApi: 2 comes from join and 3 from uplod_img.
     */
    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 2:
                showToast(base.getMsg());
                // Result code 1 tells the caller the application went through before this screen
                // closes.
                setResult(1);
                finish();
                break;
            case 3:
                // Upload replies are read as UpSignBean; the server-side name goes into the slot
                // chosen by mImageType.
                UpSignBean bean = (UpSignBean) base;
                if (mImageType == 1) {
                    mZhao = bean.getDataX().getName();
                    // The local compressed file is shown, not a copy fetched back from the server.
                    Glide.with(getActivityContext().getApplicationContext()).load(mFile).into(im2);
                } else if (mImageType == 2) {
                    mZheng = bean.getDataX().getName();
                    Glide.with(getActivityContext().getApplicationContext()).load(mFile).into(imZheng);
                } else if (mImageType == 3) {
                    mFan = bean.getDataX().getName();
                    Glide.with(getActivityContext().getApplicationContext()).load(mFile).into(imFan);
                }
                break;
        }
    }

    /**
     * Any failing request, whether upload or join, shows the server message and changes no state.
     */
    @Override
    public void error(Base base, int type) {
        super.error(base, type);
        showToast(base.getMsg());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through ApplyJoinActivity_ViewBinding; no
        // bound view may be used before this.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.im2, R.id.rl_back, R.id.rl_city, R.id.btn_confirm, R.id.im_zheng, R.id.im_fan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im2:
                mImageType = 1;
                selectPictureType(view);
                break;
            case R.id.rl_city:
                selectCity(view);
                break;
            // Checks run in order and the first failure stops with its own prompt. For example, an
            // empty name with a bad phone number shows only the name prompt, and the phone format
            // is tested only after an address is picked.
            case R.id.btn_confirm:
                if (isNull(edName)) {
                    showToast("请输入加盟人姓名");
                    return;
                }
                if (isNull(edMobile)) {
                    showToast("请输入加盟人电话号码");
                    return;
                }
                if (isNull(tvAddress)) {
                    showToast("请选择所在地址");
                    return;
                }
                if(!RegexUtils.isMobileSimple(getString(edMobile))){
                    showToast("请输入正确的电话号码");
                    return;
                }

                if (isNull(tvAddressDelite)) {
                    showToast("请输入详细地址");
                    return;
                }
                // These names exist only after each upload has been answered, so a slow upload
                // blocks submission.
                if (isNull(mZhao)) {
                    showToast("请上传营业执照");
                    return;
                }
                if (isNull(mZheng)) {
                    showToast("请上传身份证照");
                    return;
                }

                if (isNull(mFan)) {
                    showToast("请上传身份证照");
                    return;
                }
                // The region values are those confirmed in the picker, and tag 2 routes the reply
                // to case 2 of success.
                CommonApi.getInstance().join(getToken(), getString(edName), getString(edMobile),
                        mProven, mcity, mArea, getString(tvAddressDelite), mZhao, mZheng, mFan, this, 2);
                break;

            case R.id.im_zheng:
                mImageType = 2;
                selectPictureType(view);
                break;
            case R.id.im_fan:
                mImageType = 3;
                selectPictureType(view);
                break;
        }
    }
    /**
     * Emits one list from getCity and then completes. The asset is read only when processLogic
     * subscribes, not when the field is created.
     */
    Observable download = Observable.create(new ObservableOnSubscribe() {
        @Override
        public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
            emitter.onNext(getCity());
            emitter.onComplete();
        }
    });
    /**
     * Raw types are used, so onNext must cast the emitted object back to the list.
     */
    Observer observer = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }
        @Override
        public void onNext(@NonNull Object o) {
            beans = (List<CityBean>) o;
        }
        @Override
        public void onError(@NonNull Throwable e) {
        }
        @Override
        public void onComplete() {
        }
    };

    /**
     * Joins all lines without separators and parses the text as a JSON array into a fixed-size
     * list. An IOException is only printed, and parsing goes on with whatever text was read.
     */
    private List<CityBean> getCity() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream open = getResources().getAssets().open("jd_province_city_area_id.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String data = stringBuilder.toString();
        Log.d("json", data);
        Gson gson = new Gson();
        List<CityBean> provideId = Arrays.asList(gson.fromJson(data, CityBean[].class));

        return provideId;
    }
    /**
     * Wheel data lists, reused across openings; they are cleared and refilled in place rather than
     * replaced.
     */
    List<String> provience = new ArrayList<>();
    List<String> city = new ArrayList<>();
    List<String> area = new ArrayList<>();

    /**
     * Returns with no popup while the region asset is still loading.
     */
    private void selectCity(View view) {
        if (beans==null){
            return;
        }
        // With no region chosen, the wheels start at a default province, city and area. Each
        // getPosition call runs before the next one because getPosition2 reads mFirst1 and
        // getPosition3 reads mTwo; a name not found gives index 0.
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

        // Lists are rebuilt from the current indices each time the picker opens.
        provience.clear();
        city.clear();
        area.clear();
        for (int i = 0; i < beans.size(); i++) {
            provience.add(beans.get(i).getN());
        }

        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
            city.add(beans.get(mFirst1).getC().get(i).getN());
        }

        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
            area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_select_birthday, null);
        mPopupWindow2 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView selelct = inflate.findViewById(R.id.selelct);
        selelct.setText("请选择所在地址");
        DatePickerView p1 = inflate.findViewById(R.id.p1);
        DatePickerView p2 = inflate.findViewById(R.id.p2);
        DatePickerView p3 = inflate.findViewById(R.id.p3);
        // Snapshot of the confirmed values at opening, held in an array so the lambdas and the
        // dismiss listener can change it.
        final String[] saved = {mProven, mcity, mArea};
        // The wheel listeners update mProven, mcity and mArea while scrolling. OK records the
        // shown selection, and dismissing puts back the last confirmed values.
        inflate.findViewById(R.id.ok).setOnClickListener(v -> {
            saved[0] = p1.getSelet();
            saved[1] = p2.getSelet();
            saved[2] = p3.getSelet();
            tvAddress.setText(saved[0] + saved[1] + saved[2]);
            mPopupWindow2.dismiss();
        });
        // Data is set before the selections so each index refers to the list just given.
        p1.setData(provience);
        p2.setData(city);
        p3.setData(area);
        p1.setSelected(mFirst1);
        p2.setSelected(mTwo);
        p3.setSelected(mThread1);
        // Changing the province rebuilds the cities and takes the areas of that province's first
        // city. It moves both lower wheels to 0 and then reads their names back into mcity and
        // mArea.
        p1.setOnSelectListener(text -> {
            city.clear();
            area.clear();
            mFirst1 = getPosition(text);
            for (int i1 = 0; i1 < beans.get(mFirst1).getC().size(); i1++) {
                city.add(beans.get(mFirst1).getC().get(i1).getN());
            }
            for (int i1 = 0; i1 < beans.get(mFirst1).getC().get(0).getC().size(); i1++) {
                area.add(beans.get(mFirst1).getC().get(0).getC().get(i1).getN());
            }
            p2.setData(city);
            p2.setSelected(0);
            p3.setSelected(0);
            mProven = text;
            mcity = p2.getSelet();
            mArea = p3.getSelet();
            Log.i("setOnSelectPosition1", text + "");
        });
        // Looks the city up under the province held in mFirst1 and rebuilds the areas for it,
        // resetting the area wheel to 0.
        p2.setOnSelectListener(text -> {
            area.clear();
            mTwo = getPosition2(text);
            for (int i1 = 0; i1 < beans.get(mFirst1).getC().get(mTwo).getC().size(); i1++) {
                area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i1).getN());
            }
            p3.setData(area);
            p3.setSelected(0);
            mcity = text;
            mArea = p3.getSelet();
            Log.i("setOnSelectPosition2", text + "");
        });
        p3.setOnSelectListener(text -> {
            mArea = text;
        });
        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setAnimationStyle(R.style.pop_animation);
        // Outside touches dismiss the popup, which runs the restore listener below, so an
        // unconfirmed scroll is discarded.
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow2.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mProven = saved[0];
                mcity = saved[1];
                mArea = saved[2];
            }
        });
    }

    /**
     * Exact-name linear search over provinces; returns 0 when the name is absent, so an unknown
     * name selects the first province.
     */
    private int getPosition(String s) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getN().equals(s)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Searches only the cities of province mFirst1, with the same fallback to 0.
     */
    private int getPosition2(String s) {
        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(i).getN().equals(s)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Searches the areas under mFirst1 and mTwo, falling back to 0.
     */
    private int getPosition3(String s) {
        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN().equals(s)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Camera and gallery both close the chooser after launching; cancel only closes it, leaving
     * mImageType as set by the tap.
     */
    private void selectPictureType(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_camear_picture, null);
        popWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        inflate.findViewById(R.id.tv_camear).setOnClickListener((v)->{
            openCamear();
            popWindow1.dismiss();
        });
        inflate.findViewById(R.id.tv_picture).setOnClickListener(v -> {
            openPicture();
            popWindow1.dismiss();
        });
        inflate.findViewById(R.id.tv_clean).setOnClickListener(v -> {
            popWindow1.dismiss();
        });
        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Gallery limited to exactly one image; request code 188 is what onActivityResult matches.
     */
    private void openPicture() {
        PictureSelector.create(ApplyJoinActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .forResult(188);
    }
    private void openCamear() {
        PictureSelector.create(ApplyJoinActivity.this)
                .openCamera((PictureMimeType.ofImage()))
                .forResult(188);
    }

    /**
     * Only an OK result for request 188 is handled, so a cancelled pick keeps the earlier image
     * and name. The first picked path is compressed into mFile and sent as Base64 with tag 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                String s = selectList.get(0).getPath();
                RequestOptions options = new RequestOptions();
                mFile = FilesUtil.getSmallBitmap(this, s);
                CommonApi.getInstance().uplod_img(EncodeUtils.fileToBase64(mFile), 1, this, 3);
            }
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_apply_join;
    }


}
