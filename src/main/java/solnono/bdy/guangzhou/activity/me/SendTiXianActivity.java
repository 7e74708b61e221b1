/*
 * Confirms a withdrawal request. It sets the title and shows the amount passed in the "key" extra
 * with a half-size currency sign. The OK button opens the /me/MyYuEActivity route, and back simply
 * closes the screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

@Route(path = "/me/SendTiXianActivity")
public class SendTiXianActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_ok)
    CommonShapeButton btnOk;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    @Override
    public int getViewId() {
        return R.layout.activity_send_ti_xian;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("申请提现");

        // The amount is taken as a string, so it is shown exactly as the caller formatted it.
        SpannableString spannableString = new SpannableString("￥"+getIntentString("key"));
        // 缩小货币符号
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // The span covers index 0 up to 1, which is the sign alone. With inclusive-exclusive, text
        // inserted before the sign would also shrink, while the digits after it keep full size.
        spannableString.setSpan(sizeSpan,0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoney.setText(spannableString);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding fills the annotated fields and attaches onViewClicked to the back and OK views.
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @OnClick({R.id.rl_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:

                finish();
                break;
            case R.id.btn_ok:

                // Navigates forward without calling finish, so this screen stays beneath the new
                // one.
                ARouter.getInstance().build("/me/MyYuEActivity").navigation();
                break;
        }
    }
}
