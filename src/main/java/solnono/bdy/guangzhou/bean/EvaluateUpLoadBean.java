/*
 * Mutable holder of four strings (id, center, xing and image), each with a getter and setter. It
 * doesn't extend Base and has no Gson annotations, so under default Gson naming its field names
 * are its JSON keys.
 */
package solnono.bdy.guangzhou.bean;

public class EvaluateUpLoadBean {

    private String id;
    private String center;
    private String xing;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getXing() {
        return xing;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
