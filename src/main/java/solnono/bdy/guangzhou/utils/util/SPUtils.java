/*
 * Wraps one private SharedPreferences file behind a single shared instance. Each call looks the
 * file up again through the App instance. Writes use apply, so they reach memory at once and reach
 * disk later.
 */
package solnono.bdy.guangzhou.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

import solnono.bdy.guangzhou.App;

/**
 * The app's key-value store (token, phone, city, first-launch flags ...), one SharedPreferences
 * file.
 */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply returns before the write reaches disk, but a getString right after it already sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }
}
