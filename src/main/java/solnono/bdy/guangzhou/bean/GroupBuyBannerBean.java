/*
 * Parses a "data" object with a "list" of banner entries, each pairing a banner string with an int
 * goods_id; every level has setters.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class GroupBuyBannerBean extends Base {

    /**
     * The JSON key "data" is read into dataX.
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
         * Stays null rather than empty when the "list" key is missing.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String banner;
            /**
             * Defaults to 0 when absent. It has the same name and type as goods_id in
             * GroupBuyListBean entries.
             */
            private int goods_id;

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
