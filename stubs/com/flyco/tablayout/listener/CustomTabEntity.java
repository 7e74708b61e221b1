package com.flyco.tablayout.listener;

/**
 * Replacement of FlycoTabLayout (not served): the title and icons of one tab of a CommonTabLayout.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
