package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class CouponBean extends Base {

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

            private String money;
            private String name;
            private String remarks;
            private String s_time;
            private String e_time;
            private String state;
            private int goods_id;

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getS_time() {
                return s_time;
            }

            public String getE_time() {
                return e_time;
            }

            public String getState() {
                return state;
            }

            public int getGoods_id() {
                return goods_id;
            }

        }
    }
}
