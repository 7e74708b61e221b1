/*
 * Maps a reply whose data.list is a single object, not an array, holding goodslist entries with
 * image, name, num, sku_val and selling_price.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ApplySaleAfterBean extends Base {

    /**
     * Named dataX so that Base.getData can find it by reflection.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        /**
         * One ListBean object: a JSON array under list makes Gson throw instead of parsing.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private List<GoodslistBean> goodslist;

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public static class GoodslistBean {

                private String image;
                private String name;
                /**
                 * num and selling_price stay as the text sent; parse them before any arithmetic.
                 */
                private String num;
                private String sku_val;
                private String selling_price;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public String getSku_val() {
                    return sku_val;
                }

                public String getSelling_price() {
                    return selling_price;
                }            }
        }
    }
}
