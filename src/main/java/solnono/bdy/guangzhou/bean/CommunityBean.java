/*
 * Holds a response as Gson maps it: the JSON "data" object becomes a DataBean with three lists
 * (banner, forum, forumcate), an int news_count and a user_iamge string. Gson fills fields by
 * reflection, so classes that have only getters are still populated. Any key missing from the JSON
 * leaves its field null, 0 or false. Every nested class implements Serializable, so the whole
 * graph can be written with Java serialization.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.io.Serializable;
import java.util.List;

public class CommunityBean extends Base implements Serializable {

    /**
     * Gson reads the JSON key "data" into dataX, so the field can be renamed but the annotation
     * value must match the response.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * Serializable is needed here and on the three element classes because Java serialization of a
     * CommunityBean walks into dataX and its lists, and it throws NotSerializableException on any
     * element class that lacks it.
     */
    public static class DataBean implements Serializable {

        /**
         * Each list stays null, not empty, when its key is missing from the JSON, so callers must
         * check before iterating.
         */
        private List<BannerBean> banner;
        private List<ForumBean> forum;
        private List<ForumcateBean> forumcate;
        /**
         * Reads 0 when the key is absent, which looks the same as a real count of zero.
         */
        private int news_count;
        /**
         * Under Gson's default field naming, the JSON key is exactly user_iamge, so changing this
         * spelling stops the field from being filled.
         */
        private String user_iamge;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ForumBean> getForum() {
            return forum;
        }

        public void setForum(List<ForumBean> forum) {
            this.forum = forum;
        }

        public List<ForumcateBean> getForumcate() {
            return forumcate;
        }

        public int getNews_count() {
            return news_count;
        }

        public String getUser_iamge() {
            return user_iamge;
        }

        /**
         * Id/name entries with no setters, so only reflective filling sets them.
         */
        public static class ForumcateBean implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Both fields are kept as text exactly as received, and nothing here interprets type.
         */
        public static class BannerBean implements Serializable {

            private String image;
            private String type;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Every field except id is a String, so ctime and juli reach callers unparsed.
         */
        public static class ForumBean implements Serializable {

            private int id;
            private String name;
            private String image;
            private String ctime;
            private String juli;
            private String user_name;
            private String user_image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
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
        }
    }
}
