/*
 * Gson target for a two-level tree under "data": an outer list of ListBeanX groups, each with id,
 * name, a select flag and its own inner list of ListBean entries holding id, name and image. Every
 * level has setters, so the tree can be edited after parsing, for example marking one group
 * selected.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class FenLei1Bean extends Base {

    /**
     * Maps the JSON key "data" onto dataX.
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
         * Outer groups; null if the response has no "list" key.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private int id;
            private String name;
            /**
             * False after parsing unless the JSON sets it. Setting it on one group clears no other
             * group, so keeping a single selection is up to callers.
             */
            private boolean select;
            /**
             * Uses the same JSON key "list" as the outer level but holds ListBean elements,
             * because Gson takes the element type from this declaration, not from the key.
             */
            private List<ListBean> list;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Leaf entry of a group, where image is a plain string.
             */
            public static class ListBean {

                private int id;
                private String name;
                private String image;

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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
