/*
 * Maps a list reply whose "data" object holds an array of rows. Each row has an int id and ten
 * string fields, all with setters, and Gson creates one row object per JSON element. The row is
 * narrower than SaleDeliteBean's record and has image where the detail record has logo and banner.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class SaleListBean extends Base {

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
         * Null when the JSON has no list key, so callers must guard or substitute an empty list
         * before use.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each parsed row is its own instance, so a setter call changes one row without touching
         * the others.
         */
        public static class ListBean {

            /**
             * id is the only primitive here; a missing value reads as 0, which cannot be told
             * apart from a real 0.
             */
            private int id;
            private String image;
            private String name;
            private String phone;
            private String people;
            private String company;
            /**
             * juli is a string as well, so the same text ordering as for price applies if rows are
             * compared by it.
             */
            private String juli;
            private String diqu;
            /**
             * price, factory_time and use_time are strings, so any sort or range filter on them
             * needs parsing first; comparing the strings directly puts "100" before "20".
             */
            private String price;
            private String factory_time;
            private String use_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getDiqu() {
                return diqu;
            }

            public void setDiqu(String diqu) {
                this.diqu = diqu;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getFactory_time() {
                return factory_time;
            }

            public void setFactory_time(String factory_time) {
                this.factory_time = factory_time;
            }

            public String getUse_time() {
                return use_time;
            }

            public void setUse_time(String use_time) {
                this.use_time = use_time;
            }
        }
    }
}
