/*
 * Collects a delivery address (recipient, mobile number, a province/city/area chosen from three
 * linked pickers, and a detail line) and submits it through CommonApi as either an edit or a new
 * entry. processLogic starts reading and parsing the region list from an asset on an io thread and
 * hands the result to observer on the main thread. When the intent type is "1" it also fills the
 * form and the selection fields from intent extras. The picker popup and the getPosition helpers
 * share the index fields mFirst1, mTwo and mThread1, which must be set in that order because each
 * lookup indexes through the ones before it. A successful submit sets result 1 and closes the
 * screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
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
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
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
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;
import solnono.bdy.guangzhou.widget.view.DatePickerView;

/**
 * 添加/编辑收货地址
 */
@Route(path = "/me/AddLocationAddressActivity")
public class AddLocationAddressActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_delite_address)
    EditText edDeliteAddress;
    @BindView(R.id.btn_ok)
    CommonShapeButton btnOk;
    @BindView(R.id.ed_usernam)
    EditText edUsernam;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    /**
     * "1" selects edit mode: the form is prefilled from the intent and submit calls address_edit
     * with address_id. Any other value, including null, submits a new address through address_add.
     */
    private String mType;
    private String name;
    private String phone;
    /**
     * mProven, mcity and mArea hold the current region selection, and these fields, not the text
     * of tvAddress, are what submit sends. The picker listeners update them directly, and the
     * popup's OK button copies them into tvAddress.
     */
    private String mProven;
    private String mcity;
    private String mArea;
    private String mDeliteAddress;
    private PopupWindow mPopupWindow;
    /**
     * Stays null until the background parse delivers. selectBirthday returns early while it is
     * null, so tapping the address row before loading finishes does nothing.
     */
    private List<CityBean> beans;
    /**
     * Indices into beans, into the chosen province's getC list, and into that city's getC list.
     * Each later index is only valid for the earlier ones it was found under.
     */
    private int mFirst1;
    private int mTwo;
    private int mThread1;
    private String address_id;

    /**
     * Assigns the parsed region list on the main thread. onError is empty, so a failed read or
     * parse leaves beans null and the picker never opens.
     */
    Observer observer = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull Object value) {
            beans = (List<CityBean>) value;
        }

        @Override
        public void onError(@NonNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    @Override
    protected void processLogic() {
        // Running the subscription on Schedulers.io keeps the asset read and the JSON parse off
        // the UI thread. observeOn(mainThread) makes beans get assigned on the thread where
        // selectBirthday reads it.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
                emitter.onNext(getCity());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        tvTitle.setText("添加收货地址");
        mType = getIntentString("type");
        // In edit mode the extras "provence", "city" and "area" fill the selection fields, so the
        // picker opens at the saved region and submit works without reopening it. The keys are
        // read exactly as spelled.
        if ("1".equals(mType)) {
            name = getIntentString("username");
            phone = getIntentString("phone");
            mProven = getIntentString("provence");
            mcity = getIntentString("city");
            mArea = getIntentString("area");
            mDeliteAddress = getIntentString("addesaa");
            address_id = getIntentString("address_id");

            tvAddress.setText(mProven + "  " + mcity + "  " + mArea);
            edUsernam.setText(name);
            edMobile.setText(phone);
            edDeliteAddress.setText(mDeliteAddress);
        }
    }

    @Override
    public void success(int from, Base mBase) {
        super.success(from, mBase);
        // Both submit calls use request code 1, so only a successful add or edit shows the server
        // message, returns result 1 to the caller and closes the screen.
        if (from == 1) {
            showToast(mBase.getMsg());
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_address, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_address:
                selectBirthday(view);
                break;
            case R.id.btn_ok:
                // Checks run in order and stop at the first failure, so only one toast appears.
                // The region check needs both tvAddress and all three selection fields to be
                // non-empty.
                if (isNull(edUsernam)) {
                    showToast("请填写收货人姓名");
                } else if (isNull(edMobile)) {
                    showToast("请填写收货人手机号");
                } else if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的手机号");
                } else if (isNull(tvAddress) || isNull(mProven)) {
                    showToast("请选择所在地址");
                } else if (isNull(mArea)) {
                    showToast("请选择所在地址");
                } else if (isNull(mcity)) {
                    showToast("请选择所在地址");
                } else if (isNull(edDeliteAddress)) {
                    showToast("请填写详细地址");
                } else {
                    if ("1".equals(mType)) {
                        CommonApi.getInstance().address_edit(getToken(), address_id, getString(edUsernam), getString(edMobile), mProven, mcity, mArea, getString(edDeliteAddress), this, 1);

                    } else {
                        CommonApi.getInstance().address_add(getToken(), getString(edUsernam), getString(edMobile), mProven, mcity, mArea, getString(edDeliteAddress), this, 1);
                    }
                }
                break;
        }
    }

    /**
     * Reads the asset line by line and joins the lines without separators. This is harmless for
     * JSON, where line breaks are only whitespace. The text is then parsed by Gson into a CityBean
     * array and wrapped as a fixed-size list.
     */
    private List<CityBean> getCity() {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            InputStream inputStream = getResources().getAssets().open("jd_province_city_area_id.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();
        Log.d("json", json);
        CityBean[] categories = new Gson().fromJson(json, CityBean[].class);
        return Arrays.asList(categories);
    }

    List<String> provience = new ArrayList<>();
    List<String> city = new ArrayList<>();
    List<String> area = new ArrayList<>();

    /**
     * Builds and shows the three-level region picker. With tvAddress empty it starts at 广东 / 广州市 /
     * 天河区 and writes those into the selection fields; otherwise it starts at the current fields.
     * The positions are resolved province first, because getPosition2 reads mFirst1 and
     * getPosition3 reads both mFirst1 and mTwo.
     */
    private void selectBirthday(View view) {
        /**
         * 首先获得选中的位置
         */
        if (beans == null) {
            return;
        }
        if (isNull(tvAddress)) {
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
        // The three lists are fields reused across popups, so they are cleared before being
        // refilled from beans.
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


        View vv = LayoutInflater.from(this).inflate(R.layout.pop_select_birthday, null);
        mPopupWindow = new PopupWindow(vv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // OK only copies the selection into tvAddress. Closing the popup any other way leaves the
        // selection fields as the listeners last set them.
        vv.findViewById(R.id.ok).setOnClickListener(v -> {
            tvAddress.setText(mProven + "  " + mcity + "  " + mArea);
            mPopupWindow.dismiss();
        });
        ((TextView) vv.findViewById(R.id.selelct)).setText("请选择所在地址");
        DatePickerView pickerProvince = vv.findViewById(R.id.p1);
        DatePickerView pickerCity = vv.findViewById(R.id.p2);
        DatePickerView pickerArea = vv.findViewById(R.id.p3);
        pickerProvince.setData(provience);
        pickerCity.setData(city);
        pickerArea.setData(area);
        pickerProvince.setSelected(mFirst1);
        pickerCity.setSelected(mTwo);
        pickerArea.setSelected(mThread1);
        // A province change rebuilds the city list from the new province and the area list from
        // that province's first city. It moves both pickers to index 0, then reads their selected
        // text back into mcity and mArea.
        pickerProvince.setOnSelectListener(s -> {
            city.clear();
            area.clear();
            mFirst1 = getPosition(s);
            for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
                city.add(beans.get(mFirst1).getC().get(i).getN());
            }
            for (int i = 0; i < beans.get(mFirst1).getC().get(0).getC().size(); i++) {
                area.add(beans.get(mFirst1).getC().get(0).getC().get(i).getN());
            }
            pickerCity.setData(city);
            pickerCity.setSelected(0);
            pickerArea.setSelected(0);
            mProven = s;
            mcity = pickerCity.getSelet();
            mArea = pickerArea.getSelet();
            Log.i("setOnSelectPosition1", "" + s);
        });
        // A city change looks the city up under the current mFirst1, rebuilds the area list for
        // it, selects the first area and stores both values.
        pickerCity.setOnSelectListener(s -> {
            area.clear();
            mTwo = getPosition2(s);
            for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
                area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
            }
            pickerArea.setData(area);
            pickerArea.setSelected(0);
            mcity = s;
            mArea = pickerArea.getSelet();
            Log.i("setOnSelectPosition2", "" + s);
        });
        pickerArea.setOnSelectListener(s -> {
            mArea = s;
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 返回省份在列表中的位置，找不到时返回0
     */
    private int getPosition(String provence) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getN().equals(provence)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Looks the name up among the cities of province mFirst1, so mFirst1 must be set first. A name
     * that is not found yields 0, which picks that province's first city; for example, 广州市 under a
     * province that lacks it selects index 0.
     */
    private int getPosition2(String provence) {
        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(i).getN().equals(provence)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Looks the name up among the areas of city mTwo in province mFirst1. A missing name likewise
     * falls back to 0, the first area.
     */
    private int getPosition3(String provence) {
        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN().equals(provence)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected Context getActivityContext() {
        return AddLocationAddressActivity.this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_add_location_address;
    }

    @Override
    protected void setListener() {

    }
}
