/*
 * Connects UploadOfflineCourseFragment's annotated fields and click handlers to the views of its
 * inflated layout, and undoes that connection on unbind. The constructor looks up each required
 * view in the source view, casts it to the field's type and assigns it. For views with a click
 * handler it also keeps a private reference and installs a listener that forwards to the
 * fragment's method. unbind clears the fragment's fields and those listeners and can run only
 * once.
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

public class UploadOfflineCourseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UploadOfflineCourseFragment target;

  /**
   * Views carrying click listeners, kept so unbind can detach them; model1AddNewLesson,
   * addNewChapter and the two introduce views are held only here, since the fragment has no fields
   * for them.
   */
  private View textModel1View;
  private View textModel2View;
  private View textCourseTimeView;
  private View textCategoryView;
  private View model1AddNewLessonView;
  private View addNewChapterView;
  private View introduceVideoViewView;
  private View introducePicViewView;

  /**
   * Must run on the UI thread after the layout containing every listed id has been inflated into
   * source.
   */
  @UiThread
  public UploadOfflineCourseFragment_ViewBinding(final UploadOfflineCourseFragment target,
      View source) {
    this.target = target;

    // Required lookups throw with the quoted description when an id is absent or has the wrong
    // type, so the layout must contain each of these views.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.textModel1, "field 'textModel1' and method 'model1Click'");
    target.textModel1 = Utils.castView(view, R.id.textModel1, "field 'textModel1'", TextView.class);
    textModel1View = view;
    // The debouncing listener drops rapid repeat taps, so one tap runs model1Click once.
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
    target.textLimitAims = Utils.findRequiredViewAsType(source, R.id.textLimitAims, "field 'textLimitAims'", TextView.class);
    target.textLimitCrowd = Utils.findRequiredViewAsType(source, R.id.textLimitCrowd, "field 'textLimitCrowd'", TextView.class);
    target.editCourseCost = Utils.findRequiredViewAsType(source, R.id.editCourseCost, "field 'editCourseCost'", EditText.class);
    target.editPeopleNum = Utils.findRequiredViewAsType(source, R.id.editPeopleNum, "field 'editPeopleNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textCourseTime, "field 'textCourseTime' and method 'textCourseTimeClick'");
    target.textCourseTime = Utils.castView(view, R.id.textCourseTime, "field 'textCourseTime'", TextView.class);
    textCourseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textCourseTimeClick(p0);
      }
    });
    target.editCourseAddress = Utils.findRequiredViewAsType(source, R.id.editCourseAddress, "field 'editCourseAddress'", EditText.class);
    target.editCourseAims = Utils.findRequiredViewAsType(source, R.id.editCourseAims, "field 'editCourseAims'", EditText.class);
    target.editCourseCrowd = Utils.findRequiredViewAsType(source, R.id.editCourseCrowd, "field 'editCourseCrowd'", EditText.class);
    target.introduceVideoThum = Utils.findRequiredViewAsType(source, R.id.introduceVideoThum, "field 'introduceVideoThum'", ImageView.class);
    target.introducePic = Utils.findRequiredViewAsType(source, R.id.introducePic, "field 'introducePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textCategory, "field 'textCategory' and method 'categoryClick'");
    target.textCategory = Utils.castView(view, R.id.textCategory, "field 'textCategory'", TextView.class);
    textCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryClick(p0);
      }
    });
    // model1View and model2View stay plain Views because the fragment only toggles their
    // visibility.
    target.model1View = Utils.findRequiredView(source, R.id.model1View, "field 'model1View'");
    target.model2View = Utils.findRequiredView(source, R.id.model2View, "field 'model2View'");
    target.model1LessonContainer = Utils.findRequiredViewAsType(source, R.id.model1LessonContainer, "field 'model1LessonContainer'", LinearLayout.class);
    target.model2Container = Utils.findRequiredViewAsType(source, R.id.model2Container, "field 'model2Container'", LinearLayout.class);
    // Click-only binding: the view is looked up and wired but not stored on the fragment.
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
    introduceVideoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introduceVideoViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introducePicView, "method 'introducePicViewClick'");
    introducePicViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introducePicViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadOfflineCourseFragment target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the discarded layout.
    target.mTopBar = null;
    target.textModel1 = null;
    target.textModel2 = null;
    target.editCourseName = null;
    target.textLimitAims = null;
    target.textLimitCrowd = null;
    target.editCourseCost = null;
    target.editPeopleNum = null;
    target.textCourseTime = null;
    target.editCourseAddress = null;
    target.editCourseAims = null;
    target.editCourseCrowd = null;
    target.introduceVideoThum = null;
    target.introducePic = null;
    target.textCategory = null;
    target.model1View = null;
    target.model2View = null;
    target.model1LessonContainer = null;
    target.model2Container = null;

    // The listeners reach the fragment through the captured target, so detaching them stops the
    // old views from calling into it.
    textModel1View.setOnClickListener(null);
    textModel1View = null;
    textModel2View.setOnClickListener(null);
    textModel2View = null;
    textCourseTimeView.setOnClickListener(null);
    textCourseTimeView = null;
    textCategoryView.setOnClickListener(null);
    textCategoryView = null;
    model1AddNewLessonView.setOnClickListener(null);
    model1AddNewLessonView = null;
    addNewChapterView.setOnClickListener(null);
    addNewChapterView = null;
    introduceVideoViewView.setOnClickListener(null);
    introduceVideoViewView = null;
    introducePicViewView.setOnClickListener(null);
    introducePicViewView = null;
  }
}
