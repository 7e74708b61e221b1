/*
 * Maps a reply's "data" object straight to a DataBean holding two strings, name and url, with no
 * list level in between. dataX is null if the reply has no "data" key.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import solnono.bdy.guangzhou.base.request.Base;

public class UpSignBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
