/*
 * Pairs a ToDayHotSaleBean and a ToDayOfferBean in one Base subclass. Without @SerializedName,
 * Gson would read them from the keys hotSaleBean and offerBean, and either one stays null until
 * set.
 */
package solnono.bdy.guangzhou.bean;

import solnono.bdy.guangzhou.base.request.Base;

public class ShopToDayBean extends Base {

    private ToDayHotSaleBean hotSaleBean;
    private ToDayOfferBean offerBean;

    public ToDayHotSaleBean getHotSaleBean() {
        return hotSaleBean;
    }

    public void setHotSaleBean(ToDayHotSaleBean hotSaleBean) {
        this.hotSaleBean = hotSaleBean;
    }

    public ToDayOfferBean getOfferBean() {
        return offerBean;
    }

    public void setOfferBean(ToDayOfferBean offerBean) {
        this.offerBean = offerBean;
    }
}
