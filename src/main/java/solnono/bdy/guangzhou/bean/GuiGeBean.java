/*
 * Parses a "data" object whose "list" key is a single object, not an array, holding an id, a stock
 * count, and a value and a price kept as strings.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class GuiGeBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        /**
         * Declared as one ListBean, so the JSON "list" must be an object. An array there makes
         * Gson throw a JsonSyntaxException instead of parsing.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * sku_stock is an int that defaults to 0 when absent, so a missing stock reads the
             * same as zero stock.
             */
            private int sku_stock;
            private String sku_val;
            /**
             * The price stays a String and needs parsing before any arithmetic.
             */
            private String sku_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSku_stock() {
                return sku_stock;
            }

            public void setSku_stock(int sku_stock) {
                this.sku_stock = sku_stock;
            }

            public String getSku_val() {
                return sku_val;
            }

            public void setSku_val(String sku_val) {
                this.sku_val = sku_val;
            }

            public String getSku_price() {
                return sku_price;
            }

            public void setSku_price(String sku_price) {
                this.sku_price = sku_price;
            }
        }
    }
}
