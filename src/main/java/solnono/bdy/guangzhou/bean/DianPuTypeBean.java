/*
 * Gson target whose "data" object has shop_name, banner_image, an int is_cang and two item lists,
 * remlist and tjlist, whose elements have the same five fields. Only TjlistBean implements the
 * adapter library's MultiItemEntity, so tjlist elements can go straight into that library's
 * multi-type adapters, which call getItemType for each item. itemType reads 0 until setItemType is
 * called, unless the JSON carries that key.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class DianPuTypeBean extends Base {

    /**
     * Maps the JSON key "data" onto dataX.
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
         * Stays null when absent, and no fallback text is applied here.
         */
        private String shop_name;
        private String banner_image;
        /**
         * An int, not a boolean; setIs_cang allows updating it on the parsed object.
         */
        private int is_cang;
        /**
         * remlist and tjlist use distinct classes even though they share five fields, and only
         * tjlist elements carry an itemType.
         */
        private List<RemlistBean> remlist;
        private List<TjlistBean> tjlist;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getBanner_image() {
            return banner_image;
        }

        public void setBanner_image(String banner_image) {
            this.banner_image = banner_image;
        }

        public int getIs_cang() {
            return is_cang;
        }

        public void setIs_cang(int is_cang) {
            this.is_cang = is_cang;
        }

        public List<RemlistBean> getRemlist() {
            return remlist;
        }

        public void setRemlist(List<RemlistBean> remlist) {
            this.remlist = remlist;
        }

        public List<TjlistBean> getTjlist() {
            return tjlist;
        }

        public void setTjlist(List<TjlistBean> tjlist) {
            this.tjlist = tjlist;
        }

        /**
         * selling_price and market_price arrive as text and are neither parsed nor compared here.
         */
        public static class RemlistBean {

            private int id;
            private String image;
            private String name;
            private String selling_price;
            private String market_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public void setSelling_price(String selling_price) {
                this.selling_price = selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }
        }

        /**
         * Implementing MultiItemEntity is what lets these elements be passed to the library's
         * multi-type adapters, which read getItemType for each item.
         */
        public static class TjlistBean implements MultiItemEntity {

            private int id;
            private String image;
            private String name;
            private String selling_price;
            private String market_price;
            /**
             * Defaults to 0 after parsing unless the JSON has an itemType key. Callers mark an
             * element with setItemType, e.g. 1 for one registered layout and 2 for another.
             */
            private int itemType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public void setSelling_price(String selling_price) {
                this.selling_price = selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            /**
             * Returns the stored itemType as is; no default other than Java's 0 is applied.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
