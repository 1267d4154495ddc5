/*
 * Groups the parts of one course page: the user, a CourseInfo with the basic fields, the chapter
 * list and a Teacher. toJSON converts all of them together.
 */
package com.lorrevik.jbook.app.data.entity;

import java.util.List;

public class CourseContent extends BaseEntity {

    private User ucenterUser;
    private CourseInfo courseBasic;
    /**
     * A null chapter list and an empty one are kept apart; nothing here substitutes a default.
     */
    private List<Chapter> courseChapter;
    private Teacher teacherStyle;

    public List<Chapter> getCourseChapter() {
        return courseChapter;
    }

    public void setCourseChapter(List<Chapter> courseChapter) {
        this.courseChapter = courseChapter;
    }

    public CourseInfo getCourseBasic() {
        return courseBasic;
    }

    public void setCourseBasic(CourseInfo courseBasic) {
        this.courseBasic = courseBasic;
    }

    public Teacher getTeacherStyle() {
        return teacherStyle;
    }

    public void setTeacherStyle(Teacher teacherStyle) {
        this.teacherStyle = teacherStyle;
    }

    public User getUcenterUser() {
        return ucenterUser;
    }

    public void setUcenterUser(User ucenterUser) {
        this.ucenterUser = ucenterUser;
    }
}
