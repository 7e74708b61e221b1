/*
 * Maps a search reply in which the "data" object holds a list of shops. Each shop has an int
 * shop_id, title, brief, image and a list of goods whose rows carry only a logo string. Gson
 * builds this tree by reflection, and every level has setters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class SearchShopBean extends Base {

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
         * Rows keep the order of the JSON array.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * shop_id is a primitive, so a missing key leaves 0.
             */
            private int shop_id;
            private String title;
            private String brief;
            private String image;
            /**
             * Null when absent; each goods element fills only logo, and Gson skips any other key
             * in it.
             */
            private List<GoodsBean> goods;

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Nested three levels deep, so code outside refers to it as
             * SearchShopBean.DataBean.ListBean.GoodsBean.
             */
            public static class GoodsBean {

                private String logo;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }
        }
    }
}
