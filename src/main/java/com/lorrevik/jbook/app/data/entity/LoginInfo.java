/*
 * Device and place details uploaded with a login: device id and name, IP, city code, coordinates,
 * last login city, address and area. Every field is a String, coordinates included, and nothing
 * here fills or checks them, so callers build it field by field and any field left unset stays
 * null.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 登录时上传的设备及位置信息
 */
public class LoginInfo extends BaseEntity {

    private String deviceId;
    private String deviceName;
    private String ip;
    private String cityAdcode;
    /**
     * Strings rather than doubles as in LocationInfo, so filling these from a LocationInfo needs a
     * conversion, e.g. String.valueOf(30.25) gives "30.25".
     */
    private String latitude;
    private String longitude;
    private String lastLoginCity;
    private String address;
    private String area;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCityAdcode() {
        return cityAdcode;
    }

    public void setCityAdcode(String cityAdcode) {
        this.cityAdcode = cityAdcode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLastLoginCity() {
        return lastLoginCity;
    }

    public void setLastLoginCity(String lastLoginCity) {
        this.lastLoginCity = lastLoginCity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
