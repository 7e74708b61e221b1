/*
 * Maps a reply whose data.list holds entries with ids, text fields, juli, three counts,
 * is_fabulous and a banner list of strings, with setters throughout. The outer bean and both
 * nested classes implement Serializable, so a whole reply or a single entry can go into an Intent
 * or Bundle.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Base is not Serializable, so result and msg are not written. After a round trip they come back
 * as 0 and null, set by Base's no-argument constructor.
 */
public class CommunityAttionBean extends Base implements Serializable {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * Must stay Serializable: serializing the outer bean throws NotSerializableException on any
     * non-null field whose class is not Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Gson builds an ArrayList here, which is itself Serializable.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private int uid;
            private String name;
            private String center;
            private String ctime;
            private String user_name;
            private String user_image;
            /**
             * juli is kept as the text sent; a missing key leaves null.
             */
            private String juli;
            /**
             * fabulous, discuss, share and is_fabulous are ints with setters, so the counts can be
             * changed on the held entry; each reads 0 when absent.
             */
            private int fabulous;
            private int discuss;
            private int share;
            private int is_fabulous;
            /**
             * Null when the reply has no banner key.
             */
            private List<String> banner;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCenter() {
                return center;
            }

            public void setCenter(String center) {
                this.center = center;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_image() {
                return user_image;
            }

            public void setUser_image(String user_image) {
                this.user_image = user_image;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public int getFabulous() {
                return fabulous;
            }

            public void setFabulous(int fabulous) {
                this.fabulous = fabulous;
            }

            public int getDiscuss() {
                return discuss;
            }

            public void setDiscuss(int discuss) {
                this.discuss = discuss;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public void setIs_fabulous(int is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public List<String> getBanner() {
                return banner;
            }

            public void setBanner(List<String> banner) {
                this.banner = banner;
            }
        }
    }
}
