/*
 * Name plus integer width and height, all in public fields.
 */
package com.lorrevik.jbook.app.model;

public class SizedName {

    /**
     * 尺寸宽度
     */
    public int width;
    /**
     * 尺寸高度
     */
    public int height;
    /**
     * 尺寸名称
     */
    public String name;
}
