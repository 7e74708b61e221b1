/*
 * Gson model for one order's details: data.list is a single object with an int state plus
 * state_val, contact fields, amounts, times, pay info, an int type, a long end_time and goodslist
 * items. Amounts and most times are strings as sent, while end_time is a long, so only end_time
 * can be used in arithmetic directly. Only the innermost GoodslistBean implements Serializable, so
 * items can go through Java serialization on their own, but the enclosing beans cannot.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class OrderDeliteBean extends Base {

    /**
     * Key "data" is mapped to this field; a missing value leaves it null, and chained getters then
     * throw NullPointerException.
     */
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
         * One object, not an array: a JSON array under "list" makes Gson fail the parse.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * state and state_val are independent fields; nothing here derives one from the other.
             */
            private int state;
            private String state_val;
            private String people;
            /**
             * uphone is a string, so leading zeros or a plus sign in a phone number survive
             * parsing.
             */
            private String uphone;
            private String detailed;
            private String mail_price;
            private String number;
            private String ctime;
            /**
             * actual_amount, goods_amount, integral_amount, reduce_amount and mail_price are all
             * strings, and no code here checks that they add up.
             */
            private String actual_amount;
            /**
             * pay_time is a string while end_time is a long; the two are not stored in a common
             * form.
             */
            private String pay_time;
            /**
             * pay_type is text, not an int code, so comparisons must use equals rather than ==.
             */
            private String pay_type;
            /**
             * type is an int on the order, while each goods item has its own int type; the two are
             * read separately.
             */
            private int type;
            private String integral_amount;
            private String goods_amount;
            /**
             * end_time is a long, so values beyond the int range, such as 5000000000, fit; a
             * missing key gives 0L.
             */
            private long end_time;
            private String reduce_amount;
            /**
             * A missing key gives null; an empty array gives an empty list.
             */
            private List<GoodslistBean> goodslist;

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

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getUphone() {
                return uphone;
            }

            public void setUphone(String uphone) {
                this.uphone = uphone;
            }

            public String getDetailed() {
                return detailed;
            }

            public void setDetailed(String detailed) {
                this.detailed = detailed;
            }

            public String getMail_price() {
                return mail_price;
            }

            public void setMail_price(String mail_price) {
                this.mail_price = mail_price;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getActual_amount() {
                return actual_amount;
            }

            public void setActual_amount(String actual_amount) {
                this.actual_amount = actual_amount;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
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

            public String getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(String goods_amount) {
                this.goods_amount = goods_amount;
            }

            /**
             * Returns the raw value; no conversion or time-zone handling takes place.
             */
            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public String getReduce_amount() {
                return reduce_amount;
            }

            public void setReduce_amount(String reduce_amount) {
                this.reduce_amount = reduce_amount;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public void setGoodslist(List<GoodslistBean> goodslist) {
                this.goodslist = goodslist;
            }

            /**
             * Serializable lets each item go through Java serialization alone; its fields are only
             * ints and Strings, which are themselves serializable, so no field blocks it.
             */
            public static class GoodslistBean implements Serializable {

                /**
                 * goods_id is an int and defaults to 0 when the key is absent.
                 */
                private int goods_id;
                private String name;
                private String image;
                private String sku_val;
                private int type;
                private int num;
                private String selling_price;
                /**
                 * integral_price is a String here, unlike the int field of the same name in
                 * OrderDataBean's goods bean.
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
