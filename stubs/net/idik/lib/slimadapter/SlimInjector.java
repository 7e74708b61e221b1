package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * Replacement of SlimAdapter's injector (not served): fills one row from its data.
 */
public interface SlimInjector<T> {

    void onInject(T data, IViewInjector injector);
}
