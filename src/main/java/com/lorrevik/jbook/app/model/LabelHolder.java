/*
 * Holds one label string in a public, freely writable field.
 */
package com.lorrevik.jbook.app.model;

public class LabelHolder {

    /**
     * 标签
     */
    public String label;
}
