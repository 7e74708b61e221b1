/*
 * Maps a detail reply whose "data" object holds one record under "list". The record carries
 * eighteen fields: twelve strings, two string lists, one float and three ints. Gson fills them by
 * reflection, and every field has a setter, so the record can also be built or edited in code.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class SaleDeliteBean extends Base {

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
         * A single object despite the key name, so the JSON value under "list" must be an object
         * for Gson to parse it.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Other beans in this package also nest a class named ListBean, so code outside refers to
         * this one as SaleDeliteBean.DataBean.ListBean.
         */
        public static class ListBean {

            /**
             * id, appraise_count and is_cang are primitives, so a key missing from the JSON leaves
             * 0 rather than null.
             */
            private int id;
            private String name;
            private String logo;
            /**
             * A list of plain strings; null when absent, so check it before iterating.
             */
            private List<String> banner;
            /**
             * A float, so a fractional JSON value such as 4.5 survives parsing; an int field would
             * make Gson fail on that value.
             */
            private float xingxing;
            private int appraise_count;
            /**
             * Kept as text, as in SaleListBean.ListBean, so it reaches the screen exactly as the
             * server formatted it.
             */
            private String price;
            private String people;
            /**
             * diqu and juli are strings and are returned as received, with no unit or number
             * handling.
             */
            private String diqu;
            private String juli;
            private String phone;
            private String company;
            private String factory_time;
            private String use_time;
            private String describe;
            /**
             * A second string list, parsed and guarded the same way as banner.
             */
            private List<String> images;
            private int is_cang;
            /**
             * kf_phone is read from its own key, apart from phone, so each is null unless its own
             * key is present.
             */
            private String kf_phone;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public List<String> getBanner() {
                return banner;
            }

            public void setBanner(List<String> banner) {
                this.banner = banner;
            }

            /**
             * Returned as parsed, with no rounding.
             */
            public float getXingxing() {
                return xingxing;
            }

            public void setXingxing(float xingxing) {
                this.xingxing = xingxing;
            }

            public int getAppraise_count() {
                return appraise_count;
            }

            public void setAppraise_count(int appraise_count) {
                this.appraise_count = appraise_count;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getDiqu() {
                return diqu;
            }

            public void setDiqu(String diqu) {
                this.diqu = diqu;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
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

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getIs_cang() {
                return is_cang;
            }

            /**
             * Setting is_cang only changes this in-memory copy; nothing in this class sends it
             * anywhere.
             */
            public void setIs_cang(int is_cang) {
                this.is_cang = is_cang;
            }

            public String getKf_phone() {
                return kf_phone;
            }

            public void setKf_phone(String kf_phone) {
                this.kf_phone = kf_phone;
            }
        }
    }
}
