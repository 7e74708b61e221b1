package solnono.bdy.guangzhou.utils.util;

import android.content.pm.PackageManager;

import solnono.bdy.guangzhou.App;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /**
     * The manifest's versionCode, or -1 when it cannot be read.
     */
    public static int getAppVersionCode() {
        try {
            App app = App.getInstance();
            // Flags 0 fetches only the basic info. The app asks about its own package, so the
            // not-found branch is not expected.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
