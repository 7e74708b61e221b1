/*
 * Maps a payment reply in which the "data" object holds wx_list, a nested object of seven strings,
 * and alipay_list, a single string. Gson fills the tree by reflection from DataBean down to
 * WxListBean. The getters hand each value to callers unchanged, and the setters let code build the
 * same shape by hand.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class OrderPayResultBean extends Base {

    /**
     * The annotation binds the JSON key "data" to dataX, so the Java field can be renamed freely
     * while the key stays fixed.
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
         * An object in the JSON, unlike alipay_list below, which has to arrive as a plain string
         * value for Gson to accept it.
         */
        private WxListBean wx_list;
        private String alipay_list;

        public WxListBean getWx_list() {
            return wx_list;
        }

        public void setWx_list(WxListBean wx_list) {
            this.wx_list = wx_list;
        }

        public String getAlipay_list() {
            return alipay_list;
        }

        public void setAlipay_list(String alipay_list) {
            this.alipay_list = alipay_list;
        }

        public static class WxListBean {

            /**
             * All seven fields are strings and are returned as parsed, so the values reach the
             * caller in the form the server sent them.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * "package" is a Java keyword and cannot name a field, so the annotation maps that
             * JSON key onto packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * As a String field, timestamp also accepts a JSON number, which Gson reads in as its
             * text.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
