/*
 * Maps a reply whose "data" object has a user object and an order object, each a single nested
 * object, into UserBean and OrderBean. UserBean mixes strings and int values, and OrderBean holds
 * five int counters. Every level has setters, so the same objects can be built or changed in code
 * after Gson fills them.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class WoDeBean extends Base {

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
         * Null when the reply has no user key, because getUser() does not create a default.
         */
        private UserBean user;
        /**
         * Likewise null if order is missing, so reading a count needs a null check first.
         */
        private OrderBean order;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public static class UserBean {

            /**
             * An int, and an absent id key leaves it at 0, which looks the same as an id of 0.
             */
            private int id;
            private String name;
            private String headimg;
            private String phone;
            /**
             * Kept as text, as is brokerage, so sums or comparisons need parsing first.
             */
            private String balance;
            private String brokerage;
            private String part;
            /**
             * int values that are 0 when absent, and is_shop below follows the same rule.
             */
            private int is_vip;
            private int is_shop;
            /**
             * Plain text as sent, neither checked nor parsed here.
             */
            private String dp_url;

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

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public void setBrokerage(String brokerage) {
                this.brokerage = brokerage;
            }

            public String getPart() {
                return part;
            }

            public void setPart(String part) {
                this.part = part;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getIs_shop() {
                return is_shop;
            }

            public void setIs_shop(int is_shop) {
                this.is_shop = is_shop;
            }

            public String getDp_url() {
                return dp_url;
            }

            public void setDp_url(String dp_url) {
                this.dp_url = dp_url;
            }
        }

        /**
         * Holds five counters, each an int filled from the key of the same name. Any key the reply
         * leaves out reads as 0 rather than null.
         */
        public static class OrderBean {

            private int dfk_count;
            private int dfh_count;
            private int dsh_count;
            private int dpj_count;
            /**
             * A count of 0 can mean either a real zero or a missing key, and this class gives no
             * way to tell them apart.
             */
            private int ssz_count;

            public int getDfk_count() {
                return dfk_count;
            }

            public void setDfk_count(int dfk_count) {
                this.dfk_count = dfk_count;
            }

            public int getDfh_count() {
                return dfh_count;
            }

            public void setDfh_count(int dfh_count) {
                this.dfh_count = dfh_count;
            }

            public int getDsh_count() {
                return dsh_count;
            }

            public void setDsh_count(int dsh_count) {
                this.dsh_count = dsh_count;
            }

            public int getDpj_count() {
                return dpj_count;
            }

            public void setDpj_count(int dpj_count) {
                this.dpj_count = dpj_count;
            }

            public int getSsz_count() {
                return ssz_count;
            }

            public void setSsz_count(int ssz_count) {
                this.ssz_count = ssz_count;
            }
        }
    }
}
