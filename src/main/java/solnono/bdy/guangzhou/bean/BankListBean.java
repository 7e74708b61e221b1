/*
 * Maps a reply whose data.list holds entries with an id and a name, plus a click flag changed
 * through setClick.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class BankListBean extends Base {

    /**
     * Kept as dataX for the reflective lookup in Base.getData.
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
            private String name;
            /**
             * Starts false when the JSON has no click key; setClick flips it on the held row.
             */
            private boolean click;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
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
