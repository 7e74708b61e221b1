/*
 * Maps a detail reply whose "data" object holds one record under the key "list". The record's nine
 * fields have getters only, so Gson alone writes them. state is an int and the other eight are
 * strings.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class RefundDeliteBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * Despite its name this is one object, not a list: the JSON value under "list" must be an
         * object, and Gson stops with a parse error if it finds an array here.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A missing state reads as 0.
             */
            private int state;
            private String state_val;
            private String ctime;
            private String money;
            private String tk_time;
            private String jh_adress;
            private String refuse;
            private String cli_fang;
            private String apply_val;

            public int getState() {
                return state;
            }

            public String getState_val() {
                return state_val;
            }

            public String getCtime() {
                return ctime;
            }

            public String getMoney() {
                return money;
            }

            public String getTk_time() {
                return tk_time;
            }

            public String getJh_adress() {
                return jh_adress;
            }

            public String getRefuse() {
                return refuse;
            }

            public String getCli_fang() {
                return cli_fang;
            }

            public String getApply_val() {
                return apply_val;
            }        }
    }
}
