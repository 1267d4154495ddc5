/*
 * Search response holding a list of schools and a list of Course entries; both lists stay null
 * until set.
 */
package com.lorrevik.jbook.app.data.entity;

import java.util.List;

/**
 * @Description 根据关键字获取到的搜索结果
 */
public class SearchResult extends BaseEntity {

    private List<School> schoolPoList;
    /**
     * Uses the same Course type that IndexItem's course list holds.
     */
    private List<Course> courseCenterBasicWebPoList;

    public List<School> getSchoolPoList() {
        return schoolPoList;
    }

    public void setSchoolPoList(List<School> schoolPoList) {
        this.schoolPoList = schoolPoList;
    }

    public List<Course> getCourseCenterBasicWebPoList() {
        return courseCenterBasicWebPoList;
    }

    public void setCourseCenterBasicWebPoList(List<Course> courseCenterBasicWebPoList) {
        this.courseCenterBasicWebPoList = courseCenterBasicWebPoList;
    }
}
