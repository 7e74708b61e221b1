package solnono.bdy.guangzhou.base.data;

import io.reactivex.disposables.Disposable;

/**
 * A screen that takes server replies. The tag is the number the screen passed to CommonApi,
 * so one screen can tell its requests apart.
 */
public interface BaseView<T> {

    /**
     * Called when the request is subscribed, with its Disposable.
     */
    void loding(Disposable d);

    void finishLoding();

    void success(int tag, T t);

    void empty();

    void error(T t);

    /**
     * Gets the tag of the request that failed.
     */
    void error(T t, int tag);
}
