/*
 * Maps a reply whose data.list holds entries with two images, two titles, fan and online counts
 * and a live_flag, all read-only once Gson fills them.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

import java.util.List;

public class AttentionLiveBean extends Base {

    /**
     * Base.getData looks this field up by the name dataX, so the name has to stay.
     */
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

            private String image;
            private String shop_logo;
            private String title;
            private String shop_title;
            private int fans;
            private int online;
            /**
             * Read from the JSON key live_flag; a missing key leaves it false, the same as an
             * explicit false.
             */
            private boolean live_flag;

            public String getImage() {
                return image;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getTitle() {
                return title;
            }

            public String getShop_title() {
                return shop_title;
            }

            public int getFans() {
                return fans;
            }

            public int getOnline() {
                return online;
            }

            public boolean isLive_flag() {
                return live_flag;
            }
        }
    }
}
