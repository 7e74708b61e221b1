/*
 * Lets the user rate an item given by the "id" extra with stars, text and up to three pictures,
 * then sends the review. On start the item is fetched (request 1) so its picture, name and price
 * can be shown. Picked pictures are Base64-encoded and uploaded at once (request 3), and the file
 * names the server returns are kept. Sending (request 2) joins those names with commas. Three
 * lists run side by side: images holds the picker's selection, mStrings the paths the grid shows
 * and mUploadBeans the uploaded names, and a deletion removes the same index from all three.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ImageDeleteAdapter2;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.bean.ZuLinSaleBean;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;

/**
 * 发表评价: reviews a rental or sale listing ("id" extra) with stars, text and pictures; a sent
 * review answers result 1 to the screen that opened it.
 */
@Route(path = "/shop/ZuLinSaleSendEvaluterActivity")
public class ZuLinSaleSendEvaluterActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingbar;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;
    private ImageDeleteAdapter2 mAdapter;
    /**
     * Local paths of the chosen pictures; this is the list the grid adapter displays.
     */
    private List<String> mStrings = new ArrayList<>();
    /**
     * File names the server returned for the latest upload. The list is empty while an upload is
     * pending, which the send button checks.
     */
    private List<String> mUploadBeans = new ArrayList<>();
    /**
     * The picker's own result objects. They are handed back to the picker so that reopening it
     * starts from the current selection.
     */
    private List<LocalMedia> images = new ArrayList<>();

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_zu_lin_sale_send_evaluter;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("发表评价");
        // Request 1 loads the item named by the "id" string extra, sent with the stored token.
        CommonApi.getInstance().evaluate_view_(getToken(), getIntentString("id"), this, 1);
    }

    @Override
    protected void setListener() {
        mAdapter = new ImageDeleteAdapter2(this, R.layout.item_im_delete, mStrings);
        // The pictures are laid out in a grid of three columns, matching the limit of three
        // pictures.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // The thumbnails and the uploaded names are trimmed together so they stay aligned.
            if (position < mUploadBeans.size()) {
                // Reached only when an uploaded name exists at this position. Until the upload
                // answer arrives, mUploadBeans is empty and tapping a picture changes nothing;
                // with three pictures shown and no names yet, for example, nothing is removed.
                mStrings.remove(position);
                images.remove(position);
                mUploadBeans.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The add tile is a footer, so it always stays after the last picture.
        View footer = LayoutInflater.from(this).inflate(R.layout.item_im_add, null);
        footer.setOnClickListener(v -> openPicture());
        mAdapter.addFooterView(footer);
        rv.setAdapter(mAdapter);
    }

    /**
     * Request codes: 1 the listing, 2 the review sent, 3 uploaded picture names.
     */
    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                ZuLinSaleBean bean = (ZuLinSaleBean) base;
                // Each level is checked, so an answer without data or without a list leaves the
                // header views unchanged instead of throwing.
                if (bean != null && bean.getDataX() != null && bean.getDataX().getList() != null) {
                    displayImage(bean.getDataX().getList().getOne_img(), im);
                    tvName.setText(bean.getDataX().getList().getName());
                    // The price is shown after a yuan sign; a price of 120 reads "￥120".
                    tvMoney.setText("￥" + bean.getDataX().getList().getPrice());
                }
                break;
            case 2:
                showToast(base.getMsg());
                // Result code 1 is not RESULT_OK (-1), so the caller must compare against 1 to
                // learn that a review was posted.
                setResult(1);
                finish();
                break;
            case 3:
                UpImagesBean upImagesBean = (UpImagesBean) base;
                // The old names are dropped first. An answer without a list therefore leaves
                // mUploadBeans empty, and the send button keeps reporting that the upload is in
                // progress while pictures are shown.
                mUploadBeans.clear();
                if (upImagesBean != null && upImagesBean.getDataX() != null && upImagesBean.getDataX().getList() != null) {
                    for (int i = 0; i < upImagesBean.getDataX().getList().size(); i++) {
                        mUploadBeans.add(upImagesBean.getDataX().getList().get(i).getName());
                    }
                }
                break;
        }
    }

    private void openPicture() {
        // Gallery only, no camera, one to three images, starting from the current selection. The
        // request code 188 is what onActivityResult checks.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .isCamera(false)
                .imageSpanCount(3)
                .selectionMedia(images)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The picker answers the whole new selection, which is uploaded again as one
            // "|"-joined Base64 string.
            images.clear();
            images.addAll(PictureSelector.obtainMultipleResult(data));
            // Names from the earlier upload are cleared, so the send check waits for the answer to
            // this new upload.
            mStrings.clear();
            mUploadBeans.clear();
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                mStrings.add(images.get(i).getPath());
                // A "|" goes between entries, never after the last one, so two pictures give
                // "A|B".
                if (i > 0) {
                    buffer.append("|");
                }
                buffer.append(EncodeUtils.fileToBase64(FilesUtil.getSmallBitmap(this, images.get(i).getPath())));
            }
            mAdapter.notifyDataSetChanged();
            // No request is sent when the selection comes back empty; the grid is simply cleared.
            if (images.size() > 0) {
                CommonApi.getInstance().duo_uplod_img(buffer.toString(), this, 3);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn:
                // The text is trimmed before the check, so a review made only of spaces counts as
                // empty.
                if (isNull(edContent)) {
                    showToast("请输入评价内容");
                    return;
                }
                // Sending is blocked while fewer names than shown paths exist; with 2 paths and 0
                // names, for example, only the toast appears.
                if (mUploadBeans.size() < mStrings.size()) {
                    showToast("图片上传中，请稍候");
                    return;
                }
                // image collects the uploaded names, and the star rating goes out cut to a whole
                // number, so 3.5 stars sends "3".
                String image = "";
                for (int i = 0; i < mUploadBeans.size(); i++) {
                    // Names are joined with commas, not after the last one, so [a.jpg, b.jpg]
                    // becomes "a.jpg,b.jpg".
                    image += (i > 0 ? "," : "") + mUploadBeans.get(i);
                }
                // evaluate_kou sends its values in the server's order: id, image, xing, center.
                CommonApi.getInstance().evaluate_kou(getToken(), getIntentString("id"), image,
                        "" + (int) ratingbar.getRating(), getString(edContent), this, 2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here, after BaseActivity has set the layout and before onPostCreate runs
        // processLogic and setListener, which both use the bound views.
        ButterKnife.bind(this);
    }
}
