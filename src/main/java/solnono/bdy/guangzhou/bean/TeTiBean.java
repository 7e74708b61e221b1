package solnono.bdy.guangzhou.bean;

/**
 * A style choice with its picture resource and chosen state.
 */
public class TeTiBean {

    /**
     * img and name have no setter or constructor here; only click changes.
     */
    private int img;
    private String name;
    private boolean click;

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
