/*
 * Builds a Umeng web share from the title, description, thumbnail URL and link, and sends it to
 * one chosen platform. The single instance keeps at most one listener, which each call to
 * setOnShareClickListener replaces.
 */
package solnono.bdy.guangzhou.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import solnono.bdy.guangzhou.utils.util.ToastUtils;

/**
 * Shares a web page through Umeng; the listener hears only of shares that went through.
 */
public class ShareUtils {

    private static ShareUtils instance;

    /**
     * Read when a result arrives, not when sharing starts, so a listener swapped in meanwhile is
     * the one that gets called.
     */
    private OnShareClickListener mListener;

    public static synchronized ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.mListener = listener;
    }

    public void ShareWeb(String thumbUrl, SHARE_MEDIA platform, Activity activity, String title, String desc, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(activity, thumbUrl));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A null listener is allowed; the success is then simply not reported.
                        if (mListener != null) {
                            mListener.onShareSuccess();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Errors and cancels only show a short toast, and the listener is not
                        // called for them.
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享取消");
                    }
                })
                .share();
    }

    public interface OnShareClickListener {
        void onShareSuccess();
    }
}
