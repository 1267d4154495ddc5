/*
 * Plain data holder pairing one grade with one subject, each kept as a name and a separate value
 * string; the class only stores them and never checks that a name matches its value.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 课程类别：年级+学科
 */
public class CourseCategory extends BaseEntity {

    private String gradeName;
    private String gradeValue;
    private String subjectName;
    private String subjectValue;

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
}
