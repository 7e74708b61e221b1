// Stand-in for the WeChat open SDK (not served): only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

/** A request the app sends to WeChat. */
public abstract class BaseReq {

    public abstract int getType();
}
