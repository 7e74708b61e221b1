/*
 * Reads a reply whose "data" object holds one list object with four strings: an_code, an_url,
 * tishi and tishi_val. All four are kept as text exactly as sent, so any numeric use of them needs
 * explicit parsing. Every level has setters, which lets code fill the bean by hand.
 */
package solnono.bdy.guangzhou.bean;

import com.google.gson.annotations.SerializedName;
import solnono.bdy.guangzhou.base.request.Base;

public class VersionBean extends Base {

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
         * A single nested object rather than an array. getList() returns null when the key is
         * missing, so chained calls need a null check.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Kept as a String even if the reply sends a number, because Gson's string handling
             * accepts JSON numbers and stores their text.
             */
            private String an_code;
            private String an_url;
            private String tishi;
            private String tishi_val;

            public String getAn_code() {
                return an_code;
            }

            public void setAn_code(String an_code) {
                this.an_code = an_code;
            }

            public String getAn_url() {
                return an_url;
            }

            public void setAn_url(String an_url) {
                this.an_url = an_url;
            }

            public String getTishi() {
                return tishi;
            }

            public void setTishi(String tishi) {
                this.tishi = tishi;
            }

            public String getTishi_val() {
                return tishi_val;
            }

            public void setTishi_val(String tishi_val) {
                this.tishi_val = tishi_val;
            }
        }
    }
}
