/*
 * Maps a reply whose "data" object holds a list of rows, each with a string val and a boolean
 * select that has a setter, so screen code can change the flag after parsing without touching val.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ProvinceBean extends Base {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String val;
            /**
             * A primitive, so it is false in every row whose JSON does not carry a select key.
             */
            private boolean select;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
