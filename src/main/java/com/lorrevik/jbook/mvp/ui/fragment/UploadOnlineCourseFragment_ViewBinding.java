/*
 * Binds UploadOnlineCourseFragment's layout: the constructor finds each view by id in source,
 * assigns it to the fragment's field, and attaches debounced click listeners that call the
 * fragment's handler methods. Views given listeners are also kept here, so unbind can detach them
 * and null the fragment's fields. unbind works only once; a second call throws because the target
 * is already cleared.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Keeps the target and every clicked view, because unbind must reach both after the constructor
 * returns.
 */
public class UploadOnlineCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as cleared.
   */
  private UploadOnlineCourseFragment target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View textModel1View;
  private View textModel2View;
  private View textCategoryView;
  private View model1AddNewLessonView;
  private View addNewChapterView;
  private View introduceVideoView;
  private View introducePicView;

  /**
   * Must run on the UI thread. Each lookup is required, so a missing id fails here, and the
   * description string names the field or method for the error message.
   */
  @UiThread
  public UploadOnlineCourseFragment_ViewBinding(UploadOnlineCourseFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    // One view serves as both a field and a click source, so it is found once, type-checked by
    // castView, and then reused.
    view = Utils.findRequiredView(source, R.id.textModel1, "field 'textModel1' and method 'model1Click'");
    target.textModel1 = Utils.castView(view, R.id.textModel1, "field 'textModel1'", TextView.class);
    textModel1View = view;
    // The debouncing listener drops repeated clicks that arrive before the current one has been
    // handled, so a fast double tap calls model1Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.model1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textModel2, "field 'textModel2' and method 'model2Click'");
    target.textModel2 = Utils.castView(view, R.id.textModel2, "field 'textModel2'", TextView.class);
    textModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.model2Click(p0);
      }
    });
    target.editCourseName = Utils.findRequiredViewAsType(source, R.id.editCourseName, "field 'editCourseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textCategory, "field 'textCategory' and method 'categoryClick'");
    target.textCategory = Utils.castView(view, R.id.textCategory, "field 'textCategory'", TextView.class);
    textCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryClick(p0);
      }
    });
    target.editCourseCost = Utils.findRequiredViewAsType(source, R.id.editCourseCost, "field 'editCourseCost'", EditText.class);
    target.editCourseAims = Utils.findRequiredViewAsType(source, R.id.editCourseAims, "field 'editCourseAims'", EditText.class);
    target.editCourseCrowd = Utils.findRequiredViewAsType(source, R.id.editCourseCrowd, "field 'editCourseCrowd'", EditText.class);
    target.textLimitAims = Utils.findRequiredViewAsType(source, R.id.textLimitAims, "field 'textLimitAims'", TextView.class);
    target.textLimitCrowd = Utils.findRequiredViewAsType(source, R.id.textLimitCrowd, "field 'textLimitCrowd'", TextView.class);
    target.introduceVideoThum = Utils.findRequiredViewAsType(source, R.id.introduceVideoThum, "field 'introduceVideoThum'", ImageView.class);
    target.introducePic = Utils.findRequiredViewAsType(source, R.id.introducePic, "field 'introducePic'", ImageView.class);
    // Bound as plain View with no cast; the fragment only toggles their visibility.
    target.model1View = Utils.findRequiredView(source, R.id.model1View, "field 'model1View'");
    target.model2View = Utils.findRequiredView(source, R.id.model2View, "field 'model2View'");
    target.model1LessonContainer = Utils.findRequiredViewAsType(source, R.id.model1LessonContainer, "field 'model1LessonContainer'", LinearLayout.class);
    target.model2Container = Utils.findRequiredViewAsType(source, R.id.model2Container, "field 'model2Container'", LinearLayout.class);
    // Click-only views have no fragment field; the local reference is all unbind has to detach
    // them.
    view = Utils.findRequiredView(source, R.id.model1AddNewLesson, "method 'model1AddNewLessonClick'");
    model1AddNewLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.model1AddNewLessonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewChapter, "method 'addNewChapterClick'");
    addNewChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewChapterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduceVideoView, "method 'introduceVideoViewClick'");
    introduceVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introduceVideoViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introducePicView, "method 'introducePicViewClick'");
    introducePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introducePicViewClick(p0);
      }
    });
  }

  /**
   * Clears target before touching anything else, so a repeated call fails fast instead of nulling
   * fields twice. Fields are nulled first, then every stored view loses its listener and its
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadOnlineCourseFragment target = this.target;
    // For example, calling unbind twice: the first call nulls target, and the second sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.textModel1 = null;
    target.textModel2 = null;
    target.editCourseName = null;
    target.textCategory = null;
    target.editCourseCost = null;
    target.editCourseAims = null;
    target.editCourseCrowd = null;
    target.textLimitAims = null;
    target.textLimitCrowd = null;
    target.introduceVideoThum = null;
    target.introducePic = null;
    target.model1View = null;
    target.model2View = null;
    target.model1LessonContainer = null;
    target.model2Container = null;

    textModel1View.setOnClickListener(null);
    textModel1View = null;
    textModel2View.setOnClickListener(null);
    textModel2View = null;
    textCategoryView.setOnClickListener(null);
    textCategoryView = null;
    model1AddNewLessonView.setOnClickListener(null);
    model1AddNewLessonView = null;
    addNewChapterView.setOnClickListener(null);
    addNewChapterView = null;
    introduceVideoView.setOnClickListener(null);
    introduceVideoView = null;
    introducePicView.setOnClickListener(null);
    introducePicView = null;
  }
}
