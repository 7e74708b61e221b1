package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

/**
 * Replacement of SlimAdapter's view injector (not served): looks up and fills the views of a row.
 */
public interface IViewInjector {

    <V extends View> V findViewById(int id);

    /**
     * The library's injector has many more chained setters, such as image, visibility and click
     * ones; this stub has only these two.
     */
    IViewInjector text(int id, CharSequence text);
}
