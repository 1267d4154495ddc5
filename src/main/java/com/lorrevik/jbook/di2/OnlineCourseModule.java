/*
 * Holds the VideoPlayerContract.View2 passed in and builds from it the values the Online*
 * factories request: the view itself, a loading dialog, the online Course and the Model binding.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import com.lorrevik.jbook.mvp.model.CourseModel;

public class OnlineCourseModule {
    private VideoPlayerContract.View2 view;

    public OnlineCourseModule(VideoPlayerContract.View2 view) {
        this.view = view;
    }

    public VideoPlayerContract.View2 getView() {
        return this.view;
    }

    com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {
        // Needs a non-null view, since the dialog is created from the view's activity.
        return CommonUtils.createLoadingDialog(this.view.provideActivity());
    }

    Course provideOnlineCourse() {
        return Course.getOnlineCourse();
    }

    /**
     * Returns its argument unchanged; it only widens CourseModel to the contract's Model type.
     */
    public VideoPlayerContract.Model bindModel(CourseModel courseModel) {
        return courseModel;
    }
}
