/*
 * Holds one int index, fixed by the constructor and read-only afterwards.
 */
package com.lorrevik.jbook.app.model;

public class IndexHolder {

    /**
     * 索引位置
     */
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
