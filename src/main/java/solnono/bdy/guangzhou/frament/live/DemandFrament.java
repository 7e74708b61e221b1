/*
 * Form for publishing a demand. On start it requests the category list (reply code 2) and, on an
 * io thread, parses a province, city and area JSON asset that the observer stores in beans. The
 * type row opens a one-column picker over the category names and turns the chosen position back
 * into an id from bean1; the area row opens a three-column cascading picker built from beans that
 * writes mProven, mcity and mArea as the user scrolls. The submit button checks the inputs in form
 * order and sends demand_release with reply code 4, whose success clears the form and calls
 * setFragment(4) on MainActivity.
 */
package solnono.bdy.guangzhou.frament.live;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import io.reactivex.Observable;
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

import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CityBean;
import solnono.bdy.guangzhou.bean.UnitBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;
import solnono.bdy.guangzhou.widget.view.DatePickerView;

/**
 * 发布需求
 */
public class DemandFrament extends BaseFragment {

    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.ed_area)
    EditText edArea;
    @BindView(R.id.ed_company)
    EditText edCompany;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_miaoshu)
    EditText edMiaoshu;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.btn)
    CommonShapeButton btn;
    Unbinder unbinder;

    /**
     * Kept from the category reply so a picker position can be turned into an id; mType holds the
     * names of the same list in the same order.
     */
    private UnitBean bean1;
    private List<String> mType = new ArrayList<>();
    /**
     * Empty until a category is confirmed in the picker; submit refuses while it is empty.
     */
    private String mTypeId = "";

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_demand, null);
    }

    @Override
    public void error(Base result, int req) {
        super.error(result, req);
        showToast(result.getMsg());
    }

    @Override
    protected void initData() {
        // The reply comes back through success under code 2 and fills mType.
        CommonApi.getInstance().get_category(1, this, 2);

        edMiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, e.g. 15 characters give "15/200"; it runs
                // after every edit, including the clear after a successful submit.
                tvSize.setText(getString(edMiaoshu).length() + "/200");
            }
        });
    }

    @Override
    protected void initListener() {
        // getCity reads and parses on an io thread and the observer receives the list on the main
        // thread; until then beans is null and the area row does nothing.
        Observable.fromCallable(this::getCity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void success(int resquest, Base mBase) {
        super.success(resquest, mBase);
        switch (resquest) {
            case 2:
                bean1 = (UnitBean) mBase;
                mType.clear();
                // A reply without data or list leaves mType empty, and the type row then ignores
                // clicks.
                if (bean1.getDataX() != null && bean1.getDataX().getList() != null)
                    for (int i = 0; i < bean1.getDataX().getList().size(); i++) {
                        mType.add(bean1.getDataX().getList().get(i).getName());
                    }
                break;
            case 4:
                // After a successful publish every input and mTypeId are cleared; mProven, mcity
                // and mArea keep their values, so the area picker reopens on the last choice.
                showToast(mBase.getMsg());
                edTitle.setText("");
                tvType.setText("");
                mTypeId = "";
                tvArea.setText("");
                edArea.setText("");
                edCompany.setText("");
                edMobile.setText("");
                edMiaoshu.setText("");
                tvSize.setText("0/200");
                ((MainActivity) getActivity()).setFragment(4);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_type, R.id.rl_area, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                // Categories are not loaded yet, so there is nothing to pick.
                if (mType.size() == 0) {
                    return;
                }
                // The popup is built from pop_select_unit and anchored on rlArea, and its p1
                // picker gets the category names.
                PopWindowMananger mananger = PopWindowMananger.getInstance().setContext(getActivity())
                        .setLayou(R.layout.pop_select_unit).Builder(rlArea);
                DatePickerView typePicker = (DatePickerView) mananger.getView(R.id.p1);
                typePicker.setData(mType);
                mananger.setOnClickListerId(R.id.clean, R.id.ok).setPopOnClickLister((v, window) -> {
                    switch (v.getId()) {
                        case R.id.clean:
                            window.dismiss();
                            mananger.destory();
                            break;
                        case R.id.ok:
                            tvType.setText(typePicker.getSelet());
                            // The position is checked against the list size before the id is read;
                            // if it is out of range, tvType changes but mTypeId keeps its earlier
                            // value. With three categories, position 2 gives the third entry's id
                            // as a string.
                            if (bean1 != null && bean1.getDataX() != null && bean1.getDataX().getList() != null
                                    && bean1.getDataX().getList().size() > typePicker.getSelectPoint()) {
                                mTypeId = bean1.getDataX().getList().get(typePicker.getSelectPoint()).getId() + "";
                            }
                            window.dismiss();
                            mananger.destory();
                            break;
                    }
                });
                break;
            case R.id.rl_area:
                selectCity(rlArea);
                break;
            case R.id.btn:
                // Checks run in the order of the form; the first one that fails shows its toast
                // and stops the submit.
                if (isNull(edTitle)) {
                    showToast("请输入标题");
                    return;
                }
                if (isNull(mTypeId)) {
                    showToast("请选择分类");
                    return;
                }
                // The three area parts are set as soon as the area picker opens, to the defaults
                // on first use, even when it is then closed with cancel.
                if (isNull(mProven) || isNull(mcity) || isNull(mArea)) {
                    showToast("请选择地区");
                    return;
                }
                if (isNull(edArea)) {
                    showToast("请输入详细地址");
                    return;
                }
                if (isNull(edCompany)) {
                    showToast("请输入公司或姓名");
                    return;
                }
                if (isNull(edMobile)) {
                    showToast("请输入电话");
                    return;
                }
                // Beyond being non-empty, the number must pass RegexUtils.isMobileSimple.
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的电话");
                    return;
                }
                if (isNull(edMiaoshu)) {
                    showToast("请输入描述");
                    return;
                }
                // demand_release's parameters are sent in the server's order: name, category_id,
                // province, city, area, dateils, phone, image, people, describe
                CommonApi.getInstance().demand_release(getToken(), getString(edTitle), mTypeId,
                        mProven, mcity, mArea, getString(edArea), getString(edMobile), "",
                        getString(edCompany), getString(edMiaoshu), this, 4);
                break;
        }
    }

    /**
     * Null until the asset has been parsed and handed to the observer.
     */
    private List<CityBean> beans;
    /**
     * Only onNext acts, storing the parsed list; a failure in getCity reaches onError, which does
     * nothing, so beans stays null and the area row keeps ignoring clicks.
     */
    private Observer<List<CityBean>> observer = new Observer<List<CityBean>>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull List<CityBean> o) {
            beans = o;
        }

        @Override
        public void onError(@NonNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * 省市区数据，在 io 线程读取
     */
    private List<CityBean> getCity() {
        // Lines are joined with no separator, so the whole asset becomes one JSON string for Gson.
        StringBuilder mStringBuilder = new StringBuilder();
        try {
            InputStream in = getResources().getAssets().open("jd_province_city_area_id.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                mStringBuilder.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Gson parses the text as a CityBean array, and Arrays.asList wraps it as a fixed-size
        // list.
        return Arrays.asList(new Gson().fromJson(mStringBuilder.toString(), CityBean[].class));
    }

    /**
     * The current province, city and area names; they start null and only selectCity and its
     * picker listeners set them.
     */
    private String mProven, mcity, mArea;
    /**
     * Index of the current province in beans and of the current city within it; getPosition2,
     * getPosition3 and the picker listeners read them.
     */
    private int mFirst1, mTwo;
    private PopupWindow mPopupWindow2;
    /**
     * Backing lists for the three pickers, reused and refilled whenever a higher level changes.
     */
    private List<String> provience = new ArrayList<>();
    private List<String> city = new ArrayList<>();
    private List<String> area = new ArrayList<>();

    /**
     * 选地区
     */
    private void selectCity(View contentView) {
        if (beans == null) return;
        // The first opening starts at these three names, and they are stored at once.
        if (isNull(mArea)) {
            mProven = "广东";
            mcity = "广州市";
            mArea = "天河区";
        }
        // Order matters: getPosition2 reads mFirst1 and getPosition3 reads mFirst1 and mTwo, so
        // the province index must be found first. A name that is not found gives index 0.
        mFirst1 = getPosition(mProven);
        mTwo = getPosition2(mcity);
        int mThread1 = getPosition3(mArea);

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

        // A new popup with new pickers is made on each opening.
        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_birthday, null);
        mPopupWindow2 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // OK shows the three names joined, e.g. the defaults give "广东广州市天河区"; it does not set
        // them, since the listeners have already stored them.
        contentView1.findViewById(R.id.ok).setOnClickListener(v -> {
            tvArea.setText(mProven + mcity + mArea);
            mPopupWindow2.dismiss();
        });
        // Cancel only closes the popup; picks made while scrolling stay in mProven, mcity and
        // mArea.
        contentView1.findViewById(R.id.clean).setOnClickListener(v -> mPopupWindow2.dismiss());
        ((TextView) contentView1.findViewById(R.id.selelct)).setText("请选择所在地址");

        DatePickerView p1 = contentView1.findViewById(R.id.p1);
        DatePickerView p2 = contentView1.findViewById(R.id.p2);
        DatePickerView p3 = contentView1.findViewById(R.id.p3);
        p1.setData(provience);
        p2.setData(city);
        p3.setData(area);
        p1.setSelected(mFirst1);
        p2.setSelected(mTwo);
        p3.setSelected(mThread1);
        // A new province resets the city to its first one and the areas to that city's; the
        // current city and area names are read back from the pickers after their data is replaced.
        p1.setOnSelectListener(text -> {
            city.clear();
            area.clear();
            mFirst1 = getPosition(text);
            mTwo = 0;
            for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
                city.add(beans.get(mFirst1).getC().get(i).getN());
            }
            for (int i = 0; i < beans.get(mFirst1).getC().get(0).getC().size(); i++) {
                area.add(beans.get(mFirst1).getC().get(0).getC().get(i).getN());
            }
            p2.setData(city);
            p3.setData(area);
            mProven = text;
            mcity = p2.getSelet();
            mArea = p3.getSelet();
        });
        // A new city keeps the province and rebuilds only the area list.
        p2.setOnSelectListener(text -> {
            area.clear();
            mTwo = getPosition2(text);
            for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
                area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
            }
            p3.setData(area);
            mcity = text;
            mArea = p3.getSelet();
        });
        p3.setOnSelectListener(text -> mArea = text);

        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setAnimationStyle(R.style.pop_animation);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        // Shown at the top of the window that holds contentView, which here is rlArea.
        mPopupWindow2.showAtLocation(contentView, Gravity.TOP, 0, 0);
    }

    /**
     * Linear search by name over beans; an unknown name returns 0, the first province.
     */
    private int getPosition(String province) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getN().equals(province)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Searches the cities of province mFirst1, so mFirst1 must already be current; an unknown name
     * gives 0.
     */
    private int getPosition2(String cityName) {
        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(i).getN().equals(cityName)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Searches the areas of city mTwo in province mFirst1; both indexes must be current, and an
     * unknown name gives 0.
     */
    private int getPosition3(String areaName) {
        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN().equals(areaName)) {
                return i;
            }
        }
        return 0;
    }
}
