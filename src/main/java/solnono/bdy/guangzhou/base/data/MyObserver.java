package solnono.bdy.guangzhou.base.data;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import solnono.bdy.guangzhou.base.request.Base;

/**
 * Hands one server reply to its view: a reply with result 1 goes to success, any other reply and
 * any failure to error. The view shows its loading dialog while the request runs.
 */
public class MyObserver<T extends Base> implements Observer<T> {

    private final BaseView<T> mView;
    private final int mTag;

    public MyObserver(BaseView<T> view, int tag) {
        mView = view;
        mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Opens the loading dialog as soon as the request is subscribed.
        mView.loding(d);
    }

    @Override
    public void onNext(T t) {
        // Merged replies never complete, so the dialog is closed here rather than in onComplete.
        mView.finishLoding();
        // Any other result goes to error, including 0 when the reply lacks "result", since Gson
        // leaves the int at 0.
        if (t.getResult() == 1) {
            mView.success(mTag, t);
        } else {
            mView.error(t, mTag);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable e) {
        mView.finishLoding();
        // A failure yields a fresh Base with only a message set; its result stays 0.
        Base base = new Base();
        base.setMsg("网络连接失败，请稍后重试");
        // The view gets a plain Base even when T is a reply bean. An implementation typed on a
        // subclass fails with ClassCastException here.
        mView.error((T) base, mTag);
    }

    @Override
    public void onComplete() {
    }
}
