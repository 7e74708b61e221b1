/*
 * Models a reply whose "data" object has a single list object, not an array, which is read into a
 * ListBean with name, headimg, sex, birthday, area and phone. The outer getters return the nested
 * objects themselves, so a setter call on ListBean changes the instance that every holder of this
 * bean sees.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import solnono.bdy.guangzhou.base.request.Base;

public class UserInfoBean extends Base {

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
         * Despite the name this is one ListBean, so the JSON value under list must be an object.
         * An array there makes Gson fail to parse.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            private String headimg;
            /**
             * An int read straight from the reply, left at 0 when the key is absent.
             */
            private int sex;
            /**
             * Text as sent, not a date type, so any date handling must parse it.
             */
            private String birthday;
            private String area;
            private String phone;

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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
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
        }
    }
}
