/*
 * Gson model for an order summary: data.list is one object holding address fields, a count_money
 * total and shop_list. Each shop entry has its own totals, coupon and delivery strings, remarks
 * and a goods_list of items with name, image, price, quantity and SKU data. Full getters and
 * setters let code build or edit the tree after parsing. No method here computes or checks any
 * total; every amount is the string the JSON carried.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class OrderDataBean extends Base {

    /**
     * Key "data" maps here; when it is absent, getDataX() returns null and every deeper getter
     * call on it throws NullPointerException.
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
         * A single object despite the name, so JSON "list" must be an object; an array there makes
         * Gson fail the parse.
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
             * address_id is a String here, so a numeric JSON id such as 12 arrives as "12".
             */
            private String address_id;
            private String username;
            private String phone;
            private String address;
            /**
             * count_money is text; summing or comparing it requires parsing, and nothing checks it
             * against the shop totals below.
             */
            private String count_money;
            /**
             * An empty JSON array gives an empty list, while a missing key gives null, so
             * iterating shop_list needs a null check.
             */
            private List<ShopListBean> shop_list;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCount_money() {
                return count_money;
            }

            public void setCount_money(String count_money) {
                this.count_money = count_money;
            }

            public List<ShopListBean> getShop_list() {
                return shop_list;
            }

            public void setShop_list(List<ShopListBean> shop_list) {
                this.shop_list = shop_list;
            }

            /**
             * One instance per element of shop_list, in the order of the JSON array.
             */
            public static class ShopListBean {

                private String shop_id;
                private String shop_name;
                /**
                 * shop_goods_count is an int read from the JSON; nothing here keeps it equal to
                 * goods_list.size().
                 */
                private int shop_goods_count;
                /**
                 * The per-shop amounts, coupon_id, couponmoney, shop_mail_price and peisong, are
                 * all strings; a missing key leaves each null rather than "0".
                 */
                private String shop_count_money;
                private String coupon_id;
                private String couponmoney;
                private String shop_mail_price;
                private String peisong;
                /**
                 * goods_id on the shop entry is an int, separate from the items in goods_list,
                 * which carry no id field of their own.
                 */
                private int goods_id;
                /**
                 * Like every field here, remarks has a setter; if the bean is later serialized
                 * with Gson, the value is written under the key remarks.
                 */
                private String remarks;
                /**
                 * The same null-versus-empty rule as for shop_list applies to goods_list.
                 */
                private List<GoodsListBean> goods_list;

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public int getShop_goods_count() {
                    return shop_goods_count;
                }

                public void setShop_goods_count(int shop_goods_count) {
                    this.shop_goods_count = shop_goods_count;
                }

                public String getShop_count_money() {
                    return shop_count_money;
                }

                public void setShop_count_money(String shop_count_money) {
                    this.shop_count_money = shop_count_money;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public String getCouponmoney() {
                    return couponmoney;
                }

                public void setCouponmoney(String couponmoney) {
                    this.couponmoney = couponmoney;
                }

                public String getShop_mail_price() {
                    return shop_mail_price;
                }

                public void setShop_mail_price(String shop_mail_price) {
                    this.shop_mail_price = shop_mail_price;
                }

                public String getPeisong() {
                    return peisong;
                }

                public void setPeisong(String peisong) {
                    this.peisong = peisong;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public List<GoodsListBean> getGoods_list() {
                    return goods_list;
                }

                public void setGoods_list(List<GoodsListBean> goods_list) {
                    this.goods_list = goods_list;
                }

                /**
                 * One goods line inside a shop entry.
                 */
                public static class GoodsListBean {

                    private String name;
                    private String image;
                    private String selling_price;
                    /**
                     * integral_price is an int here, whereas the goods beans in OrderDeliteBean
                     * and OrderListBean hold integral_price as a String, so values cannot be
                     * copied across without conversion.
                     */
                    private int integral_price;
                    /**
                     * num is an int; an absent key yields 0.
                     */
                    private int num;
                    /**
                     * is_sku is a plain int and sku_val a separate string; nothing here ties one
                     * to the other.
                     */
                    private int is_sku;
                    private String sku_val;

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

                    public String getSelling_price() {
                        return selling_price;
                    }

                    public void setSelling_price(String selling_price) {
                        this.selling_price = selling_price;
                    }

                    public int getIntegral_price() {
                        return integral_price;
                    }

                    public void setIntegral_price(int integral_price) {
                        this.integral_price = integral_price;
                    }

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public int getIs_sku() {
                        return is_sku;
                    }

                    public void setIs_sku(int is_sku) {
                        this.is_sku = is_sku;
                    }

                    public String getSku_val() {
                        return sku_val;
                    }

                    public void setSku_val(String sku_val) {
                        this.sku_val = sku_val;
                    }
                }
            }
        }
    }
}
