/*
 * Parses a response whose "data" object carries a "list" of entries, each with three int fields
 * and two strings; Gson fills the fields directly.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class GenjinBean extends Base {

    /**
     * The JSON key "data" maps onto dataX; it stays null when that key is missing.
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

            /**
             * id, en_id and type fall back to 0 when their keys are absent, so a real 0 cannot be
             * told apart from a missing value.
             */
            private int id;
            private int en_id;
            private int type;
            private String name;
            private String ctime;

            public int getId() {
                return id;
            }

            public int getEn_id() {
                return en_id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
