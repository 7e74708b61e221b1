package com.flyco.tablayout.listener;

/**
 * Replacement of FlycoTabLayout's tab listener (not served): a tab chosen, or chosen again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
