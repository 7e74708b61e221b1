/*
 * Parses a "data" object with two lists: "list" entries typed as
 * PeiJianShopBean.DataBean.CnlistBean, and "brand" entries with an id and a name.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class JiXiePeiJIanBean extends Base {

    /**
     * Gson maps the JSON key "data" onto dataX.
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
         * The element type belongs to PeiJianShopBean, so any change to that class also changes
         * how this response's "list" is parsed.
         */
        private List<PeiJianShopBean.DataBean.CnlistBean> list;
        /**
         * The JSON key is "brand" while the element class is CateBean. This CateBean is distinct
         * from JiXiePeiJIanBean2.DataBean.CateBean despite identical fields.
         */
        private List<CateBean> brand;

        public List<PeiJianShopBean.DataBean.CnlistBean> getList() {
            return list;
        }

        public void setList(List<PeiJianShopBean.DataBean.CnlistBean> list) {
            this.list = list;
        }

        public List<CateBean> getBrand() {
            return brand;
        }

        public void setBrand(List<CateBean> brand) {
            this.brand = brand;
        }

        public static class CateBean {

            /**
             * id falls back to 0 when the key is absent.
             */
            private int id;
            private String name;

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
        }
    }
}
