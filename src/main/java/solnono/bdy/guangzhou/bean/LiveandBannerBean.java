/*
 * Pairs a LiveBannerBean and a LiveListBean in one Base object through setters. Neither field has
 * a JSON name mapping, and both stay null until set.
 */
package solnono.bdy.guangzhou.bean;

import solnono.bdy.guangzhou.base.request.Base;

public class LiveandBannerBean extends Base {

    private LiveBannerBean bannerBean;
    private LiveListBean listBean;

    public LiveBannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(LiveBannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public LiveListBean getListBean() {
        return listBean;
    }

    public void setListBean(LiveListBean listBean) {
        this.listBean = listBean;
    }
}
