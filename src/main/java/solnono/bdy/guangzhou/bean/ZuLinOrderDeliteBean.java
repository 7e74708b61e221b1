/*
 * Parses a reply whose "data" object holds one list object with ten fields: nine strings plus an
 * image list of strings. Getters only, so the values are set by Gson and are read-only to other
 * code.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ZuLinOrderDeliteBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * A single object, not an array. getList() is null if the key is absent, so callers must
         * check before reading fields.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String state_val;
            private String name;
            private String one_img;
            /**
             * Elements keep the JSON array order, and the returned list is the bean's own, not a
             * copy.
             */
            private List<String> image;
            /**
             * Text as sent, with no numeric conversion.
             */
            private String price;
            private String diqu;
            private String people;
            private String phone;
            private String describe;
            private String ctime;

            public String getState_val() {
                return state_val;
            }

            public String getName() {
                return name;
            }

            public String getOne_img() {
                return one_img;
            }

            public List<String> getImage() {
                return image;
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

            public String getDescribe() {
                return describe;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
