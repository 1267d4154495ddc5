/*
 * Label text paired with a checked flag for a selectable item.
 */
package com.lorrevik.jbook.app.model;

public class CheckedLabel {

    /**
     * 标签
     */
    public String label;
    /**
     * 是否选中
     */
    public boolean checked;
}
