/*
 * Maps a response parsed by Gson whose data key fills dataX, a DataBean holding a list of ListBean
 * entries. Each entry keeps its id, name, image, content and start as strings, plus two string
 * lists, upImage and localImage. The setters let code fill or replace these values after parsing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class ShopEvaluateBean extends Base {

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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id is a String here, unlike the int ids in the other beans, so a JSON number such as
             * 12 is stored as the text "12".
             */
            private String id;
            private String name;
            private String image;
            private String content;
            private String start;
            /**
             * upImage and localImage are separate lists, and both are null when absent. The
             * setters store the list given rather than a copy, so later changes by the caller show
             * through the getters.
             */
            private List<String> upImage;
            private List<String> localImage;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public List<String> getUpImage() {
                return upImage;
            }

            public void setUpImage(List<String> upImage) {
                this.upImage = upImage;
            }

            public List<String> getLocalImage() {
                return localImage;
            }

            public void setLocalImage(List<String> localImage) {
                this.localImage = localImage;
            }
        }
    }
}
