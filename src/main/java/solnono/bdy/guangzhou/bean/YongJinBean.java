/*
 * Parses a reply whose "data" object carries a brokerage string and a list array. Each ListBean
 * element has an int id and the strings name, count and brokerage, exposed through getters only.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class YongJinBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * Distinct from the brokerage in each ListBean, because this one is read from the data
         * object's own brokerage key.
         */
        private String brokerage;
        private List<ListBean> list;

        public String getBrokerage() {
            return brokerage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String count;
            private String brokerage;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCount() {
                return count;
            }

            public String getBrokerage() {
                return brokerage;
            }

        }
    }
}
