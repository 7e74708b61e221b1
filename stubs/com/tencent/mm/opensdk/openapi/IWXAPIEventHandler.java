// Stand-in for the WeChat open SDK (not served): only the members the app calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Takes WeChat's answers in the app's entry activity. */
public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
