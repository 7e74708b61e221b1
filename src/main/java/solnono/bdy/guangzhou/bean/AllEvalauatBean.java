/*
 * Maps a reply whose data.list holds entries with an id, user name and image, a float xing, ctime,
 * center and a list of image strings. Every level has setters as well as getters, so the same
 * objects can be built or changed in code as well as filled by Gson.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class AllEvalauatBean extends Base {

    /**
     * Base.getData reaches this field by the name dataX through reflection.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list itself, so later changes to that list show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String user_image;
            private String user_name;
            /**
             * A float, so a value such as 4.5 keeps its fraction; a missing key leaves 0.0.
             */
            private float xing;
            private String ctime;
            private String center;
            /**
             * Null when the key is absent, so check it before reading its size.
             */
            private List<String> image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUser_image() {
                return user_image;
            }

            public void setUser_image(String user_image) {
                this.user_image = user_image;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public float getXing() {
                return xing;
            }

            public void setXing(float xing) {
                this.xing = xing;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }
    }
}
