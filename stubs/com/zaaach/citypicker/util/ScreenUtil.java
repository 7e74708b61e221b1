package com.zaaach.citypicker.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Replacement of the app's modified CityPicker (not served): screen measures.
 */
public class ScreenUtil {

    /**
     * The height of the system navigation bar in pixels, 0 when the system names none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
