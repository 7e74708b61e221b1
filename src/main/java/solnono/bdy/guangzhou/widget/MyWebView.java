/*
 * A WebView with helpers built on the total content height reported by computeVerticalScrollRange.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToBottom() {
        // Posted so the scroll runs after pending layout and uses the content height measured at
        // that time.
        this.post(new Runnable() {
            @Override
            public void run() {
                MyWebView.this.scrollTo(0, computeVerticalScrollRange());
            }
        });
    }

    /**
     * Returns the content height, not the current scroll offset.
     */
    public int getScroll() {
        int contentHeight = computeVerticalScrollRange();
        return contentHeight;
    }
}
