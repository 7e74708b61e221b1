/*
 * Contact screen that requests member data (request code 1) as soon as its logic starts. The reply
 * fills three text views and loads an image from the reply's list object. Tapping the QQ or WX
 * text copies the text shown at that moment to the clipboard.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.LianXiBean;

@Route(path = "/me/LianXiActivity")
public class LianXiActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Request code 1 routes the reply to success, which fills the views.
        CommonApi.getInstance().member(getToken(), this, 1);
        tvTitle.setText("联系我们");
    }

    @Override
    public int getViewId() {
        return R.layout.activity_lian_xi;
    }

    @Override
    public void success(int requestCode, Base baseBean) {
        super.success(requestCode, baseBean);
        if (requestCode == 1) {
            LianXiBean lianXiBean = (LianXiBean) baseBean;
            if (lianXiBean != null) {
                tvQq.setText(lianXiBean.getDataX().getList().getKf_qq());
                // Loads the image named by getKf_image into im through the base class helper.
                displayImage(lianXiBean.getDataX().getList().getKf_image(), im);
                tvWx.setText(lianXiBean.getDataX().getList().getKf_wx());
                tvTime.setText(lianXiBean.getDataX().getList().getKf_time());
            }
        }
    }

    /**
     * One handler for three ids; the switch on the clicked view's id tells them apart.
     */
    @OnClick({R.id.rl_back, R.id.tv_qq, R.id.tv_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qq:
                // Copies whatever tvQq shows now: the value from the reply, or the layout's own
                // text if the reply has not arrived.
                copy(getString(tvQq));
                break;
            case R.id.tv_wx:
                copy(getString(tvWx));
                break;

        }
    }

    /**
     * Puts data on the system clipboard as plain text. Returns false if any exception is thrown,
     * true otherwise; both callers discard the result.
     */
    private boolean copy(String data) {
        // 得到剪贴板管理器
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the copied content is data.
            ClipData clipData = ClipData.newPlainText("Label", data);
            cmb.setPrimaryClip(clipData);

            return true;
        } catch (Exception e) {
            return false;
        }

    }
}
