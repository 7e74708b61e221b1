/*
 * Shows one of three texts, chosen by the intent's type extra. It either loads a web page into the
 * WebView or fetches the privacy or agreement text from the server with request code 1. In the
 * last two cases success renders the reply as HTML into tvContent. Back closes the screen.
 */
package solnono.bdy.guangzhou.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import solnono.bdy.guangzhou.bean.ProtocolBean;

/**
 * 协议: the user agreement (type Register) or the privacy policy (type privacy) from the server,
 * or the web page of a shop banner (type shop, url).
 */
@Route(path = "/login/ProtocolActivity")
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void processLogic() {
        String type = getIntentString("type");
        // Only exact matches count: any other type, or none at all, ends in the user agreement
        // branch.
        if ("shop".equals(type)) {
            tvTitle.setText("详情");
            web.setVisibility(View.VISIBLE);
            // A plain WebViewClient keeps links the page opens inside this WebView instead of
            // handing them to another app.
            web.setWebViewClient(new WebViewClient());
            web.loadUrl(getIntentString("url"));
        } else if ("privacy".equals(type)) {
            tvTitle.setText("隐私政策");
            // The first argument picks the text (2 here, 1 for the agreement). The last is the
            // request code, always 1, so success does not need to switch on it.
            CommonApi.getInstance().content(2, this, 1);
        } else {
            tvTitle.setText("用户协议");
            CommonApi.getInstance().content(1, this, 1);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        ProtocolBean bean = (ProtocolBean) base;
        // A reply without data or without content leaves the text view as it was.
        if (bean.getDataX() != null && bean.getDataX().getContent() != null) {
            tvContent.setText(Html.fromHtml(bean.getDataX().getContent()));
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        // The server's message is shown before the base class handles the error.
        showToast(base.getMsg());
        super.error(base, requestCode);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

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
    public int getViewId() {
        return R.layout.activity_protocol;
    }
}
