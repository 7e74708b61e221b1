/*
 * Parses a "data" object carrying three lists, "banner", "cate" and "list", each into its own
 * nested type, with setters at every level. Banner entries have an image, an int type and a url;
 * cate entries have an id and a name; list entries have an id, name, image and two price strings.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class JiXiePeiJIanBean2 extends Base {

    /**
     * The JSON key "data" is read into dataX; if it is missing, dataX is null.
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
         * Each of the three lists is null, not empty, when its key is absent, so each one needs
         * its own null check.
         */
        private List<BannerBean> banner;
        private List<CateBean> cate;
        private List<ListBean> list;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class BannerBean {

            private String image;
            /**
             * type is an int that defaults to 0 when missing, so a banner without a type reads as
             * type 0.
             */
            private int type;
            private String url;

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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Same shape as JiXiePeiJIanBean.DataBean.CateBean but a separate type, so turning one
         * into the other means copying the id and name.
         */
        public static class CateBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ListBean {

            /**
             * id defaults to 0 when absent.
             */
            private int id;
            private String name;
            private String image;
            /**
             * Both prices are Strings and must be parsed to compare. As text,
             * "99.00".compareTo("120.00") is positive because '9' sorts after '1', which gives the
             * wrong numeric order.
             */
            private String selling_price;
            private String market_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
    }
}
