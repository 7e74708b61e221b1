/*
 * Maps a category response parsed by Gson into nested beans: the JSON key data fills dataX, whose
 * list holds top-level entries, and each entry carries its own list of CateBean children with an
 * id, name and image. Callers walk getDataX().getList() and then each entry's getList(). Any level
 * left out of the JSON stays null, so each step can yield null.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class ShopCateBean extends Base {

    /**
     * The annotation binds the JSON key data to dataX; every other field in this tree binds by its
     * own name under Gson's default naming, so renaming a field changes which key it reads.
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

            private int id;
            private String name;
            /**
             * show defaults to false when the JSON omits it, and setShow lets a caller change it
             * after parsing.
             */
            private boolean show;
            /**
             * This list has the same key name as the one in DataBean, but its elements are
             * CateBean rather than ListBean.
             */
            private List<CateBean> list;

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

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<CateBean> getList() {
                return list;
            }

            public void setList(List<CateBean> list) {
                this.list = list;
            }

            public static class CateBean {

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
