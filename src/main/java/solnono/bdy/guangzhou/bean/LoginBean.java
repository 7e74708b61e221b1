/*
 * Gson model for a login reply: the JSON "data" object becomes a DataBean holding two strings,
 * token and is_phone, next to whatever Base itself maps.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class LoginBean extends Base {

    /**
     * Binds the JSON key "data" to this field; a missing or null key leaves dataX null.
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

        private String token;
        private String is_phone;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }
    }
}
