/*
 * Holds one located position: province, city and city code as strings, latitude and longitude as
 * doubles. The doubles default to 0.0 when never set, so an unset position reads as 0,0 rather
 * than as absent.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 定位得到的位置信息
 */
public class LocationInfo extends BaseEntity {

    private String province;
    private String city;
    private String cityCode;
    /**
     * Unlike LoginInfo, which keeps latitude and longitude as strings, these are doubles, so
     * copying between the two needs a conversion.
     */
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
