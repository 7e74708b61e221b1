/*
 * Maps a reply whose "data" object holds a banner list and a list of rows. The banner rows reuse
 * PeiJianShopBean.DataBean.BannerBean, so both replies read the same image and type fields and a
 * change there affects this parser too. Each ListBean row carries an id, name, image,
 * integral_price and ydh_count, all with setters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class RedeemBean extends Base {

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
         * Null when the JSON has no banner key; Gson does not create an empty list on its own.
         */
        private List<PeiJianShopBean.DataBean.BannerBean> banner;
        private List<ListBean> list;

        public List<PeiJianShopBean.DataBean.BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<PeiJianShopBean.DataBean.BannerBean> banner) {
            this.banner = banner;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A missing id reads as 0, which a caller cannot tell apart from a real id of 0.
             */
            private int id;
            private String name;
            private String image;
            /**
             * integral_price is a string while ydh_count is an int, so only the count can be used
             * in arithmetic without parsing; a missing ydh_count reads as 0.
             */
            private String integral_price;
            private int ydh_count;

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

            public String getIntegral_price() {
                return integral_price;
            }

            public void setIntegral_price(String integral_price) {
                this.integral_price = integral_price;
            }

            public int getYdh_count() {
                return ydh_count;
            }

            public void setYdh_count(int ydh_count) {
                this.ydh_count = ydh_count;
            }
        }
    }
}
