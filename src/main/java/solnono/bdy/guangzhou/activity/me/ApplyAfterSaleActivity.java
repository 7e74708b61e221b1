/*
 * Collects an after-sale request for one order and sends it. processLogic shows the amount from
 * the extras and starts request 1 for the order's goods and request 2 for the refund reasons.
 * success puts those answers into the goods list and the reason list. Picking photos starts
 * request 3, which uploads all of them and stores the returned names in mImages, while the reason
 * popup sets raeson. Submitting sends request 4 with the reason, the text, the comma-joined names
 * and the type, and its success closes the screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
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

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ApplyAfterSaleAdapter;
import solnono.bdy.guangzhou.adapter.RefundWhyAdapter;
import solnono.bdy.guangzhou.adapter.ReleaseAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ApplySaleAfterBean;
import solnono.bdy.guangzhou.bean.RefundBean;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * 申请售后: the goods of the order (order_on), the after-sale type, the reason, the amount
 * (order_amount, freight yunfei), a description and up to 3 photos; submitting closes the screen
 * with result code 1.
 */
@Route(path = "/me/ApplyAfterSaleActivity")
public class ApplyAfterSaleActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.btn_submit)
    CommonShapeButton btnSubmit;

    /**
     * Goods of the order, filled by request 1 and shown in rv.
     */
    private List<ApplySaleAfterBean.DataBean.ListBean.GoodslistBean> mList = new ArrayList<>();
    private ApplyAfterSaleAdapter mApplyAfterSaleAdapter;
    /**
     * Refund reasons from request 2; the popup lists them and marks the chosen one with setClick.
     */
    private List<RefundBean.DataBean.ListBean> mRefund = new ArrayList<>();
    private RefundWhyAdapter mRefundWhyAdapter;
    /**
     * The popup from the most recent showPopup06 call; each call builds a new one.
     */
    private PopupWindow popWindow1;
    /**
     * Id of the chosen reason; submit is refused while it is null.
     */
    private String raeson;
    /**
     * Photos picked in the gallery; they are passed back to it as the preselection, so a new pick
     * starts from them.
     */
    private List<LocalMedia> images = new ArrayList<>();
    /**
     * Names of the uploaded photos, in the order of images.
     */
    private List<String> mImages = new ArrayList<>();
    private ReleaseAdapter mAdapter;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("申请售后");
        // Example: order_amount 99 and yunfei 10 show ￥99（含运费￥10）; the freight is shown as part of
        // the amount, not added to it.
        tvMoney.setText("￥" + getIntentString("order_amount") + "（含运费￥" + getIntentString("yunfei") + "）");
        // Requests 1 and 2 run independently, and success tells their answers apart by request
        // code.
        CommonApi.getInstance().service_val(getToken(), getIntentString("order_on"), this, 1);
        CommonApi.getInstance().refund_reason(this, 2);
    }

    @Override
    protected void setListener() {
        mApplyAfterSaleAdapter = new ApplyAfterSaleAdapter(this, R.layout.item_item_myorder, mList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mApplyAfterSaleAdapter);
        // The reason adapter is created here but is attached to a list only when the popup opens.
        mRefundWhyAdapter = new RefundWhyAdapter(this, R.layout.item_refund, mRefund);

        mAdapter = new ReleaseAdapter(this, R.layout.item_im_delete, images);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // The add tile is a footer after the photos, so a photo's position in the grid equals its
        // index in images.
        View footer = LayoutInflater.from(this).inflate(R.layout.item_im_add, null);
        mAdapter.addFooterView(footer);
        rvImage.setAdapter(mAdapter);
        // 188 is the request code that onActivityResult checks; the gallery allows up to 3 images
        // and no camera.
        footer.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .isCamera(false)
                .imageSpanCount(3)
                .selectionMedia(images)
                .forResult(188));
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // Only photos whose upload has answered can be removed, so both lists stay aligned.
            if (position < mImages.size()) {
                images.remove(position);
                mImages.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                // The list is replaced only when every level of the answer is present; otherwise
                // the goods already shown stay.
                ApplySaleAfterBean bean = (ApplySaleAfterBean) base;
                if (bean.getDataX() != null && bean.getDataX().getList() != null
                        && bean.getDataX().getList().getGoodslist() != null) {
                    mList.clear();
                    mList.addAll(bean.getDataX().getList().getGoodslist());
                    mApplyAfterSaleAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                RefundBean refundBean = (RefundBean) base;
                // No refresh is done here; the popup's list reads mRefund when it is opened.
                if (refundBean.getDataX() != null && refundBean.getDataX().getList() != null) {
                    mRefund.clear();
                    mRefund.addAll(refundBean.getDataX().getList());
                }
                break;
            case 3:
                UpImagesBean upImagesBean = (UpImagesBean) base;
                // The upload answer replaces all names, because onActivityResult uploads every
                // photo again. Until it arrives mImages is shorter than images, so those photos
                // can't be removed and are left out of a submit.
                mImages.clear();
                if (upImagesBean.getDataX() != null && upImagesBean.getDataX().getList() != null) {
                    for (int i = 0; i < upImagesBean.getDataX().getList().size(); i++) {
                        mImages.add(upImagesBean.getDataX().getList().get(i).getName());
                    }
                }
                break;
            case 4:
                // Request 4 is the submit; result code 1 tells the calling screen that the request
                // was filed.
                showToast(base.getMsg());
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // A failure of any request, the upload included, only shows the message and leaves the
        // state as it was.
        showToast(base.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // A new pick replaces all photos, and all of them are uploaded again in one request.
            images.clear();
            mImages.clear();
            images.addAll(PictureSelector.obtainMultipleResult(data));
            mAdapter.notifyDataSetChanged();
            if (images.size() > 0) {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < images.size(); i++) {
                    if (i > 0) {
                        buffer.append("|");
                    }
                    // Each photo is shrunk and then Base64-encoded, and the strings are joined
                    // with |; for example three photos give a|b|c as one body.
                    buffer.append(EncodeUtils.fileToBase64(FilesUtil.getSmallBitmap(this, images.get(i).getPath())));
                }
                // The answer arrives as request 3, whose success fills mImages.
                CommonApi.getInstance().duo_uplod_img(buffer.toString(), this, 3);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_reason, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_reason:
                showPopup06(rlReason);
                break;
            case R.id.btn_submit:
                // Only the reason is required; the text and photos may be empty, and the type
                // defaults to 1.
                if (isNull(raeson)) {
                    showToast("请选择退款原因");
                    return;
                }
                // 1 仅退款, 2 退货退款
                String type = rgType.getCheckedRadioButtonId() == R.id.rb_return ? "2" : "1";
                // Names are joined with commas, so [a, b] gives a,b; with no photos an empty
                // string is sent.
                String imgs = "";
                for (int i = 0; i < mImages.size(); i++) {
                    imgs += (i > 0 ? "," : "") + mImages.get(i);
                }
                // Sent as request 4; its success closes the screen.
                CommonApi.getInstance().refund_reason_add(getToken(), getIntentString("order_on"), raeson,
                        getString(edContent), imgs, type, this, 4);
                break;
        }
    }

    /**
     * The reasons of request 2 in a list; a row or OK (the first row when none is tapped) is the
     * reason.
     */
    private void showPopup06(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_refund_list, null);
        // A full-screen, focusable popup that takes key and touch focus while shown.
        popWindow1 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        ((TextView) contentView.findViewById(R.id.tv_name)).setText("选择退款原因");
        contentView.findViewById(R.id.im_shudup).setOnClickListener(v1 -> popWindow1.dismiss());
        contentView.findViewById(R.id.btn_ok).setOnClickListener(v1 -> {
            // OK keeps a reason already chosen; with an empty list and no choice it only closes,
            // and submit stays blocked.
            if (isNull(raeson) && mRefund.size() > 0) {
                raeson = mRefund.get(0).getId() + "";
                tvReason.setText(mRefund.get(0).getName());
            }
            popWindow1.dismiss();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRefundWhyAdapter);
        // Each tap clears every flag and then sets the tapped one, so only one row is marked; the
        // reason is taken at once, before OK.
        mRefundWhyAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            for (int i = 0; i < mRefund.size(); i++) {
                mRefund.get(i).setClick(false);
            }
            mRefund.get(position).setClick(true);
            raeson = mRefund.get(position).getId() + "";
            tvReason.setText(mRefund.get(position).getName());
            mRefundWhyAdapter.notifyDataSetChanged();
        });

        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the top of the window that holds v, with no offset.
        popWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
    }
}
