/*
 * Collects a repair-listing form in a fragment and submits it through CommonApi, with every reply
 * routed back into success by request code: 2 fills the category names, 3 stores the names
 * returned for uploaded images, and 4 clears the form and switches the main activity's page. At
 * start a background task parses the region asset into beans, and initData requests the category
 * list. Picked images are shrunk, Base64-encoded, joined with '|' and uploaded together, so mList
 * has to be filled by the reply before submit can pass. The category and region popups write
 * mTypeId, mProven, mcity and mArea, which the submit button checks in a fixed order before
 * sending.
 */
package solnono.bdy.guangzhou.frament.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import butterknife.Unbinder;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ReleaseAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CityBean;
import solnono.bdy.guangzhou.bean.UnitBean;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;
import solnono.bdy.guangzhou.widget.view.DatePickerView;

/**
 * 有维护提交
 */
public class MainTainFrament extends BaseFragment {


    /**
     * The view fields below are filled by the binding made in onCreateView and set back to null by
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.ed_area)
    EditText edArea;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_service_type)
    EditText edServiceType;
    @BindView(R.id.ed_brand)
    EditText edBrand;
    @BindView(R.id.ed_miaoshu)
    EditText edMiaoshu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    CommonShapeButton btn;
    @BindView(R.id.tv_size)
    TextView tvSize;
    /**
     * Handle returned by ButterKnife.bind, released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Names returned by the upload reply (request 3), kept in the same order as images so one
     * index removes the same picture from both lists; joined with commas on submit.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_maintain, null);
    }

    @Override
    public void error(Base result, int req) {
        super.error(result, req);
        // Shows the server message for a failed request, whatever its request code.
        showToast(result.getMsg());
    }

    /**
     * Category names from the request-2 reply, in the same order as bean1's list, so a picker
     * index maps back to an entry and its id.
     */
    private List<String> mType = new ArrayList<>();

    @Override
    protected void initListener() {

        // Parses the region asset on an io thread; observer receives the list on the main thread
        // and stores it in beans.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
                emitter.onNext(getCity());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

        // The adapter is given the images list itself, so every change to images is followed by
        // notifyDataSetChanged.
        mAdapter = new ReleaseAdapter(getActivity(), R.layout.item_im_delete, images);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Footer acts as the add tile after the selected images in the 3-column grid and opens the
        // gallery when tapped.
        View footer = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_im_add, null);
        View im = footer.findViewById(R.id.im);
        im.setBackgroundResource(R.mipmap.pic);
        mAdapter.addFooterView(footer);
        rv.setAdapter(mAdapter);
        footer.setOnClickListener(v -> {
            openPicture();

        });
        // Removes the picture at the tapped position from both lists together; positions at or
        // past mList's size, such as the footer or pictures whose upload names have not arrived,
        // are ignored.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {

