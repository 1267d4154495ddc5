/*
 * A grade together with the subjects under it; select marks the grade picked in a filter list and
 * is client state, not server data.
 */
package com.lorrevik.jbook.app.data.entity;

import java.util.List;

/**
 * @Description 年级及其下的学科（gradeAndSubject/find返回），select为筛选列表中的选中状态
 */
public class Grade extends BaseEntity {

    private String gradeName;
    private String gradeValue;
    /**
     * Starts false; nothing here clears the other grades when one is picked, so callers that want
     * a single selection must do that themselves.
     */
    private boolean select;
    private List<Subject> systemSubjectList;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Subject> getSystemSubjectList() {
        return systemSubjectList;
    }

    public void setSystemSubjectList(List<Subject> systemSubjectList) {
        this.systemSubjectList = systemSubjectList;
    }

    /**
     * 选择器显示的文字
     */
    public String getPickerViewText() {
        // Returns gradeName unchanged, so a grade with no name gives null picker text.
        return gradeName;
    }
}
