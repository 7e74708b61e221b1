// Stand-in for the WeChat open SDK (not served; billing, so not rebuilt). There is no WeChat here:
// a request takes no money and WeChat's answer comes back as the SDK sends it, by starting the
// app's wxapi.WXPayEntryActivity, saying "cancelled", unless a test's own call to setNextPaid(true)
// makes the next payment answer "done".
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {

    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    private static boolean sNextPaid;

    private WXAPIFactory() {
    }

    /** For tests only: true makes the next payment answer done. */
    public static void setNextPaid(boolean paid) {
        sNextPaid = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                int errCode = sNextPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                sNextPaid = false;
                Intent answer = new Intent()
                        .setComponent(new ComponentName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity"))
                        .putExtra(EXTRA_TYPE, req.getType())
                        .putExtra(EXTRA_ERR_CODE, errCode)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                    return false;
                }
                BaseResp resp = new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0));
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
