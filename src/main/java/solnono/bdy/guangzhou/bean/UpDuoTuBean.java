/*
 * Parses a reply whose "data" object contains an upload array, and each UploadBean element carries
 * the strings id, path and domain_image. Only id has a setter, so path and domain_image are filled
 * by Gson alone and are read-only elsewhere.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class UpDuoTuBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private List<UploadBean> upload;

        public List<UploadBean> getUpload() {
            return upload;
        }

        public void setUpload(List<UploadBean> upload) {
            this.upload = upload;
        }

        public static class UploadBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Declared after id's accessors, but field position does not affect how Gson matches
             * keys, which it does by name.
             */
            private String path;
            private String domain_image;

            public String getPath() {
                return path;
            }

            public String getDomain_image() {
                return domain_image;
            }
        }
    }
}
