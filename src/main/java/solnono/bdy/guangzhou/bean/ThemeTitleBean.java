/*
 * Models a JSON reply whose "data" object carries two arrays, banner and type, which Gson reads
 * into the nested DataBean, BannerBean and TypeBean classes. The outer class adds only the data
 * holder on top of Base, and each nested type holds one array element. Lists are stored and
 * returned by reference, so a change made through a getter's list shows in the bean.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ThemeTitleBean extends Base {

    /**
     * The JSON key "data" is read into dataX. Under Gson's default naming, Gson would otherwise
     * look for a key named dataX.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        /**
         * Null when the reply omits the banner key, so check it before iterating; type below
         * follows the same rule.
         */
        private List<BannerBean> banner;
        private List<TypeBean> type;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class BannerBean {

            private int goods_id;
            private String image;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class TypeBean {

            private int class_id;
            private String title;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
