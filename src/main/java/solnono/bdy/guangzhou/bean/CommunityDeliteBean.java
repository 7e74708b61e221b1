/*
 * Gson target for a single item's detail: "data" holds one ListBean object, not a list, even
 * though the field is named list. That object has text fields, int counters, int is_* fields, a
 * banner list of image strings and a discuss_list of Evaluation entries. Among the item's own
 * fields only share has a setter, and in Evaluation only fabulous and is_fabulous do, so these are
 * the only values callers can change after parsing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class CommunityDeliteBean extends Base {

    /**
     * Maps the JSON key "data" onto dataX.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * A single object: if the response carries a JSON array under "list", Gson fails with a
         * JsonSyntaxException instead of filling it.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id and uid are separate ints that both default to 0 when absent, so 0 can't be told
             * apart from a missing value.
             */
            private int id;
            private int uid;
            private String name;
            private String center;
            private String ctime;
            private String user_name;
            private String user_image;
            private String juli;
            /**
             * Counters are held as int, and a missing key reads as 0.
             */
            private int fabulous;
            private int discuss;
            private int cang_count;
            /**
             * share is the only counter with a setter, so it can be changed on this object after
             * parsing.
             */
            private int share;
            /**
             * The is_* fields are plain ints, and this class gives their values no meaning beyond
             * storing what the JSON carries.
             */
            private int is_gz;
            private int is_cang;
            private int is_fabulous;
            private int is_contact;
            /**
             * Image references as plain strings; null if the key is absent.
             */
            private List<String> banner;
            /**
             * Element type comes from this declaration. The field is null rather than empty when
             * the key is omitted.
             */
            private List<Evaluation> discuss_list;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getCenter() {
                return center;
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

            public String getJuli() {
                return juli;
            }

            public int getFabulous() {
                return fabulous;
            }

            public int getDiscuss() {
                return discuss;
            }

            public int getCang_count() {
                return cang_count;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public int getIs_gz() {
                return is_gz;
            }

            public int getIs_cang() {
                return is_cang;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public int getIs_contact() {
                return is_contact;
            }

            public List<String> getBanner() {
                return banner;
            }

            public List<Evaluation> getDiscuss_list() {
                return discuss_list;
            }

            /**
             * Element of discuss_list. fabulous and is_fabulous each have a setter, but nothing
             * ties them together: setting one leaves the other unchanged.
             */
            public static class Evaluation {

                private int id;
                private String user_name;
                private String user_image;
                private String center;
                private String ctime;
                private int fabulous;
                private int is_fabulous;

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
            }
        }
    }
}