            if (position < mList.size()) {
                if (position < mList.size()) {
                    images.remove(position);
                    mList.remove(position);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    private ReleaseAdapter mAdapter;

    /**
     * Latest category reply; read by the category picker and by submit to turn a chosen name into
     * its id.
     */
    private UnitBean bean1;

    @Override
    protected void initData() {

        // Request code 2, so the reply lands in the case 2 branch of success.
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
                // Counter shows the current length over 200, e.g. 37 typed characters give
                // "37/200".
                tvSize.setText(getString(edMiaoshu).length() + "/200");
            }
        });
    }

    /**
     * 成功
     *
     * @param resquest
     * @param mBase
     */

    @Override
    public void success(int resquest, Base mBase) {
        super.success(resquest, mBase);
        switch (resquest) {
            case 1:
                break;
            case 2:
                // mType is cleared before refilling so a repeated reply does not duplicate names;
                // the nested null checks leave it empty when the reply has no list.
                bean1 = (UnitBean) mBase;
                mType.clear();
                if (bean1.getDataX() != null)
                    if (bean1.getDataX().getList() != null)
                        for (int i = 0; i < bean1.getDataX().getList().size(); i++) {
                            mType.add(bean1.getDataX().getList().get(i).getName());
                        }

                break;
            case 3:
                UpImagesBean bean = (UpImagesBean) mBase;
                // Each upload sends the whole current selection, so the reply's names replace
                // mList rather than extend it.
                mList.clear();
                if (bean != null)
                    if (bean.getDataX() != null)
                        if (bean.getDataX().getList() != null)
                            for (int i = 0; i < bean.getDataX().getList().size(); i++) {
                                mList.add(bean.getDataX().getList().get(i).getName());
                            }

                break;
            case 4:
                // Successful submit: clears every input, both image lists and the counter, then
                // asks MainActivity to show page 4; mTypeId and the region fields keep their
                // values.
                showToast(mBase.getMsg());
                edShopName.setText("");
                tvShopName.setText("");
                tvArea.setText("");
                edArea.setText("");
                edMobile.setText("");
                edBrand.setText("");
                edServiceType.setText("");
                edMiaoshu.setText("");
                images.clear();
                tvSize.setText("0/200");
                mList.clear();
                mAdapter.notifyDataSetChanged();
                ((MainActivity) getActivity()).setFragment(4);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super has inflated the layout through initView, since the views must
        // exist to be found.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }


    /**
     * Empty until a category is chosen; submit checks it with isNull.
     */
    private String mTypeId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 188 is the code passed to forResult in openPicture.
                case 188:
                    // 图片选择结果回调
                    images.clear();
                    mList.clear();
                    images.addAll(PictureSelector.obtainMultipleResult(data));

                    mBuffer = new StringBuffer();
                    if (images != null) {
                        if (images.size() > 0) {

                            LocalMedia media = images.get(0);
                            media.getPath();
                            RequestOptions options = new RequestOptions();
                            mAdapter.notifyDataSetChanged();
                            // Each picture is shrunk to a file, Base64-encoded and followed by
                            // '|', e.g. two pictures give "A|B|".
                            for (int i = 0; i < images.size(); i++) {
                                java.io.File mBitmap = FilesUtil.getSmallBitmap(getActivity(), images.get(i).getPath());
                                mBuffer.append(EncodeUtils.fileToBase64(mBitmap)).append("|");
                            }

                            // Drops the final '|', so "A|B|" becomes "A|B"; the size check above
                            // ensures the buffer is not empty here.
                            String mPath_str = mBuffer.toString().substring(0, mBuffer.toString().length() - 1);
                            // Request code 3; the reply fills mList in success.
                            CommonApi.getInstance().duo_uplod_img(mPath_str, this, 3);

                        }

                    }
                    break;


            }
        }
    }

    /**
     * Selected media, shared with the adapter and handed back to the gallery as the preselection.
     */
    List<LocalMedia> images = new ArrayList<>();
    StringBuffer mBuffer;

    private void openPicture() {
        // Image-only gallery, 1 to 5 pictures, no camera, 3 per row; preselecting images lets the
        // user edit the current choice instead of starting over.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)// 最大图片选择数量
                .minSelectNum(1)
                .isCamera(false)
                .imageSpanCount(3)// 每行显示个数
                .selectionMedia(images)
                .forResult(188);
    }

    @OnClick({R.id.rl_type, R.id.rl_area, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                // Nothing to pick until the category reply has filled mType.
                if (mType.size() == 0) {
                    return;
                }
                PopWindowMananger mananger = PopWindowMananger.getInstance().setContext(getActivity())
                        .setLayou(R.layout.pop_select_unit).Builder(rlArea);
                DatePickerView unitPicker = (DatePickerView) mananger.getView(R.id.p1);
                unitPicker.setData(mType);
                // OK writes the picked name into tvShopName and maps the picker index to the id in
                // bean1's list; both buttons dismiss the window and release the manager.
                mananger.setOnClickListerId(R.id.clean, R.id.ok).setPopOnClickLister((v, window) -> {
                    switch (v.getId()) {
                        case R.id.clean:
                            window.dismiss();
                            mananger.destory();
                            break;
                        case R.id.ok:
                            tvShopName.setText(unitPicker.getSelet());
                            if (bean1 != null && bean1.getDataX() != null
                                    && bean1.getDataX().getList() != null
                                    && bean1.getDataX().getList().size() >= unitPicker.getSelectPoint()) {
                                mTypeId = bean1.getDataX().getList().get(unitPicker.getSelectPoint()).getId() + "";
                            }
                            window.dismiss();
                            mananger.destory();
                            break;
                    }
                });
                break;
            case R.id.btn:
                if (isNull(edShopName)) {
                    showToast("请输入店铺名称");
                    return;
                }

                // Re-derives mTypeId from the shown category text by matching names; when several
                // match the last wins, and with no match the earlier value stays.
                if (bean1 != null)
                    if (bean1.getDataX() != null)
                        if (bean1.getDataX().getList() != null)
                            for (int i = 0; i < bean1.getDataX().getList().size(); i++) {
                                if (getString(tvShopName).equals(bean1.getDataX().getList().get(i).getName())) {
                                    mTypeId = bean1.getDataX().getList().get(i).getId() + "";
                                }
                            }
                if (isNull(mTypeId)) {
                    showToast("请选择分类");
                    return;
                }

                // The three region parts are first set when the region popup is opened, so they
                // stay empty until it has been shown once.
                if (isNull(mProven) || isNull(mcity) || isNull(mArea)) {
                    showToast("请选择地区");
                    return;
                }
                if (isNull(edArea)) {
                    showToast("请输入详细地址");
                    return;
                }
                if (isNull(edMobile)) {
                    showToast("请输入电话");
                    return;
                }

                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的电话");
                    return;
                }
                if (isNull(edServiceType)) {
                    showToast("请输入服务类型");
                    return;
                }

                if (isNull(edBrand)) {
                    showToast("请输入维修品牌");
                    return;
                }
                if (isNull(edMiaoshu)) {
                    showToast("请输入描述");
                    return;
                }

                // Joins names with commas and trims the trailing one, e.g. ["a","b"] gives "a,b".
                String imgs = "";
                for (int i = 0; i < mList.size(); i++) {

                    imgs += mList.get(i) + ",";
                }
                if (imgs.length() > 0) {

                    imgs = imgs.substring(0, imgs.length() - 1);
                }
                if (mList.size() == 0) {
                    showToast("请选择图片");
                    return;
                }
                // Request code 4; coordinates are read from the SPUtils keys "lon" and "lat".
                CommonApi.getInstance().repair_release(getToken(), getString(edShopName), mTypeId,
                        mProven, mcity, mArea, getString(edArea), getString(edMobile), getString(edServiceType),
                        imgs, SPUtils.getInstance().getString("lon"),
                        SPUtils.getInstance().getString("lat"),
                        getString(edBrand), getString(edMiaoshu), this, 4);
                break;
            case R.id.rl_area:
                selectCity(rlArea);
                break;
        }
    }

    /**
     * Region tree parsed from the asset; null until observer's onNext has run.
     */
    private List<CityBean> beans;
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
     * Reads the whole asset line by line into one string, dropping line breaks, and parses it with
     * Gson as a CityBean array; Arrays.asList wraps it as a fixed-size list.
     */
    private List<CityBean> getCity() {
        String json;
        StringBuilder mStringBuilder = new StringBuilder();
        try {
            InputStream in = getResources().getAssets().open("jd_province_city_area_id.txt");
            InputStreamReader isr = new InputStreamReader(in);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String mimeTypeLine;
            while ((mimeTypeLine = bufferedReader.readLine()) != null) {
                mStringBuilder.append(mimeTypeLine);
            }
            bufferedReader.close();
            isr.close();
            in.close();


        } catch (IOException e) {
            e.printStackTrace();
        }
        json = mStringBuilder.toString();
        Log.d("json", json);

        Gson gson = new Gson();

        return Arrays.asList(gson.fromJson(json, CityBean[].class));


    }

    /**
     * Chosen region names and their indices: mFirst1 into beans, mTwo into that entry's getC()
     * list, mThread1 into the next getC() list.
     */
    private String mProven, mcity, mArea;
    private int mFirst1, mTwo, mThread1;
    private PopupWindow mPopupWindow2;
    List<String> provience = new ArrayList<>();
    List<String> city = new ArrayList<>();
    List<String> area = new ArrayList<>();

    /**
     * 选地区
     */
    private void selectCity(View contentView) {

        // Does nothing while the region data is still loading.
        if (beans == null) return;


        // The first opening uses fixed default names; later openings restore the previous choice.
        // The lookups run in this order because getPosition2 reads mFirst1 and getPosition3 reads
        // mTwo.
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
        // Fills the three picker lists: every top-level name, the children of the chosen entry,
        // then the children of the chosen second-level entry.
        for (int i = 0; i < beans.size(); i++) {

            provience.add(beans.get(i).getN());
        }

        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {

            city.add(beans.get(mFirst1).getC().get(i).getN());
        }

        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {

            area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
        }


        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_birthday, null);
        // A new focusable full-screen popup is built on each call.
        mPopupWindow2 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        contentView1.findViewById(R.id.ok).setOnClickListener(v -> {

            // The name fields were already updated by the picker listeners while scrolling, so OK
            // only writes them to tvArea; Cancel leaves the fields changed and tvArea as it was.
            tvArea.setText(mProven + mcity + mArea);

            mPopupWindow2.dismiss();
        });
        contentView1.findViewById(R.id.clean).setOnClickListener(view -> {
            mPopupWindow2.dismiss();

        });

        TextView selectTv = contentView1.findViewById(R.id.selelct);
        selectTv.setText("请选择所在地址");
        DatePickerView p1 = contentView1.findViewById(R.id.p1);
        DatePickerView p2 = contentView1.findViewById(R.id.p2);
        DatePickerView p3 = contentView1.findViewById(R.id.p3);
        p1.setData(provience);
        p2.setData(city);
        p3.setData(area);
        p1.setSelected(mFirst1);
        p2.setSelected(mTwo);
        p3.setSelected(mThread1);
        // The lambda parameter shadows the field, hence this.mProven. A new top-level choice
        // refills the second list and the areas of its first child, then selects index 0 in both
        // lower pickers.
        p1.setOnSelectListener(mProven -> {
            city.clear();
            area.clear();


            mFirst1 = getPosition(mProven);
            for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {

                city.add(beans.get(mFirst1).getC().get(i).getN());
            }

            for (int i = 0; i < beans.get(mFirst1).getC().get(0).getC().size(); i++) {

                area.add(beans.get(mFirst1).getC().get(0).getC().get(i).getN());
            }
            p2.setData(city);
            p2.setSelected(0);
            p3.setSelected(0);

            this.mProven = mProven;
            mcity = p2.getSelet();
            mArea = p3.getSelet();

        });
        // Refills the areas for the chosen second-level entry under mFirst1 and selects the first
        // one; the parameter shadows mcity, hence this.mcity.
        p2.setOnSelectListener(mcity -> {
            area.clear();

            mTwo = getPosition2(mcity);
            for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {

                area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
            }


            p3.setData(area);
            p3.setSelected(0);

            this.mcity = mcity;
            mArea = p3.getSelet();
        });
        p3.setOnSelectListener(mArea -> {
            this.mArea = mArea;
        });

        // 控制键盘是否可以获得焦点
        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setAnimationStyle(R.style.pop_animation);
        // 设置弹窗外区域是否可以点击
        mPopupWindow2.setOutsideTouchable(true);

        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        /**设置菜单显示的模式
         * @param mode 有三种模式：
         *                          AdjustResize 这个模式当显示键盘时会重设置视图大小；
         *                          AdjustPan    这个模式当显示键盘时会移动视图的焦点；
         *                          AdjustUnspecified 默认设置，通常由系统自行决定是隐藏还是显示。
         */
        mPopupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Shown in the window of the view passed in, pinned to the top.
        mPopupWindow2.showAtLocation(contentView, Gravity.TOP, 0, 0);
        // popupWindow消失监听方法
        mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     * Index of the top-level entry whose getN() equals the name; returns 0 when none matches, so
     * an unknown name falls back to the first entry.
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
     * Searches only the children of entry mFirst1, so mFirst1 must be set first; returns 0 when
     * not found.
     */
    private int getPosition2(String province) {
        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {

            if (beans.get(mFirst1).getC().get(i).getN().equals(province)) {
                return i;

            }
        }
        return 0;
    }

    /**
     * Searches the children of entry mTwo under mFirst1, so both indices must be set first;
     * returns 0 when not found.
     */
    private int getPosition3(String province) {
        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {

            if (beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN().equals(province)) {
                return i;

            }
        }
        return 0;
    }
}
