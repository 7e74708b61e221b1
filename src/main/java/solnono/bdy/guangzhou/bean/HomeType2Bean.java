/*
 * Defines GoodsTypeBean, which pairs a title with an int logo set through its constructor. The
 * enclosing HomeType2Bean and DataBean have no fields and only group it; nothing here extends Base
 * or carries JSON names.
 */
package solnono.bdy.guangzhou.bean;

public class HomeType2Bean {

    public static class DataBean {

        public static class GoodsTypeBean {

            private String title;
            /**
             * logo is an int here, unlike the String logo in GoodsListBean entries.
             */
            private int logo;

            public GoodsTypeBean(String title, int logo) {
                this.title = title;
                this.logo = logo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLogo() {
                return logo;
            }

            public void setLogo(int logo) {
                this.logo = logo;
            }
        }
    }
}
