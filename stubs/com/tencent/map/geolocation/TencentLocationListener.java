package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (the device cannot be had): told each located place, with
 * error 0 when there is one.
 */
public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
