/*
 * Loads pages of courses into one shared list that a course adapter displays. The courses come
 * from four server queries: a filtered search, and the published, enrolled and favorite lists.
 * Each load method asks for ten items at an offset taken from one page counter, which a pull
 * refresh resets to zero and each successful response advances. Each response is converted to
 * Course objects, which replace or extend the shared list before the adapter is told to redraw.
 * When a request ends, the view hides its loading indicator after a refresh or shows its countdown
 * after a load-more, and an empty adapter puts the view in its error state.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CourseListPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    CourseAdapter courseAdapter;
    /**
     * Responses are written into this list in place with clear and addAll, and courseAdapter is
     * notified afterwards. It must be non-null before any load completes, and onDestroy sets it to
     * null.
     */
    List<Course> courses;
    /**
     * Supplies the basicdataId sent with every request; each load method reads it before building
     * the request, so it must be set first.
     */
    User user;

    /**
     * Zero-based page counter shared by all four load methods, with the request offset equal to
     * pageIndex * 10: after two successful loads the next offset is "20". Because one counter
     * serves every query, a load-more after loading a different list continues from that list's
     * count.
     */
    private int pageIndex = 0;

    public CourseListPresenter(RegisterContract.Model model, RegisterContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 课程搜索
     */
    public void searchCourses(boolean pullRefresh, String searchContent, String courseGroup,
                              String gradeId, String subjectId, String courseType,
                              String order, String source) {
        // A pull refresh restarts at the first page; a load-more keeps the counter, so the request
        // starts where the last successful page ended.
        if (pullRefresh) {
            pageIndex = 0;
        }

        // Offset and limit are sent as strings: with pageIndex 3 this asks for ten courses
        // starting at offset "30".
        Observable<BaseRes<Object>> data =
                mModel.findCourseBasic(user.getBasicdataId(), searchContent,
                        courseGroup, String.valueOf(pageIndex * 10),
                        String.valueOf(10),
                        gradeId, subjectId, courseType, order, source);

        // The request runs on the io scheduler, and results are delivered on the main thread.
        // After an error, RetryWithDelay resubscribes up to three times with a two-second pause,
        // and only then does the error reach the ErrorHandleSubscriber. The subscription is tied
        // to the view's lifecycle.
        data.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion and after an error, so the refresh indicator is
                    // dismissed even when every retry fails.
                    if (pullRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showCountdown();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> objectBaseRes) {
                        handleResponse(objectBaseRes);
                    }

                    public void handleResponse(BaseRes<Object> result) {
                        // A code of 1 counts as success; any other code leaves the page counter
                        // unchanged.
                        if (result.getCode() == 1) {
                            mRootView.showRegisterSuccess();
                            // The data arrives as an untyped Object, so it is serialized back to
                            // JSON and re-parsed with fastjson into typed Course objects.
                            List<Course> loadCourses = JSON.parseArray(JSON.toJSONString(result.getData()),
                                    Course.class);
                            // A refresh replaces the list with the first page and a load-more
                            // appends to it. Both advance pageIndex even when the returned page is
                            // empty, so each further load-more moves the offset on by ten.
                            if (pullRefresh) {
                                courses.clear();
                                courses.addAll(loadCourses);
                                pageIndex++;
                            } else {
                                courses.addAll(loadCourses);
                                pageIndex++;
                            }
                            courseAdapter.notifyDataSetChanged();
                        } else {
                            // On a failed refresh the previous results are cleared, so nothing is
                            // shown; a failed load-more keeps what is already shown.
                            if (pullRefresh) {
                                courses.clear();
                                courseAdapter.notifyDataSetChanged();
                            }
                        }
                        // Checked after both branches, so an empty adapter after success or
                        // failure switches the view to its error state.
                        if (courseAdapter.getData().isEmpty()) {
                            mRootView.showRegisterError();
                        }
                    }
                });
    }

    /**
     * @param pullRefresh 是否刷新
     */
    public void loadPublishedCourses(boolean pullRefresh) {
        if (pullRefresh) {
            pageIndex = 0;
        }

        // Same paging, retry and threading as searchCourses, but only the user id, offset and
        // limit are sent.
        mModel.findCourseCollect(user.getBasicdataId(),
                String.valueOf(pageIndex * 10),
                String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showCountdown();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> objectBaseRes) {
                        handleResponse(objectBaseRes);
                    }

                    public void handleResponse(BaseRes<Object> result) {
                        // Unlike searchCourses, a code other than 1 changes nothing here, even on
                        // a refresh: the previous list stays and only the empty check below
                        // applies.
                        if (result.getCode() == 1) {
                            mRootView.showRegisterSuccess();
                            List<Course> loadCourses = JSON.parseArray(JSON.toJSONString(result.getData()),
                                    Course.class);
                            if (pullRefresh) {
                                courses.clear();
                                courses.addAll(loadCourses);
                                pageIndex++;
                            } else {
                                courses.addAll(loadCourses);
                                pageIndex++;
                            }
                            courseAdapter.notifyDataSetChanged();
                        }
                        if (courseAdapter.getData().isEmpty()) {
                            mRootView.showRegisterError();
                        }
                    }
                });
    }

    /**
     * @param pullRefresh 是否刷新
     */
    public void loadEnrolledCourses(boolean pullRefresh) {
        if (pullRefresh) {
            pageIndex = 0;
        }

        // Same flow as loadPublishedCourses, fetched through findCourseStudy.
        mModel.findCourseStudy(user.getBasicdataId(),
                String.valueOf(pageIndex * 10),
                String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showCountdown();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> objectBaseRes) {
                        handleResponse(objectBaseRes);
                    }

                    public void handleResponse(BaseRes<Object> result) {
                        if (result.getCode() == 1) {
                            mRootView.showRegisterSuccess();
                            List<Course> loadCourses = JSON.parseArray(JSON.toJSONString(result.getData()),
                                    Course.class);
                            if (pullRefresh) {
                                courses.clear();
                                courses.addAll(loadCourses);
                                pageIndex++;
                            } else {
                                courses.addAll(loadCourses);
                                pageIndex++;
                            }
                            courseAdapter.notifyDataSetChanged();
                        }
                        if (courseAdapter.getData().isEmpty()) {
                            mRootView.showRegisterError();
                        }
                    }
                });
    }

    /**
     * @param pullRefresh 是否刷新
     */
    public void loadFavoriteCourses(boolean pullRefresh) {
        if (pullRefresh) {
            pageIndex = 0;
        }

        // Same flow as loadPublishedCourses, fetched through findUserCourseBasic.
        mModel.findUserCourseBasic(user.getBasicdataId(),
                String.valueOf(pageIndex * 10),
                String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showCountdown();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> objectBaseRes) {
                        handleResponse(objectBaseRes);
                    }

                    public void handleResponse(BaseRes<Object> result) {
                        if (result.getCode() == 1) {
                            mRootView.showRegisterSuccess();
                            List<Course> loadCourses = JSON.parseArray(JSON.toJSONString(result.getData()),
                                    Course.class);
                            if (pullRefresh) {
                                courses.clear();
                                courses.addAll(loadCourses);
                                pageIndex++;
                            } else {
                                courses.addAll(loadCourses);
                                pageIndex++;
                            }
                            courseAdapter.notifyDataSetChanged();
                        }
                        if (courseAdapter.getData().isEmpty()) {
                            mRootView.showRegisterError();
                        }
                    }
                });
    }

    /**
     * Releases the list, adapter and framework references after the base teardown; user and
     * pageIndex are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.courseAdapter = null;
        this.courses = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
