/*
 * Gson target for a list of entries under "data". Setters exist on the wrapper, on DataBean and on
 * every ListBean field except goods_id, so these objects can also be built or changed by hand.
 * Nearly all entry fields are Strings, including id and money.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class CouponBean extends Base {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is a String here, unlike the int ids in the other beans, so compare with equals
             * rather than ==.
             */
            private String id;
            /**
             * money is kept as text, so arithmetic needs parsing by the caller, e.g. "10.50" into
             * a BigDecimal.
             */
            private String money;
            private String name;
            private String remarks;
            private String type;
            /**
             * s_time and e_time are unparsed strings, and this class does no ordering or range
             * check between them.
             */
            private String s_time;
            private String e_time;
            private String state;
            /**
             * The only int field and the only one without a setter; it reads 0 when the JSON lacks
             * goods_id.
             */
            private int goods_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getS_time() {
                return s_time;
            }

            public void setS_time(String s_time) {
                this.s_time = s_time;
            }

            public String getE_time() {
                return e_time;
            }

            public void setE_time(String e_time) {
                this.e_time = e_time;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getGoods_id() {
                return goods_id;
            }
        }
    }
}
