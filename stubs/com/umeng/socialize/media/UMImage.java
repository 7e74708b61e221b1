package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng sign-in and share (the service cannot be had): a picture given by its URL.
 */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
