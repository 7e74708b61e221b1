/*
 * Maps an upload response parsed by Gson: data fills dataX, whose upload object carries an id, a
 * domain_image and a path, all strings. Callers reach them through getDataX().getUpload(), and
 * each level is null if its key is missing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class SignPhotoBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private UploadBean upload;

        public UploadBean getUpload() {
            return upload;
        }

        public void setUpload(UploadBean upload) {
            this.upload = upload;
        }

        public static class UploadBean {

            /**
             * id is kept as a String, so a numeric id in the JSON arrives in its text form;
             * domain_image and path are returned as given, with no joining or checking.
             */
            private String id;
            private String domain_image;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDomain_image() {
                return domain_image;
            }

            public void setDomain_image(String domain_image) {
                this.domain_image = domain_image;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
