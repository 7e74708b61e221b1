/*
 * Holds a Gson-parsed reply whose "data" object has a list of records, each with state, state_val,
 * tx_money and ctime as strings. Fields have getters only, so their values come from
 * deserialization and other code can read them but not replace them.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class TiXIanBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String state;
            private String state_val;
            /**
             * Kept as text, not a number, so any sum or comparison needs parsing first.
             */
            private String tx_money;
            private String ctime;

            public String getState() {
                return state;
            }

            public String getState_val() {
                return state_val;
            }

            public String getTx_money() {
                return tx_money;
            }

            public String getCtime() {
                return ctime;
            }

        }
    }
}
