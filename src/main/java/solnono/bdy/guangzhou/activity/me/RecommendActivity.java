/*
 * Requests the recommendation text from the server with the user's token and shows the reply's
 * message, or toasts it on failure. The request goes out in processLogic tagged 1, and the answer
 * comes back through the success or error override.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;

/**
 * @描述： 推荐好友: shows what the server answers for the user's recommendation.
 */
@Route(path = "/me/RecommendActivity")
public class RecommendActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("推荐好友");
        // Tag 1 is the only request made here, so the callbacks do not check it.
        CommonApi.getInstance().recommend(getToken(), this, 1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        ((TextView) findViewById(R.id.tv_content)).setText(base.getMsg());
    }

    @Override
    public void error(Base base, int tag) {
        super.error(base, tag);
        showToast(base.getMsg());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
