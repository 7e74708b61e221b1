package solnono.bdy.guangzhou.bean;

/**
 * One city of the area filter, with its selected state.
 */
public class SelectCityBean {

    private String name;
    private boolean select;

    /**
     * name has no setter, so it is fixed here; only the selected state changes afterwards.
     */
    public SelectCityBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
