/*
 * Subclass of Base that declares nothing further.
 */
package solnono.bdy.guangzhou.bean;

import solnono.bdy.guangzhou.base.request.Base;

public class LiveDeliteBean extends Base {
}
