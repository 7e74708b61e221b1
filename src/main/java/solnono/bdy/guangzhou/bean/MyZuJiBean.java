/*
 * Read-only Gson model: data.list holds entries with an int id and goods_id, plus goods_type,
 * image, name, selling_price and market_price as strings. Prices stay as text, so any comparison
 * or sum needs parsing first.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class MyZuJiBean extends Base {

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
             * id and goods_id are separate ints; a missing key for either reads as 0.
             */
            private int id;
            private int goods_id;
            private String goods_type;
            private String image;
            private String name;
            /**
             * Both prices are strings; compare them numerically only after parsing, since "10"
             * sorts before "9" as text.
             */
            private String selling_price;
            private String market_price;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }

        }
    }
}
