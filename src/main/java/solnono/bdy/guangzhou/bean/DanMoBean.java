/*
 * Pair of strings, name and content, with getters only and no setters.
 */
package solnono.bdy.guangzhou.bean;

public class DanMoBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
