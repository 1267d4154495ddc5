/*
 * Holds one CourseContent in a public field for direct access.
 */
package com.lorrevik.jbook.app.model;

import com.lorrevik.jbook.app.data.entity.CourseContent;

public class CourseHolder {
    /**
     * 课程
     */
    public CourseContent course;
}
