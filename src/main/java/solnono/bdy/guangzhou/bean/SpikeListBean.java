/*
 * Maps a list response parsed by Gson: data fills dataX, a DataBean whose list holds ListBean
 * rows. Each row has int id and qg_num, plus strings for image, name, selling_price, market_price
 * and yig. Callers read getDataX().getList(), which is null when the key is absent; rows keep
 * their JSON order.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class SpikeListBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String image;
            private String name;
            /**
             * Both prices are strings kept exactly as sent; compared as text, "9.00" sorts after
             * "10.00", so parse them before comparing.
             */
            private String selling_price;
            private String market_price;
            /**
             * qg_num is an int and reads as 0 when absent, while yig is a String, so a numeric
             * value there is stored in its text form.
             */
            private int qg_num;
            private String yig;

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

            public int getQg_num() {
                return qg_num;
            }

            public void setQg_num(int qg_num) {
                this.qg_num = qg_num;
            }

            public String getYig() {
                return yig;
            }

            public void setYig(String yig) {
                this.yig = yig;
            }
        }
    }
}
