package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng sign-in and share (the service cannot be had): share() answers "not shared"
 * (onStart, then onError) unless a test's own call to UMShareAPI.setAccount has handed it an
 * account for the platform; then onResult. Replies are posted to the main looper.
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMWeb mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        this.mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        final boolean signedIn = UMShareAPI.getAccount(platform) != null;
        // With no callback this stub does nothing, unlike Umeng, where the callback is optional.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (signedIn) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, new IllegalStateException("未分享：未登录" + platform));
            }
        });
    }
}
