package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent location SDK (the device cannot be had): reports the place that the
 * system property "guangzhou.location" gives, as "lat,lon,province,city" (for example
 * "23.13,113.26,广东省,广州市"). Without it, or when it does not parse, it reports error 404 with no
 * location. The first report is posted to the main looper at once, then one every interval until
 * removeUpdates.
 */
public class TencentLocationManager {

    public static final String LOCATION_PROPERTY = "guangzhou.location";

    private static TencentLocationManager instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> mUpdates = new HashMap<>();

    /**
     * The context is ignored here, unlike the Tencent SDK, which needs it to reach the device's
     * location services.
     */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        final long interval = request.getInterval();
        Runnable report = new Runnable() {
            @Override
            public void run() {
                Place place = Place.fromSetting(System.getProperty(LOCATION_PROPERTY));
                if (place == null) {
                    listener.onLocationChanged(null, 404, "no location");
                } else {
                    listener.onLocationChanged(place, 0, "OK");
                }
                if (interval > 0) {
                    mHandler.postDelayed(this, interval);
                }
            }
        };
        mUpdates.put(listener, report);
        mHandler.post(report);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = mUpdates.remove(listener);
        if (report != null) {
            mHandler.removeCallbacks(report);
        }
    }

    private static class Place implements TencentLocation {

        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;

        private Place(double latitude, double longitude, String province, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
        }

        static Place fromSetting(String setting) {
            if (setting == null) {
                return null;
            }
            String[] parts = setting.split(",");
            if (parts.length < 4) {
                return null;
            }
            try {
                return new Place(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim(), parts[3].trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }
    }
}
