/*
 * Read-only Gson model: data carries a top-level number string and a list of entries, each with
 * money, ctime, its own number and an int is_jia. With no setters, only Gson's reflective field
 * writes fill it.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class MyCiShuBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        private String number;
        private List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String money;
            private String ctime;
            private String number;
            /**
             * Parsed as an int, so a missing key reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int is_jia;

            public String getMoney() {
                return money;
            }

            public String getCtime() {
                return ctime;
            }

            public String getNumber() {
                return number;
            }

            public int getIs_jia() {
                return is_jia;
            }

        }
    }
}
