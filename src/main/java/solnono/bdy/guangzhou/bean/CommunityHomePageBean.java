/*
 * Gson target whose "data" object pairs one UserBean with a list of ListBean items. The UserBean
 * is a record of id, name, headimg and several int counters. Every nested field has only a getter,
 * so its value is fixed once Gson fills it. Missing keys leave objects and lists null and ints 0.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class CommunityHomePageBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * Null when the response has no "user" object. It is independent of list, which may be
         * null or filled on its own.
         */
        private UserBean user;
        private List<ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * All counters are ints that default to 0, and is_gz is stored as an int, not a boolean.
         */
        public static class UserBean {

            private int id;
            private String name;
            private String headimg;
            private int gz_count;
            private int fans_count;
            private int cang_count;
            private int all_fabulous;
            private int is_gz;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public int getGz_count() {
                return gz_count;
            }

            public int getFans_count() {
                return fans_count;
            }

            public int getCang_count() {
                return cang_count;
            }

            public int getAll_fabulous() {
                return all_fabulous;
            }

            public int getIs_gz() {
                return is_gz;
            }
        }

        /**
         * ctime stays a String, so any date handling happens in callers.
         */
        public static class ListBean {

            private int id;
            private String name;
            private String image;
            private String ctime;
            private String user_name;
            private String user_image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getCtime() {
                return ctime;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_image() {
                return user_image;
            }
        }
    }
}
