/*
 * Holds one summary string in a public field for direct access.
 */
package com.lorrevik.jbook.app.model;

public class SummaryHolder {

    /**
     * 摘要内容
     */
    public String summary;
}
