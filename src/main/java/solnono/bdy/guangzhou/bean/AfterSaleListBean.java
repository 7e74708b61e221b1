/*
 * Maps an after-sale list reply: Gson fills Base's result and msg and puts the JSON object under
 * data into dataX, whose list holds entries that each carry a goodslist. A key missing from the
 * JSON leaves an int at 0 and an object or list at null, so getList and getGoodslist need a null
 * check before iterating.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class AfterSaleListBean extends Base {

    /**
     * Base.getData finds this field by the name dataX through reflection, so renaming it makes
     * getData return null.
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

            private int id;
            private int state;
            private String state_val;
            private String shop_name;
            /**
             * Kept as the text the server sent; any arithmetic on money or selling_price needs a
             * parse first.
             */
            private String money;
            private List<GoodslistBean> goodslist;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public String getState_val() {
                return state_val;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getMoney() {
                return money;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public static class GoodslistBean {

                private String image;
                private String name;
                private String num;
                private String sku_val;
                private String selling_price;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public String getSku_val() {
                    return sku_val;
                }

                public String getSelling_price() {
                    return selling_price;
                }            }
        }
    }
}
