/*
 * Three nesting levels share the field names n and c. CityBean and CBean each hold n and a list c
 * of the next level, while CBeanX holds n alone. None of them extends Base, so there is no result
 * or msg and MyObserver cannot take it.
 */
package solnono.bdy.guangzhou.bean;

import java.util.List;

public class CityBean {

    private String n;
    private List<CBean> c;

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    public static class CBean {

        private String n;
        private List<CBeanX> c;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public List<CBeanX> getC() {
            return c;
        }

        public void setC(List<CBeanX> c) {
            this.c = c;
        }

        public static class CBeanX {

            private String n;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }
        }
    }
}
