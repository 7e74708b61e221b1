// Stand-in for the WeChat open SDK (not served): only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request: errCode 0 is done, -2 cancelled by the user, others failed. */
public class BaseResp {

    public static class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    private final int mType;

    public BaseResp(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
