/*
 * Holds a logistics reply as Gson reads it: a courier name and code, the list of tracking steps
 * and the goods sent. Its shape matches the answer LogisticsTest writes for app/Door/wuliu.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class NowAddressBean extends Base {

    /**
     * Gson reads the JSON key data into dataX; a reply without that key leaves dataX null.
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

        private String express_name;
        private String express_code;
        /**
         * Tracking steps in the order the reply gives them; null when the reply has no list key.
         */
        private List<RemarkBean> list;
        private List<GoodsBean> goods;

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_code() {
            return express_code;
        }

        public void setExpress_code(String express_code) {
            this.express_code = express_code;
        }

        public List<RemarkBean> getList() {
            return list;
        }

        public void setList(List<RemarkBean> list) {
            this.list = list;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One tracking step with its day, yue, time and remark strings as the server sends them.
         * Any key the server leaves out stays null.
         */
        public static class RemarkBean {

            private String day;
            private String yue;
            private String time;
            private String remark;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getYue() {
                return yue;
            }

            public void setYue(String yue) {
                this.yue = yue;
            }

            /**
             * time has no setter: Gson fills the field directly by reflection. A step without a
             * time key returns null here, as the second step in LogisticsTest's answer does.
             */
            public String getTime() {
                return time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * One item sent, with its name and image strings; an empty image string is kept as it is.
         */
        public static class GoodsBean {

            private String name;
            private String image;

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
        }
    }
}
