package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (the device cannot be had): a reported place.
 */
public interface TencentLocation {

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();
}
