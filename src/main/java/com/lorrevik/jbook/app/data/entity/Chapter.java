/*
 * Node of a course's chapter tree: a chapter keeps its sections in section, and the flags expand
 * and playing sit beside the server fields so that list state lives on the objects themselves.
 * getItemType turns chapterType into one of the two row kinds.
 */
package com.lorrevik.jbook.app.data.entity;

import java.util.List;

/**
 * @Description 课程章节：chapterType为CHAPTER的是章，SECTION的是章下的节；expand、playing为列表状态
 */
public class Chapter extends BaseEntity {

    private String id;
    private String chapterName;
    private String chapterType;
    private String chapterUrl;
    private String isWatch;
    private int sort;
    /**
     * Nested entries of the same type; the field stays null when never set, so code walking the
     * tree has to check it before iterating.
     */
    private List<Chapter> section;
    /**
     * Client state, not server data: both flags start false, so a freshly built chapter is
     * collapsed and not playing.
     */
    private boolean expand;
    private boolean playing;

    /**
     * 列表类型：节为ChapterMultiItem.CHILD，其余为ChapterMultiItem.GROUP
     */
    public int getItemType() {
        // Calling equals on the constant means a null chapterType gives GROUP rather than
        // throwing; every type other than the section constant, null included, becomes a group
        // row.
        return JBookConstants.COURSE_CHAPTER_TYPE_SECTION.equals(chapterType) ? ChapterMultiItem.CHILD : ChapterMultiItem.GROUP;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getIsWatch() {
        return isWatch;
    }

    public void setIsWatch(String isWatch) {
        this.isWatch = isWatch;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Chapter> getSection() {
        return section;
    }

    public void setSection(List<Chapter> section) {
        this.section = section;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
