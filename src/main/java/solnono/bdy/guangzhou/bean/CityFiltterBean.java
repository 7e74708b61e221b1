/*
 * Maps a reply whose data.list holds one entry per province, with a city_list of names and a
 * select flag; setters at every level let code fill or change the objects.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class CityFiltterBean extends Base {

    /**
     * Base.getData reads this field by its name dataX through reflection.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String province;
            /**
             * False when the JSON has no select key; setSelect changes it on the held entry.
             */
            private boolean select;
            /**
             * Plain strings, null when the key is absent.
             */
            private List<String> city_list;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<String> getCity_list() {
                return city_list;
            }

            public void setCity_list(List<String> city_list) {
                this.city_list = city_list;
            }
        }
    }
}
