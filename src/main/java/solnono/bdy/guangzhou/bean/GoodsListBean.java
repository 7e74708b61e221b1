/*
 * Models a response whose "data" object carries a "goods" array of entries, each with an int
 * goods_id and four strings. Every level has setters, so code can build or edit instances as well
 * as read parsed ones.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class GoodsListBean extends Base {

    /**
     * The JSON key "data" maps onto dataX; it is null when that key is absent.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        /**
         * The JSON key here is "goods", not "list". GoodsBean has the same five fields as
         * GroupBuyListBean.ListBean, but the two are distinct types and cannot be assigned to each
         * other.
         */
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private int goods_id;
            private String logo;
            private String title;
            /**
             * money and product_price are Strings, so arithmetic or comparison needs parsing
             * first, and a malformed value only fails at that point.
             */
            private String money;
            private String product_price;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }
        }
    }
}
