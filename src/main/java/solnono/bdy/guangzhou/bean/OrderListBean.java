/*
 * Gson model for a list of orders: data.list is an array of entries, each with an int id, state,
 * num and type, string amounts, shop_name and a goodslist of items. The item type matches
 * OrderDeliteBean's GoodslistBean field for field yet is a distinct class, so items cannot be
 * passed between the two without copying. Only the item class implements Serializable.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class OrderListBean extends Base {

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
         * A JSON array is required here, unlike the single object under "list" in OrderDeliteBean;
         * the wrong shape makes Gson fail the parse.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is an int; an absent key gives 0.
             */
            private int id;
            /**
             * state and state_val arrive separately, and nothing here keeps them consistent.
             */
            private int state;
            private String state_val;
            /**
             * num on the order is read from the JSON and is not derived from goodslist or the
             * items' num values, so the two may disagree.
             */
            private int num;
            private int type;
            private String integral_amount;
            /**
             * The money fields are strings, so sums need parsing, and == compares references
             * rather than values, so use equals.
             */
            private String actual_amount;
            private String mail_price;
            /**
             * shop_name is a plain string on each order and is null when the key is absent.
             */
            private String shop_name;
            /**
             * A missing key yields null and an empty array an empty list, so loop only after a
             * null check.
             */
            private List<GoodslistBean> goodslist;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getState_val() {
                return state_val;
            }

            public void setState_val(String state_val) {
                this.state_val = state_val;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getIntegral_amount() {
                return integral_amount;
            }

            public void setIntegral_amount(String integral_amount) {
                this.integral_amount = integral_amount;
            }

            public String getActual_amount() {
                return actual_amount;
            }

            public void setActual_amount(String actual_amount) {
                this.actual_amount = actual_amount;
            }

            public String getMail_price() {
                return mail_price;
            }

            public void setMail_price(String mail_price) {
                this.mail_price = mail_price;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public void setGoodslist(List<GoodslistBean> goodslist) {
                this.goodslist = goodslist;
            }

            /**
             * Serializable lets one item be written with Java serialization on its own; all its
             * fields are ints or Strings, so none blocks that.
             */
            public static class GoodslistBean implements Serializable {

                private int goods_id;
                private String name;
                private String image;
                private String sku_val;
                /**
                 * Each item has its own int type, read independently of the order's type.
                 */
                private int type;
                /**
                 * num is an int; an absent key means 0.
                 */
                private int num;
                private String selling_price;
                /**
                 * integral_price is a String here, while OrderDataBean's goods bean declares it as
                 * an int.
                 */
                private String integral_price;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getSku_val() {
                    return sku_val;
                }

                public void setSku_val(String sku_val) {
                    this.sku_val = sku_val;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getSelling_price() {
                    return selling_price;
                }

                public void setSelling_price(String selling_price) {
                    this.selling_price = selling_price;
                }

                public String getIntegral_price() {
                    return integral_price;
                }

                public void setIntegral_price(String integral_price) {
                    this.integral_price = integral_price;
                }
            }
        }
    }
}
