/*
 * Reads a reply whose "data" object holds a list array, where each ListBean has five strings:
 * number, money, scale, fen_money and state_val. With getters only, these values are set by Gson
 * and read elsewhere.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class YongJInDeliteBean extends Base {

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

            private String number;
            /**
             * money, scale and fen_money are all text, so deriving one from the others needs
             * parsing, and nothing here does that.
             */
            private String money;
            private String scale;
            private String fen_money;
            private String state_val;

            public String getNumber() {
                return number;
            }

            public String getMoney() {
                return money;
            }

            public String getScale() {
                return scale;
            }

            public String getFen_money() {
                return fen_money;
            }

            public String getState_val() {
                return state_val;
            }

        }
    }
}
