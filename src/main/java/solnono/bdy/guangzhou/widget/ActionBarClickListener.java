/*
 * Callbacks for left and right click events, one method each.
 */
package solnono.bdy.guangzhou.widget;

public interface ActionBarClickListener {
    public void onLeftClick();
    public void onRightClick();
}
