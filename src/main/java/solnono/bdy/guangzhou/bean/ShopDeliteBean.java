/*
 * Maps an item detail response parsed by Gson: data fills dataX, whose list field holds a single
 * ListBean object rather than an array. That ListBean carries the item's scalar fields plus four
 * collections: evaluate entries typed with AllEvalauatBean's nested ListBean, AttributeBean
 * key/value pairs, CouponBean entries, and SkuListBean groups that each own ValListBean choices.
 * Readers go through getDataX().getList() and then into those lists. A key missing from the JSON
 * leaves its reference null or its number 0.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ShopDeliteBean extends Base {

    /**
     * Binds the JSON key data to dataX; all other fields bind under their own names, so renaming a
     * field changes which key it reads.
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
         * Typed as one ListBean, so the JSON under list must be an object; if it arrives as an
         * array, Gson throws JsonSyntaxException instead of parsing.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Every setter in this tree only stores its argument, with no check and no copy, so a list
         * passed in stays shared with the caller.
         */
        public static class ListBean {

            private int id;
            private int type;
            private String name;
            /**
             * banner is a list of plain strings, kept in the order they appear in the JSON array.
             */
            private List<String> banner;
            /**
             * kf_phone is a String, so leading zeros or a plus sign in the value survive parsing.
             */
            private String kf_phone;
            /**
             * stock, is_cang, is_sku, y_time and shop_id are ints. A quoted number such as "3"
             * still parses to 3, but a value with a fractional part such as 3.5, or a non-numeric
             * string, makes Gson throw.
             */
            private int stock;
            private int is_cang;
            private int is_sku;
            private int y_time;
            private int shop_id;
            /**
             * selling_price through use_integral are Strings, so the text from the JSON is kept as
             * sent. A JSON number here is turned into its string form, and a caller that needs to
             * compare or add these values must parse them first.
             */
            private String selling_price;
            private String market_price;
            private String integral_price;
            private String mail_price;
            private String integral;
            private String coupon_val;
            private String get_integral;
            private String use_integral;
            private String details;
            private String upgrade;
            private String packing;
            /**
             * evaluate_count is parsed on its own, and nothing here ties it to the size of
             * evaluate, so the two can differ.
             */
            private int evaluate_count;
            /**
             * Elements reuse the nested ListBean type declared in AllEvalauatBean, so changing
             * that type also changes how this key is parsed.
             */
            private List<AllEvalauatBean.DataBean.ListBean> evaluate;
            private List<AttributeBean> attribute;
            private List<CouponBean> coupon;
            /**
             * sku_list is null when the key is absent; the int is_sku above is a separate field,
             * and nothing here checks it against this list.
             */
            private List<SkuListBean> sku_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getBanner() {
                return banner;
            }

            public void setBanner(List<String> banner) {
                this.banner = banner;
            }

            public String getKf_phone() {
                return kf_phone;
            }

            public void setKf_phone(String kf_phone) {
                this.kf_phone = kf_phone;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getIs_cang() {
                return is_cang;
            }

            public void setIs_cang(int is_cang) {
                this.is_cang = is_cang;
            }

            public int getIs_sku() {
                return is_sku;
            }

            public void setIs_sku(int is_sku) {
                this.is_sku = is_sku;
            }

            public int getY_time() {
                return y_time;
            }

            public void setY_time(int y_time) {
                this.y_time = y_time;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public void setSelling_price(String selling_price) {
                this.selling_price = selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getIntegral_price() {
                return integral_price;
            }

            public void setIntegral_price(String integral_price) {
                this.integral_price = integral_price;
            }

            public String getMail_price() {
                return mail_price;
            }

            public void setMail_price(String mail_price) {
                this.mail_price = mail_price;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getCoupon_val() {
                return coupon_val;
            }

            public void setCoupon_val(String coupon_val) {
                this.coupon_val = coupon_val;
            }

            public String getGet_integral() {
                return get_integral;
            }

            public void setGet_integral(String get_integral) {
                this.get_integral = get_integral;
            }

            public String getUse_integral() {
                return use_integral;
            }

            public void setUse_integral(String use_integral) {
                this.use_integral = use_integral;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getUpgrade() {
                return upgrade;
            }

            public void setUpgrade(String upgrade) {
                this.upgrade = upgrade;
            }

            public String getPacking() {
                return packing;
            }

            public void setPacking(String packing) {
                this.packing = packing;
            }

            public int getEvaluate_count() {
                return evaluate_count;
            }

            public void setEvaluate_count(int evaluate_count) {
                this.evaluate_count = evaluate_count;
            }

            public List<AllEvalauatBean.DataBean.ListBean> getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(List<AllEvalauatBean.DataBean.ListBean> evaluate) {
                this.evaluate = evaluate;
            }

            public List<AttributeBean> getAttribute() {
                return attribute;
            }

            public void setAttribute(List<AttributeBean> attribute) {
                this.attribute = attribute;
            }

            public List<CouponBean> getCoupon() {
                return coupon;
            }

            public void setCoupon(List<CouponBean> coupon) {
                this.coupon = coupon;
            }

            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            public void setSku_list(List<SkuListBean> sku_list) {
                this.sku_list = sku_list;
            }

            /**
             * One attribute entry, held as an att_key and att_val pair of strings; the list keeps
             * the JSON order and does not merge entries that share a key.
             */
            public static class AttributeBean {

                private String att_key;
                private String att_val;

                public String getAtt_key() {
                    return att_key;
                }

                public void setAtt_key(String att_key) {
                    this.att_key = att_key;
                }

                public String getAtt_val() {
                    return att_val;
                }

                public void setAtt_val(String att_val) {
                    this.att_val = att_val;
                }
            }

            /**
             * One coupon entry. id, type and is_lq are ints that fall back to 0 when absent, while
             * money, remarks, s_time and e_time stay as the raw text from the JSON.
             */
            public static class CouponBean {

                private int id;
                private int type;
                private String money;
                private String remarks;
                private String s_time;
                private String e_time;
                private int is_lq;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getS_time() {
                    return s_time;
                }

                public void setS_time(String s_time) {
                    this.s_time = s_time;
                }

                public String getE_time() {
                    return e_time;
                }

                public void setE_time(String e_time) {
                    this.e_time = e_time;
                }

                public int getIs_lq() {
                    return is_lq;
                }

                public void setIs_lq(int is_lq) {
                    this.is_lq = is_lq;
                }
            }

            /**
             * A named group whose val_list holds its choices, each ValListBean carrying an int id
             * and a name; groups and choices both keep their JSON order.
             */
            public static class SkuListBean {

                private String name;
                private List<ValListBean> val_list;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ValListBean> getVal_list() {
                    return val_list;
                }

                public void setVal_list(List<ValListBean> val_list) {
                    this.val_list = val_list;
                }

                /**
                 * id is an int that defaults to 0 when the JSON leaves it out, so from this field
                 * alone an entry with id 0 cannot be told apart from one missing its id.
                 */
                public static class ValListBean {

                    private int id;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
