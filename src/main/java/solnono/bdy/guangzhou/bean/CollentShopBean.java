/*
 * Maps a reply whose data.list holds entries in one wide shape: price fields such as selling_price
 * and market_price sit beside diqu, phone, people, ctime and user fields, with type as a string.
 * Any field an entry lacks stays null, or 0 for id and en_id, so readers check before use.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class CollentShopBean extends Base {

    /**
     * Base.getData reaches this field only by the name dataX.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            /**
             * id and en_id are separate ints; a missing one reads 0, which cannot be told apart
             * from a 0 the server sent.
             */
            private int en_id;
            private String type;
            private String image;
            private String name;
            /**
             * All prices are kept as the text sent; compare or add them only after parsing.
             */
            private String selling_price;
            private String market_price;
            private String introduce;
            private String diqu;
            private String phone;
            private String people;
            private String price;
            private String ctime;
            private String user_name;
            private String user_image;

            public int getId() {
                return id;
            }

            public int getEn_id() {
                return en_id;
            }

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getDiqu() {
                return diqu;
            }

            public String getPhone() {
                return phone;
            }

            public String getPeople() {
                return people;
            }

            public String getPrice() {
                return price;
            }

            public String getCtime() {
                return ctime;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_image() {
                return user_image;
            }

        }
    }
}
