package solnono.bdy.guangzhou.base.data;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import solnono.bdy.guangzhou.base.request.Base;

/**
 * Hands one server reply to its view: a reply with result 1 goes to success, any other reply and
 * any failure to error. The loading dialog is shown while the request runs.
 */
public class MyObserver implements Observer<Base> {

    private final BaseView mView;
    private final int mRequestCode;

    public MyObserver(BaseView view, int requestCode) {
        mView = view;
        mRequestCode = requestCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mView.showLoading();
    }

    @Override
    public void onNext(Base base) {
        // Merged replies never complete, so the dialog is closed here rather than in onComplete.
        mView.dismissLoading();
        if (base.getResult() == 1) {
            mView.success(mRequestCode, base);
        } else {
            mView.error(base, mRequestCode);
        }
    }

    @Override
    public void onError(Throwable e) {
        mView.dismissLoading();
        Base base = new Base();
        base.setMsg("网络连接失败，请稍后重试");
        mView.error(base, mRequestCode);
    }

    @Override
    public void onComplete() {
    }
}
