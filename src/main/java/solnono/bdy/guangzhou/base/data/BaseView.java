package solnono.bdy.guangzhou.base.data;

import solnono.bdy.guangzhou.base.request.Base;

/**
 * A screen that takes server replies. requestCode is the number the screen passed to CommonApi,
 * so one screen can tell its requests apart.
 */
public interface BaseView {

    void success(int requestCode, Base base);

    void error(Base base, int requestCode);

    void showLoading();

    void dismissLoading();
}
