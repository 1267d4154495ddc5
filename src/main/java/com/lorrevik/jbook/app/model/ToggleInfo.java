/*
 * Name with an enabled flag, both public and freely writable fields.
 */
package com.lorrevik.jbook.app.model;

public class ToggleInfo {

    /**
     * 名称
     */
    public String name;
    /**
     * 是否被选中
     */
    public boolean enabled;
}
