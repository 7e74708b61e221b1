/*
 * Provides a form for publishing a rental or sale listing, with a region picker, unit and category
 * pickers and up to five uploaded images. A province, city and district tree is read from a
 * bundled asset on an io thread and handed to the main thread. Unit, category, image upload and
 * publish requests go through CommonApi, and their results come back through success under request
 * codes 1 to 4. The grid's images and the server names in mList are kept index by index, and the
 * mode in type decides which fields are shown, required and which category list is fetched.
 */
package solnono.bdy.guangzhou.frament.live;

import android.content.Intent;
import android.content.res.AssetManager;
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
import android.widget.ImageView;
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
 * Fragment whose views are bound by ButterKnife in onCreateView and released in onDestroyView;
 * each CommonApi call passes this fragment plus a request code, and the matching success case
 * consumes the result.
 */
public class RentalSaleFrament extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_zulin_sale)
    TextView tvZulinSale;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_company)
    EditText edCompany;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ed_area)
    EditText edArea;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_miaoshu)
    EditText edMiaoshu;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.btn)
    CommonShapeButton btn;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_price_set)
    RelativeLayout rlPriceSet;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_user_time)
    RelativeLayout rlUserTime;
    @BindView(R.id.ed_start_time)
    EditText edStartTime;
    @BindView(R.id.ed_end_time)
    EditText edEndTime;
    /**
     * Grid adapter backed directly by images, so changing that list and calling
     * notifyDataSetChanged redraws the thumbnails.
     */
    private ReleaseAdapter mAdapter;
    /**
     * Names the server returned for the uploaded images, in upload order; joined with commas on
     * submit and cleared whenever a new upload result arrives.
     */
    private List<String> mList = new ArrayList<>();
    private PopWindowMananger mPopWindowMananger;
    /**
     * Unit list from request 1; mDataPickure holds its names for the unit picker, and the unit id
     * is looked up from this list by name on submit.
     */
    private UnitBean bean;
    private List<String> mDataPickure = new ArrayList<>();
    /**
     * Category list from request 2, refetched on every mode switch; mType holds its names and
     * mTypeId is resolved against it.
     */
    private UnitBean bean1;
    private List<String> mType = new ArrayList<>();
    /**
     * typePicker is kept after its popup opens so a later category response can push fresh data
     * into it.
     */
    private DatePickerView unitPicker,typePicker;
    /**
     * An empty id means nothing is chosen; the submit checks reject it through isNull.
     */
    private String mTypeId = "", mUnitId = "";
    private PopupWindow mPopupWindow2;
    /**
     * Names of the chosen province, city and district; null until the region picker is first
     * opened, and reset to null after a publish.
     */
    private String mProven, mcity, mArea;
    /**
     * Positions in beans for the three region levels; getPosition2 and getPosition3 read mFirst1
     * and mTwo, so these must be updated top-down.
     */
    private int mFirst1, mTwo, mThread1;
    /**
     * Region tree set asynchronously by observer; while it is still null, selectCity returns
     * without showing anything.
     */
    private List<CityBean> beans;
    /**
     * Receives the parsed region list; onError and onComplete are empty, so a failed load simply
     * leaves beans null.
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
     * Holds the Base64 images joined with '|' for one upload request; rebuilt on each gallery
     * result.
     */
    StringBuffer mBuffer;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the BaseFragment onCreateView is expected to return this view
        // for binding.
        return inflater.inflate(R.layout.frament_rentalsale, null);
    }

    /**
     * Local picks shown in the grid; also passed to selectionMedia so the gallery reopens with
     * them preselected.
     */
    List<LocalMedia> images = new ArrayList<>();
    private int type = 1;//1表示租赁，2表示出售

    @Override
    protected void initListener() {
        // Reading the asset and running Gson happen on the io scheduler, and the list is delivered
        // on the main thread, so the UI thread never waits on the file.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
                emitter.onNext(getCity());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        btn.setText("确定");
        mAdapter = new ReleaseAdapter(getActivity(), R.layout.item_im_delete, images);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Footer tile stays after the thumbnails; tapping it opens the gallery.
        View view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_im_add, null);
        (view.findViewById(R.id.im)).setBackgroundResource(R.mipmap.pic);
        mAdapter.addFooterView(view);
        rv.setAdapter(mAdapter);
        view.setOnClickListener(view1 -> openPicture());
        // Removing the same index from both lists keeps them aligned; the guard checks both sizes
        // because mList fills only when the upload response arrives, e.g. with 3 images picked and
        // mList still empty, a tap is ignored.
        mAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view1, i) -> {
            if (i < images.size() && i < mList.size()) {
                mList.remove(i);
                images.remove(i);
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void success(int type, Base base) {
        // The type here is the request code given to CommonApi, not the listing mode field.
        super.success(type, base);
        switch (type) {
            case 1:
                // Unit names are appended without clearing; get_company is requested only from
                // initData, once per call.
                bean = (UnitBean) base;
                if (bean.getDataX() != null && bean.getDataX().getList() != null) {
                    for (int i = 0; i < bean.getDataX().getList().size(); i++) {
                        mDataPickure.add(bean.getDataX().getList().get(i).getName());
                    }
                }
                break;

            case 2:
                // Cleared and rebuilt because each mode switch asks for a different category list
                // under the same code 2.
                bean1 = (UnitBean) base;
                mType.clear();
                if (bean1.getDataX() != null && bean1.getDataX().getList() != null) {
                    for (int i = 0; i < bean1.getDataX().getList().size(); i++) {
                        mType.add(bean1.getDataX().getList().get(i).getName());
                    }
                }
                if (typePicker!=null){
                    typePicker.setData(mType);
                }
                break;
            case 3:
                // Replaces the server names wholesale, matching the full image set that was just
                // uploaded.
                UpImagesBean upImagesBean = (UpImagesBean) base;
                mList.clear();
                if (upImagesBean!=null&&upImagesBean.getDataX()!=null&&upImagesBean.getDataX().getList()!=null){
                    for (int i=0;i<upImagesBean.getDataX().getList().size();i++){
                        mList.add(upImagesBean.getDataX().getList().get(i).getName());
                    }
                }
                break;
            // After a successful publish every field and both picture lists are reset before
            // switching the host activity to its tab 4; type and picker data are kept.
            case 4:
                showToast(base.getMsg());
                images.clear();
                mList.clear();
                edMiaoshu.setText("");
                tvSize.setText("0/200");
                edTitle.setText("");
                tvType.setText("");
                mTypeId = "";
                mUnitId = "";
                mProven = null;
                mcity = null;
                mArea = null;
                edCompany.setText("");
                edStartTime.setText("");
                edEndTime.setText("");
                edPrice.setText("");
                tvDanwei.setText("");
                tvArea.setText("");
                edArea.setText("");
                edMobile.setText("");
                mAdapter.notifyDataSetChanged();
                ((MainActivity)getActivity()).setFragment(4);
                break;
        }
    }

    @Override
    protected void initData() {
        // Category list 1 matches the default lease mode; the sale mode requests list 3 instead.
        CommonApi.getInstance().get_company(this, 1);
        CommonApi.getInstance().get_category(1, this, 2);
        edMiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, e.g. 37 characters gives "37/200"; the
                // counter itself does not cut the text.
                tvSize.setText(getString(edMiaoshu).length() + "/200");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must follow super, which builds the view via initView, so that every @BindView
        // field is filled before use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the fields must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed picks leave the grid unchanged.
        if (resultCode == -1) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The gallery was opened with the old picks preselected, so the result is the
                // complete new set and replaces the list rather than adding to it.
                images.clear();
                images.addAll(PictureSelector.obtainMultipleResult(data));
                mBuffer = new StringBuffer();
                if (images != null && images.size() > 0) {
                    LocalMedia media = images.get(0);
                    String url = media.getPath();
                    RequestOptions options = new RequestOptions();
                    mAdapter.notifyDataSetChanged();
                    for (int i = 0; i < this.images.size(); i++) {
                        // Each picture is downscaled by getSmallBitmap before Base64 encoding and
                        // followed by '|', e.g. two images give "A|B|" here.
                        mBuffer.append(EncodeUtils.fileToBase64(FilesUtil.getSmallBitmap(getActivity(), images.get(i).getPath())) + "|");
                    }
                    // Drops the trailing separator, turning "A|B|" into "A|B"; the size check
                    // above guarantees the buffer is not empty.
                    String chooseImage = mBuffer.toString().substring(0, mBuffer.toString().length() - 1);
                    // Upload under code 3; its response refills mList, which submit requires to be
                    // non-empty.
                    CommonApi.getInstance().duo_uplod_img(chooseImage, this, 3);
                }
            }
        }
    }

    private void openPicture() {
        // Allows one to five images from the gallery only (no camera), shown three per row.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                .minSelectNum(1)
                .isCamera(false)
                .imageSpanCount(3)
                .selectionMedia(images)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick({R.id.tv_zulin_sale, R.id.btn, R.id.tv_danwei, R.id.rl_area, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zulin_sale:
                // Popup for choosing lease or sale mode, anchored under the type row.
                mPopWindowMananger = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_select_zulin).Builder(rlType);
                mPopWindowMananger.setOnClickListerId(R.id.ll_zulin, R.id.ll_sale, R.id.clean).setPopOnClickLister((view1, popupWindow) -> {
                    switch (view1.getId()) {
                        case R.id.ll_zulin:
                            popupWindow.dismiss();
                            // Lease mode clears the chosen category, fetches category list 1,
                            // hides the two date rows and shows the unit selector.
                            type = 1;
                            tvZulinSale.setText("租赁方");
                            tvType.setText("");
                            mTypeId="";
                            edTitle.setHint("请输入租赁标题");
                             CommonApi.getInstance().get_category(1, this, 2);
                            mPopWindowMananger.destory();
                            rlStartTime.setVisibility(View.GONE);
                            rlUserTime.setVisibility(View.GONE);
                            tvDanwei.setVisibility(View.VISIBLE);
                                break;

                        case R.id.ll_sale:
                            popupWindow.dismiss();
                            // Sale mode clears the category, fetches list 3, hides the unit
                            // selector and shows the two date rows that submit then requires.
                            type=2;
                                tvType.setText("");
                                mTypeId="";
                            CommonApi.getInstance().get_category(3, RentalSaleFrament.this, 2);
                            tvZulinSale.setText("售卖方");
                            edTitle.setHint("请输入售卖标题");
                            tvDanwei.setVisibility(View.GONE);
                            rlStartTime.setVisibility(View.VISIBLE);
                            rlUserTime.setVisibility(View.VISIBLE);
                            mPopWindowMananger.destory();
                            break;
                        case R.id.clean:
                            popupWindow.dismiss();
                            break;
                    }
                });
                ImageView zulin = (ImageView)mPopWindowMananger.getView(R.id.im_zulin);
                ImageView sale = (ImageView)mPopWindowMananger.getView(R.id.im_sale);
                // Marks the current mode in the popup before the user chooses.
                if (type==1){
                    zulin.setBackgroundResource(R.mipmap.selection);
                    sale.setBackgroundResource(R.mipmap.not_selection);
                }else {
                    zulin.setBackgroundResource(R.mipmap.not_selection);
                    sale.setBackgroundResource(R.mipmap.selection);
                }
                break;
            case R.id.tv_danwei:
                // The unit picker opens only after the unit list has arrived.
                if (mDataPickure.size()==0){
                    return;
                }
                PopWindowMananger popWindowMananger = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_select_unit).Builder(tvDanwei);
                unitPicker = (DatePickerView) popWindowMananger.getView(R.id.p1);
                unitPicker.setData(mDataPickure);
                popWindowMananger.setOnClickListerId(R.id.clean, R.id.ok).setPopOnClickLister((view1, popupWindow) -> {
                    switch (view1.getId()) {
                        case R.id.clean:
                            popupWindow.dismiss();
                            popWindowMananger.destory();
                            break;
                        case R.id.ok:
                            // Only the unit name is shown here; its id is found by matching this
                            // name on submit.
                            tvDanwei.setText(unitPicker.getSelet());
                            popupWindow.dismiss();
                            popWindowMananger.destory();
                            break;
                    }
                });
                break;

            case R.id.rl_type:
                // The category picker opens only after a category list has arrived.
                if (mType.size()==0){
                    return;
                }
                PopWindowMananger popWindowMananger1 = PopWindowMananger.getInstance().setContext(getActivity()).setLayou(R.layout.pop_select_unit).Builder(tvDanwei);
                typePicker = (DatePickerView) popWindowMananger1.getView(R.id.p1);
                typePicker.setData(mType);
                popWindowMananger1.setOnClickListerId(R.id.clean, R.id.ok).setPopOnClickLister((view1, popupWindow) -> {
                    switch (view1.getId()) {
                        case R.id.clean:
                            popupWindow.dismiss();
                            popWindowMananger1.destory();
                            break;
                        case R.id.ok:
                            tvType.setText(typePicker.getSelet());
                            // Stores the id at the picker's selected position; submit still
                            // re-derives the id from the displayed name.
                            if (bean1!=null&&bean1.getDataX()!=null&&bean1.getDataX().getList()!=null&&bean1.getDataX().getList().size()>=typePicker.getSelectPoint()){
                                mTypeId=""+bean1.getDataX().getList().get(typePicker.getSelectPoint()).getId();
                            }
                            popupWindow.dismiss();
                            popWindowMananger1.destory();
                            break;
                    }
                });
                break;

            case R.id.rl_area:
                selectCity(rlArea);
                break;
            case R.id.btn:
                // Checks run in a fixed order and each failure shows one toast and returns, so
                // only the first missing field is reported.
                if (isNull(getString(edTitle))) {
                    showToast("请输入标题");
                    return;
                }

                // Re-derives the category id by matching the displayed name; if no name matches,
                // the previous mTypeId stays.
                if (bean1!=null&&bean1.getDataX()!=null&&bean1.getDataX().getList()!=null){
                    for (int i=0;i<bean1.getDataX().getList().size();i++){
                        if (getString(tvType).equals(bean1.getDataX().getList().get(i).getName())){
                            mTypeId=""+bean1.getDataX().getList().get(i).getId();
                        }
                    }
                }

                if (isNull(mTypeId)) {
                    showToast("请选择分类");
                    return;
                }
                if (isNull(edCompany)) {
                    showToast("请输入公司或姓名");
                    return;
                }
                // Sale listings require both date fields; lease listings instead require a unit
                // resolved by name from the unit list.
                if (type==2){
                    if (isNull(edStartTime)){
                        showToast("请输入出场时间");
                        return;
                    }
                    if (isNull(edEndTime)){
                        showToast("请输入使用时间");
                        return;
                    }
                }else {
                    if (bean!=null&&bean.getDataX()!=null&&bean.getDataX().getList()!=null){
                        for (int i=0;i<bean.getDataX().getList().size();i++){
                            if (getString(tvDanwei).equals(bean.getDataX().getList().get(i).getName())){
                                mUnitId=""+bean.getDataX().getList().get(i).getId();
                            }
                        }
                    }
                    if (isNull(mUnitId)) {
                        showToast("请选择单位");
                        return;
                    }
                }

                if (isNull(edPrice)) {
                    showToast("请输入价格");
                    return;
                }
                // All three region names must be set, which happens once the region picker has
                // been opened.
                if (isNull(mProven)||isNull(mcity)||isNull(mArea)){
                    showToast("请选择所在地区");
                    return;
                }
                if (isNull(edArea)) {
                    showToast("请输入详细地址");
                    return;
                }
                if (isNull(edMobile)) {
                    showToast("请输入联系电话");
                    return;
                }
                // The phone number must pass RegexUtils.isMobileSimple, not just be non-empty.
                if (!RegexUtils.isMobileSimple(getString(edMobile))) {
                    showToast("请输入正确的联系电话");
                    return;
                }
                if (isNull(edMiaoshu)) {
                    showToast("请输入描述内容");
                    return;
                }
                // Images count only once their upload response has filled mList.
                if (mList.size()==0){
                    showToast("请选择图片");
                    return;
                }
                String path = "";
                // Joins the server names with commas, e.g. ["x","y"] gives "x,y" after the
                // trailing comma is removed.
                for (int i = 0; i < mList.size(); i++) {
                    path += mList.get(i) + ",";
                }
                if (path.length() > 0) {
                    path = path.substring(0, path.length() - 1);
                }
                // Publishes under code 4 with the stored lon and lat; the date texts are sent in
                // both modes and are empty in lease mode.
                CommonApi.getInstance().lease_release(getToken(), getString(edTitle), mTypeId, getString(edCompany), getString(edPrice), mProven, mcity, mArea, getString(edArea), getString(edMobile), getString(edMiaoshu), path, SPUtils.getInstance().getString("lon"), SPUtils.getInstance().getString("lat"),mUnitId,type,getString(edStartTime),getString(edEndTime),this, 4);
                break;


        }
    }

    @Override
    public void onDestroy() {
        // Tears down the type popup manager if it was ever created.
        if (mPopWindowMananger != null) {
            mPopWindowMananger.destory();
        }
        super.onDestroy();
    }

    /**
     * 获取城市
     *
     */
    private List<CityBean> getCity() {
        // Reads the whole asset into one string; line breaks are dropped, which JSON parsing does
        // not need.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getResources().getAssets();
            InputStream stream = assetManager.open("jd_province_city_area_id.txt");
            InputStreamReader reader = new InputStreamReader(stream);
            BufferedReader bf = new BufferedReader(reader);
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            reader.close();
            stream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();
        Log.d("json", json);
        // Parses a top-level JSON array; each CityBean has a name (getN) and children (getC),
        // three levels deep down to districts.
        List<CityBean> cityBeanList = Arrays.asList(new Gson().fromJson(json, CityBean[].class));
        return cityBeanList;
    }

    /**
     * Backing lists for the three region pickers, cleared and refilled each time the picker opens
     * or a level changes.
     */
    List<String> provience = new ArrayList<>();
    List<String> city = new ArrayList<>();
    List<String> area = new ArrayList<>();

    private void selectCity(View view) {
        if (beans == null) {
            return;
        }

        // On first open, fixed default names are chosen and located; later opens restore the last
        // choice. Positions are found in order because each lookup relies on the level above it.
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

        // Cities come from the selected province and districts from the selected city, so the
        // initial columns match the saved choice.
        for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
            city.add(beans.get(mFirst1).getC().get(i).getN());
        }


        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
            area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
        }

        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_birthday, null);
        // Full-screen focusable popup holding the three picker columns.
        mPopupWindow2 = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view1.findViewById(R.id.ok).setOnClickListener(view12 ->
                {
                    // OK writes the three names joined into the area text; the names themselves
                    // were already updated by the pickers' listeners as the user scrolled.
                    tvArea.setText(mProven+mcity+mArea);
                    mPopupWindow2.dismiss();
                }
        );
        // Cancel only closes the popup; the names the listeners already stored are kept.
        view1.findViewById(R.id.clean).setOnClickListener(view12 -> mPopupWindow2.dismiss());
        ((TextView) view1.findViewById(R.id.selelct)).setText("请选择所在地址");
        DatePickerView provincePicker = view1.findViewById(R.id.p1);
        DatePickerView cityPicker = view1.findViewById(R.id.p2);
        DatePickerView areaPicker = view1.findViewById(R.id.p3);

        provincePicker.setData(provience);
        cityPicker.setData(city);
        areaPicker.setData(area);

        provincePicker.setSelected(mFirst1);
        cityPicker.setSelected(mTwo);
        areaPicker.setSelected(mThread1);

        // Changing the province rebuilds the city list and fills districts from that province's
        // first city, resets both lower pickers to position 0 and records the new names.
        provincePicker.setOnSelectListener(search -> {
            city.clear();
            area.clear();
            mFirst1 = getPosition(search);

            for (int i = 0; i < beans.get(mFirst1).getC().size(); i++) {
                city.add(beans.get(mFirst1).getC().get(i).getN());
            }

            // Districts are taken from city index 0 because the city picker is reset to its first
            // entry.
            for (int i = 0; i < beans.get(mFirst1).getC().get(0).getC().size(); i++) {
                area.add(beans.get(mFirst1).getC().get(0).getC().get(i).getN());
            }


            cityPicker.setData(city);
            cityPicker.setSelected(0);

            areaPicker.setSelected(0);
            mProven = search;
            mcity = cityPicker.getSelet();
            mArea = areaPicker.getSelet();
        });

        // Changing the city rebuilds districts for it within the current province and resets the
        // district picker to its first entry.
        cityPicker.setOnSelectListener(search -> {
            area.clear();
            mTwo = getPosition2(search);
            for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
                area.add(beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN());
            }

            areaPicker.setData(area);
            areaPicker.setSelected(0);
            mcity = search;
            mArea = areaPicker.getSelet();

        });
        // Choosing a district only updates its name; no list depends on it.
        areaPicker.setOnSelectListener(search -> {
            mArea = search;
        });


        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setAnimationStyle(R.style.pop_animation);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mPopupWindow2.showAtLocation(view, Gravity.TOP, 0, 0);
        mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Linear search of provinces by name; an unknown name returns 0, e.g. "X" falls back to the
     * first province.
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
     * Searches cities inside the province at mFirst1, returning 0 when the name is not found.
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
     * Searches districts inside the city at mFirst1 and mTwo, returning 0 when the name is not
     * found.
     */
    private int getPosition3(String s) {
        for (int i = 0; i < beans.get(mFirst1).getC().get(mTwo).getC().size(); i++) {
            if (beans.get(mFirst1).getC().get(mTwo).getC().get(i).getN().equals(s)) {
                return i;
            }
        }
        return 0;
    }
}
