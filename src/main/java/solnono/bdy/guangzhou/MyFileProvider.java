/*
 * Subclasses the support FileProvider without adding any behaviour of its own.
 */
package solnono.bdy.guangzhou;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {


}
