/*
 * Parses the "data" object of a response into two lists: "banner" entries with one image string,
 * and "tj_list" entries with seven string fields. DataBean also declares ForumBean, CategoryBean,
 * BusinessBean and AccessoryBean, which have getters only. Gson can still fill such classes
 * because it writes fields directly instead of calling setters. All nested classes are static, so
 * they can be created without an enclosing DataBean instance.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class HomeBean extends Base {

    /**
     * The JSON key "data" is read into dataX; a missing key leaves it null.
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
         * Each array element becomes a BannerBean. A missing "banner" key leaves the field null
         * rather than an empty list, so loops over it need a null check.
         */
        private List<BannerBean> banner;
        private List<TjListBean> tj_list;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<TjListBean> getTj_list() {
            return tj_list;
        }

        public void setTj_list(List<TjListBean> tj_list) {
            this.tj_list = tj_list;
        }

        /**
         * Five String fields with getters only; their values can come from parsing alone, since
         * nothing in this class assigns them.
         */
        public static class ForumBean {

            private String name;
            private String image;
            private String ctime;
            private String user_name;
            private String user_image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getCtime() {
                return ctime;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_image() {
                return user_image;
            }
        }

        public static class BannerBean {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Every field here is a String, including price and people, so numeric use needs parsing,
         * and a missing key yields null.
         */
        public static class TjListBean {

            private String name;
            private String image;
            private String area;
            private String phone;
            private String people;
            private String company;
            private String price;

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

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * CategoryBean, BusinessBean and AccessoryBean share the same id, name and image shape but
         * are separate types, so a list of one cannot be assigned to a list of another.
         */
        public static class CategoryBean {

            /**
             * id falls back to 0 when the key is absent.
             */
            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Same fields as CategoryBean; a change to one class does not carry over to the others.
         */
        public static class BusinessBean {

            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Again the id, name and image shape, as its own type with getters only.
         */
        public static class AccessoryBean {

            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
