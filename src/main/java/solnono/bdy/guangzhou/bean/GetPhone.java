/*
 * Holds the "data" object of a response as two strings, phone and wx, which callers read through
 * getters after Gson fills the fields.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class GetPhone extends Base {

    /**
     * The JSON key "data" lands in dataX.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        private String phone;
        private String wx;

        public String getPhone() {
            return phone;
        }

        public String getWx() {
            return wx;
        }
    }
}
