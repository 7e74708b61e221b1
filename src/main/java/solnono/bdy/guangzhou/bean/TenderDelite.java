/*
 * Maps a detail response parsed by Gson: data fills dataX, whose list field is one ListBean object
 * rather than an array. That object holds name, type_name, city, geng_time_val and content as
 * strings, plus lianxi, a list of LianxiBean entries that each have a name and a phone. Readers go
 * through getDataX().getList() and then getLianxi(). A missing key at any level leaves null.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class TenderDelite extends Base {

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
         * Because list is typed as a single ListBean, an array under this key makes Gson throw
         * JsonSyntaxException, whereas Tendering parses the same key name as a list.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String type_name;
            private String city;
            private String geng_time_val;
            private String content;
            /**
             * lianxi keeps the JSON order and may hold several entries; each phone is a String, so
             * leading zeros and separators in it are kept.
             */
            private List<LianxiBean> lianxi;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getGeng_time_val() {
                return geng_time_val;
            }

            public void setGeng_time_val(String geng_time_val) {
                this.geng_time_val = geng_time_val;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<LianxiBean> getLianxi() {
                return lianxi;
            }

            public void setLianxi(List<LianxiBean> lianxi) {
                this.lianxi = lianxi;
            }

            public static class LianxiBean {

                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
