/*
 * Pairs a GroupBuyBannerBean and a GroupBuyListBean in one Base object through setters. Neither
 * field carries a JSON name mapping, and both stay null until set.
 */
package solnono.bdy.guangzhou.bean;

import solnono.bdy.guangzhou.base.request.Base;

public class GroupAndBannerBean extends Base {

    private GroupBuyBannerBean bannerBean;
    private GroupBuyListBean listBean;

    public GroupBuyBannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(GroupBuyBannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public GroupBuyListBean getListBean() {
        return listBean;
    }

    public void setListBean(GroupBuyListBean listBean) {
        this.listBean = listBean;
    }
}
