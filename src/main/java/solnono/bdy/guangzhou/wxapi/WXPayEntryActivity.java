/*
 * Receives the payment result WeChat sends back, turns it into one of three notices to the
 * PayListenerUtils listeners, and closes itself. Each intent, the first or a later one, goes
 * through handle, which lets the WeChat API parse it and call onResp.
 */
package solnono.bdy.guangzhou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import solnono.bdy.guangzhou.pay.PayListenerUtils;

/**
 * WeChat hands the answer of a payment to this screen; it passes it on to PayListenerUtils and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent matches the one being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) {
            // An intent the WeChat API cannot read gets no callback, so the screen closes here
            // instead.
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayListenerUtils listeners = PayListenerUtils.getInstance(getApplicationContext());
            // Success and user cancel map to their own notices, and any other code counts as an
            // error; responses of other types send no notice but still close the screen.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listeners.notifySuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listeners.notifyCancel();
            } else {
                listeners.notifyError();
            }
        }
        finish();
    }
}
