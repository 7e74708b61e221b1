package com.flyco.tablayout.listener;

/**
 * Replacement of FlycoTabLayout (not served): told when a tab is tapped.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
