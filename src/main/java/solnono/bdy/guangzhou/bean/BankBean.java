/*
 * Maps a reply whose data.list holds entries with an id, bank_name and card, plus a click flag
 * that code can set on each row.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import solnono.bdy.guangzhou.base.request.Base;

public class BankBean extends Base {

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

        /**
         * Serializable, so one row can be put whole into an Intent or Bundle extra.
         */
        public static class ListBean implements Serializable {

            private int id;
            private String bank_name;
            private String card;
            /**
             * False unless the JSON carries click or setClick changes it.
             */
            private boolean click;

            public int getId() {
                return id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getCard() {
                return card;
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
