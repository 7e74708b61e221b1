/*
 * Maps a JSON response whose "data" object holds a "list" array into typed entries. Gson writes
 * the private fields directly by reflection, so these getter-only classes can be parsed without
 * setters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class FinanceBean extends Base {

    /**
     * Gson reads the JSON key "data" into dataX even though the Java names differ. If the key is
     * absent, the field stays null.
     */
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

            private String type_val;
            /**
             * Declared as int, so an absent key reads as 0.
             */
            private int is_jia;
            private String bmoney;
            private String ctime;

            public String getType_val() {
                return type_val;
            }

            public int getIs_jia() {
                return is_jia;
            }

            public String getBmoney() {
                return bmoney;
            }

            public String getCtime() {
                return ctime;
            }

        }
    }
}
