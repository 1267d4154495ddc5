/*
 * Groups the callback interfaces through which pickers and input dialogs hand back the user's
 * choice: a grade, a course category, a list of subjects, a confirmed text, or a name and phone
 * pair. Each interface has a single method, so a lambda can be passed for it.
 */
package com.lorrevik.jbook.app.utils;

import com.lorrevik.jbook.app.data.entity.CourseCategory;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.Subject;

import java.util.List;

/**
 * Callbacks of the dialogs and pickers that CommonUtils shows.
 */
public class DialogHelper {

    /**
     * 年级选择回调
     */
    public interface GradeListener {
        void onGradeSelected(Grade grade);
    }

    /**
     * 课程类别（年级+学科）选择回调
     */
    public interface CategoryListener {
        void onCategorySelected(CourseCategory category);
    }

    /**
     * 学科选择回调（单选时列表只有一项）
     */
    public interface SubjectSelectListener {
        void onSubjectsSelected(List<Subject> subjects);
    }

    /**
     * 输入框确认回调
     */
    public interface OnTextConfirmListener {
        void onTextConfirm(String text);
    }

    /**
     * 报名信息回调
     */
    public interface SignupInfoCallback {
        void onSignupInfo(String name, String phone);
    }
}
