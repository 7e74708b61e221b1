/*
 * Gson target whose "data" object holds three lists, brand, material and type. Their element
 * classes share one shape: an int id, a String title and a boolean click. click is false unless
 * the JSON carries it, and its setter lets a per-entry choice be recorded on the parsed objects.
 * The three classes share no common type, so code handling them must treat each list separately.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class FilterBean extends Base {

    /**
     * Maps the JSON key "data" onto dataX.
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
         * Each list is null when its key is missing, while an empty JSON array gives an empty
         * list.
         */
        private List<BrandBean> brand;
        private List<MaterialBean> material;
        private List<TypeBean> type;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public List<MaterialBean> getMaterial() {
            return material;
        }

        public void setMaterial(List<MaterialBean> material) {
            this.material = material;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class BrandBean {

            private int id;
            private String title;
            /**
             * Setting one entry's click leaves the others in the same list unchanged, so single-
             * or multi-choice rules are up to callers.
             */
            private boolean click;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }

        /**
         * Same fields as BrandBean but a distinct class, so a BrandBean can't go into this list.
         */
        public static class MaterialBean {

            private int id;
            private String title;
            private boolean click;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }

        /**
         * Third copy of the id/title/click shape, filled from the JSON key "type".
         */
        public static class TypeBean {

            private int id;
            private String title;
            private boolean click;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
