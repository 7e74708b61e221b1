/*
 * Lets the user write a review for each item of an order. On start it reads order_on from the
 * intent and fetches that order's items with evaluate_view (tag 3). Each item gets empty image
 * lists and a 5-star rating. Tapping an item's picture slot stores its index in position and opens
 * the gallery. The chosen images are shrunk, base64-encoded and uploaded together with
 * duo_uplod_img (tag 1), and the returned names replace that item's upload list. Confirm turns
 * every item into an EvaluateUpLoadBean and sends them as one JSON string with evaluate (tag 2);
 * success shows the message, sets result 2 and closes.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CommentAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.EvaluateUpLoadBean;
import solnono.bdy.guangzhou.bean.ShopEvaluateBean;
import solnono.bdy.guangzhou.bean.UpDuoTuBean;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * 发表评论
 */
@Route(path = "/shop/GoCommentActivity")
public class GoCommentActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_comfirm)
    CommonShapeButton btnComfirm;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View mFootView;
    private CommentAdapter mAdapter;
    private List<UpDuoTuBean.DataBean.UploadBean> mUploadBeans = new ArrayList<>();
    /**
     * Scratch list of the names the server returned for the latest upload; it is refilled on each
     * tag-1 response.
     */
    private List<String> mStrings = new ArrayList<>();
    /**
     * Local file paths of the latest gallery selection, kept until the upload returns and then
     * copied into the item's localImage list.
     */
    private List<String> local = new ArrayList<>();
    private StringBuffer mBuffer;
    /**
     * Index in mList of the item whose picture slot was tapped last; the tag-1 response writes its
     * images to whatever item this points at when it arrives.
     */
    private int position;
    private String order_on;
    /**
     * Passed by reference to CommentAdapter, so appending here and calling notifyDataSetChanged is
     * how the list is drawn and redrawn.
     */
    private List<ShopEvaluateBean.DataBean.ListBean> mList = new ArrayList<>();
    private List<EvaluateUpLoadBean> mUpLoadBeans = new ArrayList<>();

    @Override
    protected void processLogic() {

        tvTitle.setText("发表评论");
        getIntentString("type");
        order_on = getIntentString("order_on");
        // Tag 3 makes the item list come back through case 3 of success.
        CommonApi.getInstance().evaluate_view(getToken(), order_on, this, 3);
        mAdapter = new CommentAdapter(this, R.layout.item_go_comment, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        // The lambda parameter hides the field, so the field is assigned through
        // GoCommentActivity.this.
        mAdapter.setOnItemClickLister(position -> {
            GoCommentActivity.this.position = position;
            openPicture();
        });
    }

    @Override
    public void success(int requestType, Base base) {
        super.success(requestType, base);
        // requestType is the tag given to each CommonApi call: 1 is image upload, 2 is review
        // submit, and 3 is the item list.
        switch (requestType) {
            case 1:
                UpImagesBean imagesBean = (UpImagesBean) base;

                // Cleared first so names from an earlier upload are not carried over; a null or
                // empty response leaves the item with no uploaded images.
                mStrings.clear();
                if (imagesBean != null && imagesBean.getDataX() != null && imagesBean.getDataX().getList() != null) {
                    for (int i = 0; i < imagesBean.getDataX().getList().size(); i++) {
                        mStrings.add(imagesBean.getDataX().getList().get(i).getName());

                    }
                }
                // The item's lists are replaced, not appended to, so choosing images again for the
                // same item discards its earlier set.
                mList.get(position).getUpImage().clear();
                mList.get(position).getUpImage().addAll(mStrings);
                mList.get(position).getLocalImage().clear();
                mList.get(position).getLocalImage().addAll(local);
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                showToast(base.getMsg());
                setResult(2);
                finish();
                break;
            case 3:
                ShopEvaluateBean bean = (ShopEvaluateBean) base;
                if (bean != null && bean.getDataX() != null && bean.getDataX().getList() != null) {

                    // Items are appended; the loop below then sets every entry in mList, so upload
                    // and submit never find a null image list.
                    mList.addAll(bean.getDataX().getList());
                    //评价默认5星
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setUpImage(new ArrayList<>());
                        mList.get(i).setLocalImage(new ArrayList<>());
                        mList.get(i).setStart("5");
                    }

                    mAdapter.notifyDataSetChanged();
                }

                break;
        }


    }

    @Override
    protected void setListener() {


    }

    @Override
    public int getViewId() {
        return R.layout.activity_go_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }


    @Override
    protected Context getActivityContext() {
        return this;
    }



    @OnClick({R.id.rl_back, R.id.btn_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_comfirm:

                // Validation stops at the first item with empty content and sends nothing.
                List<EvaluateUpLoadBean> beans = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (isNull(mList.get(i).getContent())) {
                        showToast("请输入评论内容");
                        return;
                    }
                    EvaluateUpLoadBean bean = new EvaluateUpLoadBean();
                    bean.setCenter(mList.get(i).getContent());
                    bean.setXing(mList.get(i).getStart());
                    bean.setId(mList.get(i).getId());
                    // Example: upload names a.jpg and b.jpg give "a.jpg,b.jpg," and then
                    // "a.jpg,b.jpg" after the trim below; no images give "".
                    String image="";
                    for (int j = 0; j < mList.get(i).getUpImage().size(); j++) {
                        image += mList.get(i).getUpImage().get(j)+",";
                    }
                    if(image.length()>0) {
                        image = image.substring(0, image.length() - 1);
                    }
                    bean.setImage(image);
                    beans.add(bean);
                }
                Gson gson = new GsonBuilder().create();
                // All items go in one request as a JSON array string, sent with tag 2.
                CommonApi.getInstance().evaluate(getToken(), gson.toJson(beans), this, 2);
                break;
        }
    }

    /**
     * The last gallery selection, passed back to the picker as a preselection so those images show
     * as already checked.
     */
    List<LocalMedia> images = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code that openPicture passes to forResult.
            if (requestCode == 188) {
                images.clear();
                local.clear();
                images.addAll(PictureSelector.obtainMultipleResult(data));
                if (images != null && images.size() > 0) {
                    mBuffer = new StringBuffer();
                    String path = images.get(0).getPath();
                    RequestOptions options2 = new RequestOptions();
                    for (int i = 0; i < images.size(); i++) {
                        local.add(images.get(i).getPath());
                        // Each image is shrunk with getSmallBitmap before encoding, and '|'
                        // separates the encoded images in the payload.
                        mBuffer.append(EncodeUtils.fileToBase64(FilesUtil.getSmallBitmap(this, images.get(i).getPath())) + "|");
                    }

                    // Drops the trailing '|'. Example: two images give "X|Y|" and then "X|Y". The
                    // loop above always appends at least one separator, so the length is at least
                    // 1.
                    String replace = mBuffer.toString().substring(0, mBuffer.toString().length() - 1);
                    CommonApi.getInstance().duo_uplod_img(replace, this, 1);
                }
            }
        }
    }

    /**
     * The gallery allows 1 to 6 images, has no camera entry, shows 3 columns, and returns to
     * onActivityResult with code 188.
     */
    private void openPicture() {
        PictureSelector.create(GoCommentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(false)
                .selectionMedia(images)
                .forResult(188);
    }

}
