package com.lorrevik.jbook.oss;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorrevik.jbook.app.config.AppContext;

/**
 * 定位辅助类: one shared AMap location client for the screens that need the city. Fixes (or failed
 * ones) go to the one listener set last, from startLocation until stopLocation.
 */
public class LocationHelper {
    private static LocationHelper instance;

    private final AMapLocationClient locationClient;
    private AMapLocationListener listener;

    private LocationHelper() {
        locationClient = new AMapLocationClient(AppContext.getInstance());
        // The callers read the city, province and address of a fix.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setNeedAddress(true);
        locationClient.setLocationOption(locationOption);
    }

    /**
     * Synchronized so that two screens asking at once still share one client and one listener
     * slot.
     */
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
        // The previous listener is removed first, so only the last listener set gets fixes.
        // Otherwise the client would call every listener ever set.
        locationClient.unRegisterLocationListener(this.listener);
        this.listener = listener;
        // Only registers the listener; fixes come only after startLocation.
        locationClient.setLocationListener(listener);
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * Stops locating and drops the listener; the locator can be started again with a new one.
     */
    public void destroy() {
        // Stops first, so no fix arrives while the listener is being dropped.
        stopLocation();
        locationClient.unRegisterLocationListener(listener);
        // Cleared so that a later setLocationListener has nothing left to unregister.
        listener = null;
    }
}
