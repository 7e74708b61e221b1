/*
 * Wraps a file download callback with a modal progress dialog, shown when the request starts and
 * dismissed when it finishes, while subclasses supply the result handling.
 */
package solnono.bdy.guangzhou.widget;

import android.app.Activity;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.base.Request;

import java.io.File;

public abstract class FileDiialogCallback extends FileCallback {


    private CustomProgressDialog dialog;

    public FileDiialogCallback(Activity activity, String message) {
        dialog = new CustomProgressDialog(activity, message);
        // Outside taps cannot dismiss the dialog while the download runs.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
