/*
 * Maps a cart reply: the "data" object holds lsit, a list of shop groups, and each group has a
 * shop_name, a check flag and its own list of item rows. Each item carries an id, name, image,
 * is_sku with sku_val, num, selling_price, count and a check2 flag. Gson fills the tree by
 * reflection, and every field has a setter, so screen code can change the flags and numbers
 * afterward.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ShopCarBean extends Base {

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
         * The key is spelled "lsit" and must match the JSON exactly; renaming the field without
         * adding a SerializedName annotation would leave it null after parsing.
         */
        private List<LsitBean> lsit;

        public List<LsitBean> getLsit() {
            return lsit;
        }

        public void setLsit(List<LsitBean> lsit) {
            this.lsit = lsit;
        }

        public static class LsitBean {

            private String shop_name;
            /**
             * A group-level flag, separate from each item's check2; nothing in this class keeps
             * the two in step, so code that ticks a group has to update its items itself.
             */
            private boolean check;
            private List<ListBean> list;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private int id;
                private String name;
                private String image;
                /**
                 * is_sku is an int, not a boolean, so Gson reads a JSON number here; sku_val is
                 * text and null when absent.
                 */
                private int is_sku;
                private String sku_val;
                /**
                 * num and count are both ints that read as 0 when absent; this class does not
                 * relate the two.
                 */
                private int num;
                /**
                 * A string, so totals across the cart need parsing: "12.50" and "3.00" add up to
                 * 15.50 only after conversion, while joining the strings gives "12.503.00".
                 */
                private String selling_price;
                private int count;
                private boolean check2;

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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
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

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public boolean isCheck2() {
                    return check2;
                }

                public void setCheck2(boolean check2) {
                    this.check2 = check2;
                }
            }
        }
    }
}
