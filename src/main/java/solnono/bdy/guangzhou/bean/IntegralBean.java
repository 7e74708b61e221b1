/*
 * Parses a "data" object holding an integral string and a "list" of entries with four string
 * fields; every accessor is a getter.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class IntegralBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * Kept as a String, so callers must parse it before doing arithmetic.
         */
        private String integral;
        private List<ListBean> list;

        public String getIntegral() {
            return integral;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String type_val;
            private String ctime;
            /**
             * is_jia is a String here but an int in FinanceBean.ListBean. A check written as
             * getIs_jia() == 1 there must become "1".equals(getIs_jia()) here.
             */
            private String is_jia;
            private String bpart;

            public String getType_val() {
                return type_val;
            }

            public String getCtime() {
                return ctime;
            }

            public String getIs_jia() {
                return is_jia;
            }

            public String getBpart() {
                return bpart;
            }

        }
    }
}
