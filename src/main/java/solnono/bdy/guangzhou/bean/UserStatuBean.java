/*
 * Maps a reply whose "data" object contains one list object into a ListBean that carries an int
 * grade and three strings: val, zb_kf_qq and kthy_image. The nesting mirrors the JSON, so reaching
 * grade takes getDataX().getList().getGrade(), and each step can return null when its key is
 * missing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class UserStatuBean extends Base {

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
         * One object, not an array, so a JSON array under list would fail parsing.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Remains 0 when the reply leaves grade out.
             */
            private int grade;
            private String val;
            private String zb_kf_qq;
            private String kthy_image;

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getZb_kf_qq() {
                return zb_kf_qq;
            }

            public void setZb_kf_qq(String zb_kf_qq) {
                this.zb_kf_qq = zb_kf_qq;
            }

            public String getKthy_image() {
                return kthy_image;
            }

            public void setKthy_image(String kthy_image) {
                this.kthy_image = kthy_image;
            }
        }
    }
}
