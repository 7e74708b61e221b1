/*
 * Shows the coupon usage text. processLogic requests it from the server with coupon under tag 1,
 * and success renders the returned content as HTML in tv_content, using the protocol layout.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.ProtocolBean;

/**
 * @描述： 优惠券使用说明, the rules text from the server.
 */
@Route(path = "/me/UsedShuoMingActivity")
public class UsedShuoMingActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("使用说明");
        CommonApi.getInstance().coupon(this, 1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        // Every reply is cast to ProtocolBean whatever its tag, since coupon is the only request
        // this screen sends.
        ProtocolBean bean = (ProtocolBean) base;
        // With no data or no content, the text view is left unchanged.
        if (bean.getDataX() != null && bean.getDataX().getContent() != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(bean.getDataX().getContent()));
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
