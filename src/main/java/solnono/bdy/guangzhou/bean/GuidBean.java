/*
 * Parses a "data" object holding a colour string and a "list" of image entries. All three classes
 * implement Serializable, so the whole tree can be written with Java serialization.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.io.Serializable;
import java.util.List;

public class GuidBean extends Base implements Serializable {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * DataBean and ListBean must stay Serializable. Writing a GuidBean also writes dataX and each
     * list element, and any non-serializable class in that chain makes writeObject throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String colour;
        /**
         * Gson fills a List field with an ArrayList, which is itself serializable; it is null when
         * the key is missing.
         */
        private List<ListBean> list;

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
