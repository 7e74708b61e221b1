package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng sign-in and share (the service cannot be had): getPlatformInfo answers "not
 * signed in" (onStart, then onError) unless a test's own call to setAccount has handed it an
 * account for that platform; then onComplete gets a copy of that account's fields. Replies are
 * posted to the main looper.
 */
public class UMShareAPI {

    /** The action code reported with a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final Map<SHARE_MEDIA, Map<String, String>> ACCOUNTS = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests only: the account (fields such as openid, unionid, name) a platform signs in with;
     * null clears it.
     */
    public static synchronized void setAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            ACCOUNTS.remove(platform);
        } else {
            ACCOUNTS.put(platform, new HashMap<>(account));
        }
    }

    static synchronized Map<String, String> getAccount(SHARE_MEDIA platform) {
        Map<String, String> account = ACCOUNTS.get(platform);
        return account == null ? null : new HashMap<>(account);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> account = getAccount(platform);
        mHandler.post(() -> {
            listener.onStart(platform);
            if (account == null) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("未登录" + platform));
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE, account);
            }
        });
    }

    /** Nothing waits for another screen's result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops replies not delivered yet. */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
