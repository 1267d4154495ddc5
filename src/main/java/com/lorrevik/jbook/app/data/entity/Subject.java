/*
 * A subject with its display name and value, plus a checked flag for choice lists that starts
 * false and is client state only; a null subjectName gives null picker text.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 学科，checked为选择列表中的勾选状态
 */
public class Subject extends BaseEntity {

    private String subjectName;
    private String subjectValue;
    private boolean checked;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public void setSubjectValue(String subjectValue) {
        this.subjectValue = subjectValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 选择器显示的文字
     */
    public String getPickerViewText() {
        return subjectName;
    }
}
