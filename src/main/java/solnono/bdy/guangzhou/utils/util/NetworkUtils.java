package solnono.bdy.guangzhou.utils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import solnono.bdy.guangzhou.App;

/**
 * Network state.
 */
public class NetworkUtils {

    /**
     * Whether the phone has a connected network. The name keeps the ping check it replaces; a ping
     * needs a shell and an outside host, so the connectivity service is asked instead.
     */
    public static boolean isAvailableByPing() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connected means a link is up. It does not mean an outside host answers.
        return info != null && info.isConnected();
    }
}
