/*
 * Maps a reply whose data.list holds entries, each with its own zi_list of CommunityBean rows that
 * carry just user_name and center. Only fabulous and is_fabulous have setters, so those two can be
 * changed on the parsed object without another reply.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class AllCommendBean extends Base {

    /**
     * Must keep the name dataX: Base.getData reads the field by that name through reflection and
     * returns null otherwise.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String user_name;
            private String user_image;
            private String center;
            private String ctime;
            private int fabulous;
            /**
             * An int, so the JSON value has to be a number; Gson throws on true or false here.
             */
            private int is_fabulous;
            /**
             * Null when the reply has no zi_list key, and empty when it sends an empty array.
             */
            private List<CommunityBean> zi_list;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_image() {
                return user_image;
            }

            public String getCenter() {
                return center;
            }

            public String getCtime() {
                return ctime;
            }

            public int getFabulous() {
                return fabulous;
            }

            public void setFabulous(int fabulous) {
                this.fabulous = fabulous;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public void setIs_fabulous(int is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public List<CommunityBean> getZi_list() {
                return zi_list;
            }

            public static class CommunityBean {

                private String user_name;
                private String center;

                public String getUser_name() {
                    return user_name;
                }

                public String getCenter() {
                    return center;
                }
            }
        }
    }
}
