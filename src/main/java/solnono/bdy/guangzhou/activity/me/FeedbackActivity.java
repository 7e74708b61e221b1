/*
 * Runs the feedback screen, where the user picks up to three gallery images and writes some text,
 * then submits both. Each new pick replaces the whole selection: every image is shrunk,
 * Base64-encoded and sent in one upload request (request code 3). The names in that reply fill
 * mUploadBeans. Confirm joins those names with commas and sends them with the text (request code
 * 2). success dispatches on the two codes. mStrings holds the local paths given to the adapter,
 * and a delete tap trims it in step with mUploadBeans.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ImageDeleteAdapter2;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/me/FeedbackActivity")
public class FeedbackActivity extends BaseActivity {
    /**
     * Local paths of the latest pick, the list the adapter is built on; cleared and refilled on
     * every picker result.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<File> mFile = new ArrayList<>();
    /**
     * Names from the most recent upload reply; cleared and refilled in success case 3, and confirm
     * refuses to submit while it is empty.
     */
    private List<String> mUploadBeans = new ArrayList<>();

    private ImageDeleteAdapter2 mAdapter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_confirm)
    CommonShapeButton btnConfirm;


    /**
     * Footer tile at the end of the image strip; tapping it opens the picker.
     */
    private View mFootView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through FeedbackActivity_ViewBinding, which throws if a bound
        // id is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        tvTitle.setText("意见反馈");
        rlBack.setOnClickListener(v -> finish());
        // The adapter is given mStrings; the code below edits mStrings and then calls
        // notifyDataSetChanged to redraw it.
        mAdapter = new ImageDeleteAdapter2(getActivityContext(), R.layout.item_im_delete, mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        // Both lists are trimmed at the same position so the shown thumbnails and the names to
        // submit stay aligned; a thumbnail whose upload has not answered is kept.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            if (position < mUploadBeans.size()) {
                mStrings.remove(position);
                mUploadBeans.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Inflated with no parent, so the layout_* attributes on the item's root are not applied.
        mFootView = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_im_add, null);
        mFootView.setOnClickListener(v -> {
            openPicture();
        });
        rv.setAdapter(mAdapter);
        mAdapter.addFooterView(mFootView);
        // Checks run in order: images first, then text, so with neither present only the image
        // toast shows.
        btnConfirm.setOnClickListener(v -> {
            // Size is zero when nothing was picked, when the upload reply has not arrived yet, or
            // when that reply carried no list.
            if (mUploadBeans.size() == 0) {
                showToast("请上传相关图片");
                return;
            }
            String pathCode = "";
            // Joins every upload name followed by ",", giving "a,b,c," for three images.
            for (int i = 0; i < mUploadBeans.size(); i++) {
                pathCode += mUploadBeans.get(i) + ",";
            }
            // Drops the trailing ","; the size check above guarantees at least one name.
            String codes = pathCode.substring(0, pathCode.length() - 1);
            if (isNull(edContent)) {
                showToast("请输入反馈内容");
                return;
            }

            // Request code 2 routes the reply to success case 2, which shows the server message
            // and closes the screen.
            CommonApi.getInstance().content(getToken(), getString(edContent), codes, this, 2);

        });

    }

    @Override
    public int getViewId() {
        return R.layout.activity_feedback;
    }


    @Override
    public void success(int requestCode, Base baseBean) {
        super.success(requestCode, baseBean);
        switch (requestCode) {
            case 2:
                showToast(baseBean.getMsg());
                finish();
                break;

            case 3:
                UpImagesBean yes = (UpImagesBean) baseBean;
                // Cleared first because every pick re-uploads the whole selection, so a reply
                // replaces the names rather than adding to them. A reply with missing data or list
                // leaves the list empty.
                mUploadBeans.clear();
                if (yes != null && yes.getDataX() != null && yes.getDataX().getList() != null) {
                    for (int i = 0; i < yes.getDataX().getList().size(); i++) {
                        mUploadBeans.add(yes.getDataX().getList().get(i).getName());
                    }

                }
                mAdapter.notifyDataSetChanged();
                break;

        }
    }

    private void openPicture() {
        // images is passed back as the preselection, so on reopening the previous picks show as
        // ticked and the result is the full new set (at most three). Request code 188 is matched
        // in onActivityResult.
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMedia(images)
                .forResult(188);
    }

    private StringBuffer mBuffer;
    /**
     * Last selection returned by the picker, kept so the next picker opening can preselect it.
     */
    List<LocalMedia> images = new ArrayList<>();

    @Override

    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            images.clear();
            images.addAll(PictureSelector.obtainMultipleResult(intent));
            // An empty result leaves the earlier thumbnails and names untouched.
            if (images != null && images.size() > 0) {
                mStrings.clear();
                mBuffer = new StringBuffer();
                for (int i = 0; i < images.size(); i++) {
                    mStrings.add(images.get(i).getPath());
                }
                for (int i = 0; i < images.size(); i++) {
                    // Each image is shrunk by getSmallBitmap before encoding, and the encodings
                    // are joined with "|".
                    mBuffer.append(EncodeUtils.fileToBase64(FilesUtil.getSmallBitmap(this, images.get(i).getPath())) + "|");
                }
                // Drops the trailing "|", so two images give "A|B" rather than "A|B|"; the size
                // check above ensures there is one to drop.
                String substring = mBuffer.toString().substring(0, mBuffer.toString().length() - 1);
                // Request code 3 routes the reply to success case 3, which refills mUploadBeans.
                CommonApi.getInstance().duo_uplod_img(substring, this, 3);
            }
        }
    }

}
