/*
 * Shows one piece of HTML in a WebView: getInstance stores the text on a new fragment, and
 * initData loads it into the web view of the inflated layout once that view exists.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseFragment;

/**
 * One text tab of a goods detail (图文详情 / 质检报告 / 包装售后): the HTML the server gives for it.
 */
public class WebAndRecycleFrament extends BaseFragment {

    private String mHtml;

    public static WebAndRecycleFrament getInstance(String html, String from) {
        WebAndRecycleFrament frament = new WebAndRecycleFrament();
        frament.mHtml = html;
        return frament;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frament_web, null);
    }

    @Override
    protected void initData() {
        WebView webView = getView().findViewById(R.id.web);
        // An empty or null text shows a short placeholder paragraph instead of a blank page.
        String html = isNull(mHtml) ? "<p>暂无内容</p>" : mHtml;
        // The viewport tag and the img rule are prepended so the page and its images fit the
        // screen width; with no base URL, relative links have nothing to resolve against.
        webView.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width\"><style>img{max-width:100%}</style>" + html,
                "text/html", "utf-8", null);
    }

    @Override
    protected void initListener() {
    }
}
