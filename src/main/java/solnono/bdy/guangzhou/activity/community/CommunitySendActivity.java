/*
 * Lets a user write and submit a community topic with a title, body, up to five images, a category
 * and optional phone and wx contact. Network calls go through CommonApi with request codes that
 * come back to success or error: 1 posts the topic, 2 loads categories and 3 uploads images.
 * Images are compressed, Base64-joined and uploaded as soon as they are picked, and the returned
 * names fill mList, which the send button joins into the img field. images and mList are kept
 * index-aligned for deletion, and cateid changes only when the category popup is confirmed. A
 * one-time dialog on the first window focus decides whether contact fields are shown and required.
 */
package solnono.bdy.guangzhou.activity.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.CommunityCateAdapter;
import solnono.bdy.guangzhou.adapter.ReleaseAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CommunityCateBean;
import solnono.bdy.guangzhou.bean.UpDuoTuBean;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.EncodeUtils;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/community/CommunitySendActivity")
public class CommunitySendActivity extends BaseActivity {

  @BindView(R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.im_right)
  ImageView imRight;
  @BindView(R.id.title_right)
  TextView titleRight;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_zhuanti)
  TextView tvZhuanti;
  @BindView(R.id.rl_zhuanti)
  RelativeLayout rlZhuanti;
  @BindView(R.id.rl_wx)
  RelativeLayout rlWx;
  @BindView(R.id.rl_mobile)
  RelativeLayout rlMobile;
  @BindView(R.id.tv_size)
  TextView tvSize;
  @BindView(R.id.ed_title)
  EditText edTitle;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.ed_content)
  EditText edContent;
  @BindView(R.id.ed_mobile)
  EditText edMobile;
  @BindView(R.id.ed_wx)
  EditText edWx;
  @BindView(R.id.btn_send)
  CommonShapeButton btnSend;
  private ReleaseAdapter mAdapter;
  private List<String> mStrings = new ArrayList<>();
  private View mFootView;
  /**
   * Names returned by the image upload, in the same order as images; only success case 3 fills it.
   */
  private List<String> mList = new ArrayList<>();
  private List<UpDuoTuBean.DataBean.UploadBean> mUploadBeans = new ArrayList<>();
  /**
   * Category id sent with the post; it is set from the first loaded category and changed only by
   * confirming the category popup.
   */
  private String cateid = "";
  /**
   * Becomes 1 once the user agrees to publish contact details; this makes the phone number
   * mandatory and is sent with the post. Otherwise it stays 0.
   */
  private int isMobile = 0;
  private PopWindowMananger mPopWindowMananger;
  /**
   * Tentative category id picked inside the popup, copied to cateid only on confirm.
   */
  String cate = "";
  private CommunityCateAdapter mCateAdapter;
  private String mCatename = "";
  private List<CommunityCateBean.DataBean.ListBean> mListBeans = new ArrayList<>();
  /**
   * Guards onWindowFocusChanged so the contact dialog opens only on the first gain of focus.
   */
  private boolean isShow = false;

  @Override
  protected Context getActivityContext() {
    return this;
  }

  @Override
  protected void processLogic() {
    BarUtils.setNavBarImmersive(getWindow());
    BarUtils.setStatusBarAlpha(this, 0);
    // Requests the category list under request code 2; success case 2 fills mListBeans, which the
    // category popup later shows.
    CommonApi.getInstance().forumcate(this, 2);
    tvTitle.setText("发布话题");

    rlBack.setOnClickListener(clickedView -> {finish();});
    // The adapter is given the images list itself, so later in-place changes to images appear
    // after notifyDataSetChanged.
    mAdapter = new ReleaseAdapter(CommunitySendActivity.this, R.layout.item_im_delete, images);
    rv.setLayoutManager(new GridLayoutManager(CommunitySendActivity.this, 3));
    // The footer sits after the image tiles in the three-column grid and acts as the add button
    // that opens the picker.
    View footView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_im_add, null);
    mAdapter.addFooterView(footView);
    rv.setAdapter(mAdapter);
    footView.setOnClickListener(clickedView -> {
      openPicture();
    });
    // Removes the same index from images and mList so the two stay aligned. The position check
    // means a tile can be removed only once its uploaded name is in mList; for example, with three
    // tiles and mList still empty after a new pick, tapping delete does nothing.
    mAdapter.setOnRecyclerViewItemChildClickListener((adapter, childView, position) -> {
      if (position < mList.size()) {
        if (position < mList.size()) {
          images.remove(position);
          mList.remove(position);
          mAdapter.notifyDataSetChanged();
        }
      }
    });
    rlZhuanti.setOnClickListener(clickedView -> {
      // Each tap builds a new popup and adapter over the shared mListBeans, so selection flags set
      // in an earlier opening persist.
      mPopWindowMananger = PopWindowMananger.getInstance()
          .setContext(CommunitySendActivity.this)
          .setLayou(R.layout.pop_community_cate).Builder(rlZhuanti);
      RecyclerView rv = (RecyclerView) mPopWindowMananger.getView(R.id.rv);
      rv.setLayoutManager(new LinearLayoutManager(CommunitySendActivity.this));
      mCateAdapter = new CommunityCateAdapter(CommunitySendActivity.this, R.layout.item_text,
          mListBeans);
      rv.setAdapter(mCateAdapter);
      mCateAdapter.setOnRecyclerViewItemClickListener((itemView, position) -> {
        // Clears every flag before setting the tapped one, leaving one highlighted row; cate and
        // mCatename follow that row, but the post is unaffected until confirm.
        for (int i = 0; i < mListBeans.size(); i++) {
          mListBeans.get(i).setIsSelect(false);
        }
        cate = mListBeans.get(position).getId() + "";
        mCatename = mListBeans.get(position).getName();
        mListBeans.get(position).setIsSelect(true);
        mCateAdapter.notifyDataSetChanged();
      });
      mPopWindowMananger
          .setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding)
          .setPopOnClickLister((popView, window) -> {
            switch (popView.getId()) {
              case R.id.tv_queding:
                window.dismiss();

                // Only confirm copies the tentative id into cateid and shows the name; cancel
                // leaves cateid as it was.
                cateid = cate;
                tvZhuanti.setText(mCatename);
                mPopWindowMananger.destory();
                break;
              case R.id.tv_quxiao:
                window.dismiss();
                mPopWindowMananger.destory();
                break;
            }
          });
    });

    btnSend.setOnClickListener(clickedView -> {

      // Phone checks run only when contact publishing was accepted. An empty field, and then a
      // number failing RegexUtils.isMobileSimple, each stop the send with a toast.
      if (isMobile == 1) {
        if (isNull(edMobile)) {
          showToast("请输入手机号");
          return;
        } else if (RegexUtils.isMobileSimple(getString(edMobile)) == false) {
          showToast("请输入正确的手机号");
          return;
        }
      }
      if (isNull(edTitle)) {
        showToast("请输入标题");
        return;
      }
      if (isNull(edContent)) {
        showToast("请输入内容");
        return;
      }
      // Joins uploaded names with commas, then drops the last comma: ["a.jpg","b.jpg"] gives
      // "a.jpg,b.jpg," and then "a.jpg,b.jpg". With no names, img stays empty and nothing is cut.
      String img = "";
      for (int i = 0; i < mList.size(); i++) {
        img += mList.get(i) + ",";
      }
      if (img.length() > 0) {
        img = img.substring(0, img.length() - 1);
      }

      // Both branches send the same request with code 1, using longitude and latitude read from
      // the SPUtils keys "lon" and "lat"; the second branch also shows a loading indicator first.
      if (mStrings.size() == 0) {
        CommonApi.getInstance().add(
            getToken(),
            getString(edTitle),
            getString(edContent),
            img,
            cateid,
            isMobile,
            SPUtils.getInstance().getString("lon"),
            SPUtils.getInstance().getString("lat"),
            getString(edMobile),
            getString(edWx),
            this,
            1);
      } else {
        showLoading();
        CommonApi.getInstance().add(
            getToken(),
            getString(edTitle),
            getString(edContent),
            img,
            cateid,
            isMobile,
            SPUtils.getInstance().getString("lon"),
            SPUtils.getInstance().getString("lat"),
            getString(edMobile),
            getString(edWx),
            this,
            1);
      }
    });
  }

  @Override
  protected void setListener() {
    edTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Shows the title length against 30; for example, "hello" gives "5/30". It only displays
        // the count.
        tvSize.setText(getString(edTitle).length() + "/30");
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int getViewId() {
    return R.layout.activity_community_send;
  }

  @Override
  public void success(int i, Base base) {
    super.success(i, base);
    // i is the request code passed as the last argument of each CommonApi call.
    switch (i) {
      case 1:
        showToast(base.getMsg());
        // Result code 1 tells the calling activity that a topic was posted.
        setResult(1);
        finish();
        break;
      case 2:
        CommunityCateBean communityCateBean = (CommunityCateBean) base;
        mListBeans.addAll(communityCateBean.getDataX().getList());
        // Preselects the first category, so a topic sent without opening the popup still carries a
        // category id.
        if (mListBeans.size() > 0) {
          mListBeans.get(0).setIsSelect(true);
          mCatename = mListBeans.get(0).getName();
          cateid = mListBeans.get(0).getId() + "";
          cate = cateid;
        }
        break;
      case 3:
        UpImagesBean upImagesBean = (UpImagesBean) base;
        // Replaces rather than appends, so mList mirrors only the latest upload; the nested checks
        // leave it empty when the response has no data or list.
        mList.clear();
        if (upImagesBean != null) {
          if (upImagesBean.getDataX() != null) {
            if (upImagesBean.getDataX().getList() != null) {
              for (int i1 = 0; i1 < upImagesBean.getDataX().getList().size(); i1++) {
                mList.add(upImagesBean.getDataX().getList().get(i1).getName());
              }
            }
          }
        }

        break;
    }
  }

  @Override
  public void error(Base base, int i) {
    super.error(base, i);
    // Only the post request reports failure to the user here; a failed category or image request
    // shows nothing.
    if (i == 1) {
      showToast(base.getMsg());
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Window focus can arrive many times, for example after returning from the picker, and isShow
    // limits the dialog to the first time.
    if (hasFocus && !isShow) {
      PopWindowMananger mPopWindowMananger = PopWindowMananger.getInstance()
          .setContext(CommunitySendActivity.this)
          .setLayou(R.layout.pop_call).Builder(rlZhuanti);
      TextView text = (TextView) mPopWindowMananger.getView(R.id.text);
      TextView tv_quxiao = (TextView) mPopWindowMananger.getView(R.id.tv_quxiao);
      TextView tv_queding = (TextView) mPopWindowMananger.getView(R.id.tv_queding);
      tv_queding.setText("是");
      tv_quxiao.setText("否");
      text.setText("是否发布你的联系方式（方便老铁们与你进一步交流）");
      mPopWindowMananger
          .setOnClickListerId(R.id.tv_quxiao, R.id.tv_queding)
          .setPopOnClickLister((popView, window) -> {
            switch (popView.getId()) {
              case R.id.tv_queding:
                // Accepting makes contact details required and reveals the phone and wx rows;
                // declining leaves isMobile at 0 and the rows as the layout set them.
                isMobile = 1;
                rlMobile.setVisibility(View.VISIBLE);
                rlWx.setVisibility(View.VISIBLE);
                window.dismiss();
                mPopWindowMananger.destory();
                break;
              case R.id.tv_quxiao:
                window.dismiss();
                mPopWindowMananger.destory();
                break;
            }
          });
      isShow = true;
    }
  }

  /**
   * Currently picked media; it is passed to the picker as the preselection and displayed by
   * mAdapter.
   */
  List<LocalMedia> images = new ArrayList<>();

  private void openPicture() {
    // Opens the image gallery allowing one to five images in a three-column grid, with the current
    // images preselected; 188 is the request code matched in onActivityResult.
    PictureSelector.create(CommunitySendActivity.this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(5)
        .minSelectNum(1)
        .imageSpanCount(3)
        .selectionMedia(images)
        .forResult(188);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == 188) {
        images.clear();
        // mList is emptied because its names belonged to the previous selection. It stays empty
        // until upload request 3 succeeds, so a send before then posts no images.
        mList.clear();
        // Refill the list in place so the adapter keeps showing it
        images.addAll(PictureSelector.obtainMultipleResult(data));
        mBuffer = new StringBuffer();
        if (images != null && images.size() > 0) {
          images.get(0).getPath();
          RequestOptions options = new RequestOptions();
          mAdapter.notifyDataSetChanged();
          for (int i = 0; i < images.size(); i++) {
            // Each image is shrunk to a file by FilesUtil.getSmallBitmap before Base64 encoding,
            // and entries are separated by "|".
            java.io.File bitmap = FilesUtil.getSmallBitmap(this, images.get(i).getPath());
            mBuffer.append(EncodeUtils.fileToBase64(bitmap) + "|");
          }
          // Cuts the trailing separator, so "A|B|" becomes "A|B". The size check above ensures at
          // least one "|", so the cut stays in range.
          String base64Str = mBuffer.toString().substring(0, mBuffer.toString().length() - 1);

          CommonApi.getInstance().duo_uplod_img(
              base64Str,
              this,
              3);
        }
      }
    }

  }

  /**
   * Recreated on every picker result; it holds the joined Base64 text for one upload.
   */
  StringBuffer mBuffer;

}
