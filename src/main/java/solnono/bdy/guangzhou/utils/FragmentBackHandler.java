/*
 * Single-method contract through which a fragment is offered a back press.
 */
package solnono.bdy.guangzhou.utils;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
