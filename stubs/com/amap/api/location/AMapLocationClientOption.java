package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationClientOption: the client's settings. The stand-in
 * client reports the location it is given as it is, so the settings are only taken.
 */
public class AMapLocationClientOption {

    /**
     * Ignored here, unlike the SDK.
     */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }
}
