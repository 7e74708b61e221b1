/*
 * Gson model of one server reply: the fields inherited from Base plus a "data" object that holds a
 * single listing with name, one_img, price and diqu strings, read back through getters only.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class ZuLinSaleBean extends Base {

    /**
     * Gson fills this from the reply's "data" key and leaves it null when that key is missing or
     * null.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String one_img;
            private String price;
            private String diqu;

            public String getName() {
                return name;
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
        }
    }
}
