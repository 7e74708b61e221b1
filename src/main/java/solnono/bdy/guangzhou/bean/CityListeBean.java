/*
 * Maps a reply whose data holds two lists: copular_city, each item a CopularCityBean with one city
 * string, and list, whose items are SelectBean objects.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class CityListeBean extends Base {

    /**
     * The name dataX is what Base.getData looks up by reflection.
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

        /**
         * Either list is null when its key is missing from the JSON.
         */
        private List<CopularCityBean> copular_city;
        private List<SelectBean> list;

        public List<CopularCityBean> getCopular_city() {
            return copular_city;
        }

        public void setCopular_city(List<CopularCityBean> copular_city) {
            this.copular_city = copular_city;
        }

        public List<SelectBean> getList() {
            return list;
        }

        public void setList(List<SelectBean> list) {
            this.list = list;
        }

        public static class CopularCityBean {

            private String city;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
