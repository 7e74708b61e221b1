/*
 * Maps a reply whose "data" object holds four lists: banner, cate, jplist and cnlist. Gson fills
 * the nested classes by reflection. DataBean, CateBean, JplistBean and CnlistBean have getters
 * only, so only Gson writes their fields, while BannerBean also has setters and is reused by
 * RedeemBean.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class PeiJianShopBean extends Base {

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
         * Each list is null, not empty, when its key is absent from the JSON, so callers must
         * guard before iterating.
         */
        private List<BannerBean> banner;
        private List<CateBean> cate;
        private List<JplistBean> jplist;
        private List<CnlistBean> cnlist;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public List<JplistBean> getJplist() {
            return jplist;
        }

        public List<CnlistBean> getCnlist() {
            return cnlist;
        }

        /**
         * Also the banner row type of RedeemBean's reply, so changing a field here changes what
         * both replies read.
         */
        public static class BannerBean {

            private String image;
            /**
             * Read as an int; a missing key leaves 0.
             */
            private int type;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class CateBean {

            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * JplistBean and CnlistBean declare the same five fields but are separate types, so code
         * written for rows of one list does not accept rows of the other.
         */
        public static class JplistBean {

            private int id;
            private String image;
            private String name;
            /**
             * Prices arrive as strings, so any comparison or sum has to parse selling_price and
             * market_price first.
             */
            private String selling_price;
            private String market_price;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }
        }

        public static class CnlistBean {

            private int id;
            private String image;
            private String name;
            private String selling_price;
            private String market_price;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }
        }
    }
}
