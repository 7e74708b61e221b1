/*
 * Maps a list response parsed by Gson that can also go through Java serialization: data fills
 * dataX, whose list holds ListBean rows. Each row has an id, name, fu_name, type_name, city and
 * geng_time_val, plus the ints is_ji, type and en_id. The outer class and both nested classes
 * implement Serializable, which Java requires of every object reached through a non-transient
 * field when the whole tree is written out.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure, so adding or
 * removing fields makes earlier serialized copies fail to read. Fields inherited from Base are
 * written only if Base is itself Serializable.
 */
public class Tendering extends Base implements Serializable {

    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private String name;
            private String fu_name;
            private String type_name;
            private String city;
            private String geng_time_val;
            private int is_ji;
            /**
             * type and en_id have getters but no setters. Gson sets fields by reflection, so they
             * still fill from JSON, but other code cannot change them after parsing.
             */
            private int type;
            private int en_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFu_name() {
                return fu_name;
            }

            public void setFu_name(String fu_name) {
                this.fu_name = fu_name;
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

            public int getIs_ji() {
                return is_ji;
            }

            public void setIs_ji(int is_ji) {
                this.is_ji = is_ji;
            }

            public int getType() {
                return type;
            }

            public int getEn_id() {
                return en_id;
            }
        }
    }
}
