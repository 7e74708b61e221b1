/*
 * Holds a parsed reply whose "data" object carries two strings, order_on and order_amount; Gson
 * fills them by reflection, and any fields Base declares come from the same JSON object.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import solnono.bdy.guangzhou.base.request.Base;

public class OrderNoBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private String order_on;
        /**
         * Kept as text, so a caller doing arithmetic on order_amount has to parse it first; a
         * missing key leaves it null.
         */
        private String order_amount;

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
    }
}
