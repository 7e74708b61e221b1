/*
 * Gson target for a response whose "data" object holds a list of id/name entries. Each entry also
 * carries a boolean isSelect flag that can be changed after parsing.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class CommunityCateBean extends Base {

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
             * False after parsing unless the JSON has an "isSelect" key. setIsSelect changes it on
             * the parsed object.
             */
            private boolean isSelect;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
