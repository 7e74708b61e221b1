/*
 * Parses a "data" object whose "list" key holds one object with four string fields: kf_qq, kf_wx,
 * kf_image and kf_time. Both levels have setters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import solnono.bdy.guangzhou.base.request.Base;

public class LianXiBean extends Base {

    /**
     * Gson maps the JSON key "data" onto dataX.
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
         * A single ListBean, so the JSON "list" must be an object. An array there makes Gson throw
         * a JsonSyntaxException rather than parse.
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
             * Each of the four strings is null when its key is absent, so display code must allow
             * for a missing value.
             */
            private String kf_qq;
            private String kf_wx;
            private String kf_image;
            private String kf_time;

            public String getKf_qq() {
                return kf_qq;
            }

            public void setKf_qq(String kf_qq) {
                this.kf_qq = kf_qq;
            }

            public String getKf_wx() {
                return kf_wx;
            }

            public void setKf_wx(String kf_wx) {
                this.kf_wx = kf_wx;
            }

            public String getKf_image() {
                return kf_image;
            }

            public void setKf_image(String kf_image) {
                this.kf_image = kf_image;
            }

            public String getKf_time() {
                return kf_time;
            }

            public void setKf_time(String kf_time) {
                this.kf_time = kf_time;
            }
        }
    }
}
