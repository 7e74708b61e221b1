package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/**
 * Replacement of OkGo 3.x (not served): a callback that gets the response body as text.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
