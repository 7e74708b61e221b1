package solnono.bdy.guangzhou.bean;

/**
 * A liked goods type with its chosen state.
 */
public class LikeTypeBean {

    private String title;
    private boolean click;

    public String getTitle() {
        return title;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
