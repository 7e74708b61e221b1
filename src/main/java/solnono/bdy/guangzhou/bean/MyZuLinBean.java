/*
 * Read-only Gson model for a list of entries under data.list. Each entry pairs int codes (id,
 * type, state, lease_id) with text fields, among them state_val alongside state, two image fields,
 * price, diqu, people, phone and three time strings. No setters exist; Gson fills the private
 * fields by reflection and callers use only the getters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class MyZuLinBean extends Base {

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

            private int id;
            private int type;
            /**
             * state is the int form and state_val a separate string; nothing here keeps the two in
             * step, and both come straight from the JSON.
             */
            private int state;
            private String state_val;
            /**
             * lease_id is its own int field next to id; a missing key yields 0.
             */
            private int lease_id;
            private String name;
            private String image;
            private String one_img;
            private String price;
            private String diqu;
            private String people;
            private String phone;
            private String ctime;
            private String factory_time;
            /**
             * ctime, factory_time and use_time are raw strings, not parsed dates.
             */
            private String use_time;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getState() {
                return state;
            }

            public String getState_val() {
                return state_val;
            }

            public int getLease_id() {
                return lease_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getOne_img() {
                return one_img;
            }

            public String getPrice() {
                return price;
            }

            public String getDiqu() {
                return diqu;
            }

            public String getPeople() {
                return people;
            }

            public String getPhone() {
                return phone;
            }

            public String getCtime() {
                return ctime;
            }

            public String getFactory_time() {
                return factory_time;
            }

            public String getUse_time() {
                return use_time;
            }
        }
    }
}
