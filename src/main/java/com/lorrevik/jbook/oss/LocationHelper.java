package com.lorrevik.jbook.oss;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位辅助类: one shared locator for the screens that need the city. Location is a device, so
 * this is a plain stand-in: it reports the location it has been given (provideLocation), or a
 * failed fix when it has none, to the one listener set last, once per startLocation.
 */
public class LocationHelper {
    private static LocationHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocation location;
    private boolean started;

    private LocationHelper() {
    }

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * The listener that gets the fixes; it replaces the one set before.
     */
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Gives the locator the device's location; while locating it is reported at once.
     */
    public void provideLocation(AMapLocation location) {
        this.location = location;
        if (started) {
            report();
        }
    }

    public void startLocation() {
        started = true;
        report();
    }

    public void stopLocation() {
        started = false;
    }

    /**
     * Stops locating and drops the listener; the locator can be started again with a new one.
     */
    public void destroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        handler.post(() -> {
            if (!started || listener == null) {
                return;
            }
            AMapLocation fix = location;
            if (fix == null) {
                fix = new AMapLocation();
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            }
            listener.onLocationChanged(fix);
        });
    }
}
