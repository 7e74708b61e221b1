/*
 * Maps a response whose data key fills dataX. Its list field is one ListBean object, not an array,
 * holding a single string, shop_qq. An array under list makes Gson throw, and a missing key leaves
 * the getters returning null.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class ShopKeFuBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String shop_qq;

            public String getShop_qq() {
                return shop_qq;
            }

            public void setShop_qq(String shop_qq) {
                this.shop_qq = shop_qq;
            }
        }
    }
}
