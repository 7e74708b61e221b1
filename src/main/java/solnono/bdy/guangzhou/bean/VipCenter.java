/*
 * Maps a reply whose "data" object has a user object plus member and member_wen arrays into
 * DataBean, UserBean, MemberBean and MemberWenBean. Gson fills each nested class from the matching
 * JSON object or array element, keyed by field name. Every list is kept by reference, so updates
 * made through a getter's list are seen by all holders of the bean.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class VipCenter extends Base {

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
         * One object, not an array, and null when the reply has no user key.
         */
        private UserBean user;
        /**
         * Element order follows the JSON array, so index i here matches position i in the reply.
         */
        private List<MemberBean> member;
        private List<MemberWenBean> member_wen;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        public List<MemberWenBean> getMember_wen() {
            return member_wen;
        }

        public void setMember_wen(List<MemberWenBean> member_wen) {
            this.member_wen = member_wen;
        }

        public static class UserBean {

            private String name;
            private String headimg;
            /**
             * Kept as text, so any arithmetic on it needs parsing first, and a null or empty value
             * must be handled.
             */
            private String balance;
            /**
             * An int read directly. It is 0 when the key is absent, which looks the same as an
             * explicit 0 in the reply.
             */
            private int is_member;
            /**
             * Follows the same default rule: a missing is_guo key reads as 0.
             */
            private int is_guo;
            /**
             * Text as sent, not converted to any date or time type.
             */
            private String end_ber_time;
            private String member_code;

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

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public int getIs_member() {
                return is_member;
            }

            public void setIs_member(int is_member) {
                this.is_member = is_member;
            }

            public int getIs_guo() {
                return is_guo;
            }

            public void setIs_guo(int is_guo) {
                this.is_guo = is_guo;
            }

            public String getEnd_ber_time() {
                return end_ber_time;
            }

            public void setEnd_ber_time(String end_ber_time) {
                this.end_ber_time = end_ber_time;
            }

            public String getMember_code() {
                return member_code;
            }

            public void setMember_code(String member_code) {
                this.member_code = member_code;
            }
        }

        public static class MemberBean {

            private int id;
            private String name;
            /**
             * price and yuanjia are both strings, so comparing or subtracting them requires
             * parsing each to a number first.
             */
            private String price;
            private String yuanjia;
            private boolean select;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getYuanjia() {
                return yuanjia;
            }

            public void setYuanjia(String yuanjia) {
                this.yuanjia = yuanjia;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * One element of member_wen, holding five strings from the keys image, wen, da, da_hong
         * and putong_da.
         */
        public static class MemberWenBean {

            private String image;
            private String wen;
            private String da;
            private String da_hong;
            private String putong_da;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getWen() {
                return wen;
            }

            public void setWen(String wen) {
                this.wen = wen;
            }

            public String getDa() {
                return da;
            }

            public void setDa(String da) {
                this.da = da;
            }

            public String getDa_hong() {
                return da_hong;
            }

            public void setDa_hong(String da_hong) {
                this.da_hong = da_hong;
            }

            public String getPutong_da() {
                return putong_da;
            }

            public void setPutong_da(String putong_da) {
                this.putong_da = putong_da;
            }
        }
    }
}
