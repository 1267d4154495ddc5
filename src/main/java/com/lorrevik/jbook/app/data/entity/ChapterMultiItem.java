/*
 * Wraps a Chapter with a fixed item type so one list can mix group and child rows.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 课程多级列表类，可转成json
 */
public class ChapterMultiItem extends BaseEntity{

    public static final int GROUP = 1;
    public static final int CHILD = 2;

    private int itemType;
    private Chapter chapter;

    /**
     * Any int is accepted, though only GROUP and CHILD are named, and the type cannot change
     * afterward.
     */
    public ChapterMultiItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }
}
