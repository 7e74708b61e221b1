/*
 * Read-only Gson model for a list response: data.list is an array of entries, each with an int id
 * and string fields such as state_val, name, people, phone, diqu, describe and ctime. No setters
 * exist, so instances are filled only by Gson's reflection and read through the getters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class MyXuQiuOrderBean extends Base {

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
             * An absent id deserializes to 0, so 0 cannot be told apart from a missing id.
             */
            private int id;
            private String state_val;
            private String name;
            private String people;
            private String phone;
            private String diqu;
            private String describe;
            /**
             * ctime is kept as the raw string from the JSON; nothing here parses it.
             */
            private String ctime;

            public int getId() {
                return id;
            }

            public String getState_val() {
                return state_val;
            }

            public String getName() {
                return name;
            }

            public String getPeople() {
                return people;
            }

            public String getPhone() {
                return phone;
            }

            public String getDiqu() {
                return diqu;
            }

            public String getDescribe() {
                return describe;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
