/*
 * Gson target for a response whose "data" holds a list of entries. Each entry has id, z_id and
 * type as ints and name, ctime and state as strings. There are no setters, so entries can't be
 * changed after parsing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class CommunityMessageBean extends Base {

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
            private int z_id;
            /**
             * type is an int while state is a String, so they must be compared against different
             * kinds of constants.
             */
            private int type;
            private String name;
            private String ctime;
            private String state;

            public int getId() {
                return id;
            }

            public int getZ_id() {
                return z_id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getCtime() {
                return ctime;
            }

            public String getState() {
                return state;
            }
        }
    }
}
