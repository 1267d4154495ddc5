/*
 * Holds one LocationInfo in a public field for direct access.
 */
package com.lorrevik.jbook.app.model;

import com.lorrevik.jbook.app.data.entity.LocationInfo;

public class LocationHolder {

    /**
     * 位置信息
     */
    public LocationInfo location;
}
