/*
 * Parses a reply whose "data" object holds two arrays, list and nolist, both made of
 * CouponBean.DataBean.ListBean elements. Because both share that element type, the same code can
 * display or handle items from either array.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class UseCouPonBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private List<CouponBean.DataBean.ListBean> list;
        /**
         * Filled from the JSON key nolist, separately from list, and either one can be null if its
         * key is absent.
         */
        private List<CouponBean.DataBean.ListBean> nolist;

        public List<CouponBean.DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<CouponBean.DataBean.ListBean> list) {
            this.list = list;
        }

        public List<CouponBean.DataBean.ListBean> getNolist() {
            return nolist;
        }

        public void setNolist(List<CouponBean.DataBean.ListBean> nolist) {
            this.nolist = nolist;
        }
    }
}
