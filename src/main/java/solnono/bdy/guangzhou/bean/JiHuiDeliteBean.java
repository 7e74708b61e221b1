/*
 * Parses a "data" object whose "list" key is one object describing a single record. It holds shop
 * and type strings, money, goods_name as a list of strings, a long end_time and several th_ and
 * pt_ strings. Only end_time has a setter, so it is the one value callers can change after
 * parsing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class JiHuiDeliteBean extends Base {

    /**
     * The JSON key "data" lands in dataX.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * Declared as a single ListBean, so the JSON "list" must be an object; an array there
         * makes Gson throw a JsonSyntaxException.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String shop_name;
            private String sh_type;
            private String money;
            private String apply_val;
            /**
             * goods_name is a JSON array of strings; it stays null when the key is absent.
             */
            private List<String> goods_name;
            /**
             * Seconds left to send the goods back.
             */
            private long end_time;
            private String number;
            private String ctime;
            private String th_address;
            private String th_people;
            private String th_phone;
            private String pt_liuyan;

            public String getShop_name() {
                return shop_name;
            }

            public String getSh_type() {
                return sh_type;
            }

            public String getMoney() {
                return money;
            }

            public String getApply_val() {
                return apply_val;
            }

            public List<String> getGoods_name() {
                return goods_name;
            }

            /**
             * A long holds values beyond the int range; an absent key gives 0.
             */
            public long getEnd_time() {
                return end_time;
            }

            /**
             * After a call, getEnd_time returns the value set here, and the parsed value is no
             * longer kept.
             */
            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public String getNumber() {
                return number;
            }

            public String getCtime() {
                return ctime;
            }

            public String getTh_address() {
                return th_address;
            }

            public String getTh_people() {
                return th_people;
            }

            public String getTh_phone() {
                return th_phone;
            }

            public String getPt_liuyan() {
                return pt_liuyan;
            }        }
    }
}
