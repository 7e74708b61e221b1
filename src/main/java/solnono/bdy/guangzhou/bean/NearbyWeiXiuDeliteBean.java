/*
 * Gson model for a single-entry reply: unlike NearbyWeiXiuBean, data.list here is one object, not
 * an array. The entry repeats that bean's id, name, image, xing, service, qiqu and juli and adds
 * brand, address, phone and describe. Every field has a getter and setter, but Gson writes the
 * fields directly.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class NearbyWeiXiuDeliteBean extends Base {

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
         * Typed as ListBean, not List, so the JSON "list" value must be an object; an array there
         * makes Gson throw and the whole reply fails to parse. A null or absent value makes
         * getList() return null.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * This is a separate type from NearbyWeiXiuBean.DataBean.ListBean despite the shared
         * fields, so an entry of one cannot be passed where the other is expected without copying.
         */
        public static class ListBean {

            private int id;
            private String name;
            private String image;
            /**
             * A missing xing reads as 0.0f.
             */
            private float xing;
            private String service;
            private String brand;
            private String qiqu;
            private String address;
            private String juli;
            private String phone;
            /**
             * Like the other strings, describe is null when the key is absent, so callers
             * displaying it need a fallback.
             */
            private String describe;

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

            public float getXing() {
                return xing;
            }

            public void setXing(float xing) {
                this.xing = xing;
            }

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getQiqu() {
                return qiqu;
            }

            public void setQiqu(String qiqu) {
                this.qiqu = qiqu;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
