package com.flyco.tablayout.listener;

/**
 * Replacement of FlycoTabLayout's tab entry (not served): a tab's title and icons.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
