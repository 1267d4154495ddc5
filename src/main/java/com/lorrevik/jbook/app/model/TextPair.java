/*
 * Pairs a title string with a description string, both public fields.
 */
package com.lorrevik.jbook.app.model;

public class TextPair {

    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String description;
}
