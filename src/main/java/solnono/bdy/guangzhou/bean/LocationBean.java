/*
 * Parses a "data" object with an "address" array. Each entry holds an int id, people and phone
 * strings, and an address split into province, city, area and detailed strings. Setters exist at
 * both levels, so entries can be edited or built in code.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class LocationBean extends Base {

    /**
     * Gson maps the JSON key "data" onto dataX; it is null when the key is missing.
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
         * A missing "address" key leaves this null, while an empty JSON array yields an empty
         * list, so callers must handle both.
         */
        private List<AddressBean> address;

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public static class AddressBean {
            /**
             * id defaults to 0 when absent.
             */
            private int id;
            private String people;
            private String phone;
            /**
             * The address parts are kept separately and must be joined by the caller.
             * Concatenating getProvince() + getCity() when the city is null gives text ending in
             * "null", because string concatenation turns a null String into "null".
             */
            private String province;
            private String city;
            private String area;
            /**
             * detailed is the last of the four address parts and is null when absent.
             */
            private String detailed;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getDetailed() {
                return detailed;
            }

            public void setDetailed(String detailed) {
                this.detailed = detailed;
            }
        }
    }
}
