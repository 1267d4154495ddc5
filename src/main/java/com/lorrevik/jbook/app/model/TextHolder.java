/*
 * Holds one text string in a public field for direct access.
 */
package com.lorrevik.jbook.app.model;

public class TextHolder {

    /**
     * 文本
     */
    public String text;
}
