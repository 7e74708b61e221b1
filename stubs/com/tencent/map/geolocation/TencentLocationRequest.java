package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (the device cannot be had): how often and how a place is
 * asked for. Only the interval changes what the stand-in does.
 */
public class TencentLocationRequest {

    private long interval = 10000;
    private String qq;
    private String smallAppKey;
    private boolean allowCache;
    private boolean allowGPS;
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setQQ(String qq) {
        this.qq = qq;
        return this;
    }

    public TencentLocationRequest setSmallAppKey(String smallAppKey) {
        this.smallAppKey = smallAppKey;
        return this;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
