/*
 * Gson model with getters and setters: data.list is an array of entries carrying id, image, name,
 * a float xing, service, qiqu and juli. Gson writes the fields directly, so the setters matter
 * only to code that builds or edits entries by hand.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class NearbyWeiXiuBean extends Base {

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
         * Declared as a List, so the JSON "list" value must be an array; an object there makes
         * Gson fail the whole parse.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String image;
            private String name;
            /**
             * xing is a float; a missing key gives 0.0f, and a JSON number such as 4.5 is stored
             * as 4.5f.
             */
            private float xing;
            private String service;
            private String qiqu;
            /**
             * juli is kept as the string exactly as sent, so sorting by it needs parsing first.
             */
            private String juli;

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

            public String getQiqu() {
                return qiqu;
            }

            public void setQiqu(String qiqu) {
                this.qiqu = qiqu;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }
        }
    }
}
