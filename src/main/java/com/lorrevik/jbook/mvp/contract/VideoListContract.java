package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Video;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract for video lists and single-video display.
 */
public interface VideoListContract {
  interface View2 extends IView {
    void showVideo(Video video);

    /**
     * Receives a whole page of parsed videos at once.
     */
    void showVideoList(List<Video> list);

    void hideLoading();

    default void showError() {}

    Activity provideActivity();

    /**
     * The request's loading dialog; the screens show it with showLoading/hideLoading.
     */
    default void showProgress() {
      showLoading();
    }

    default void hideProgress() {
      hideLoading();
    }

    /**
     * The empty view, shown when the folder holds no uploaded video.
     */
    void showEmptyView();

    void hideEmptyView();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<String>> createCourseVideo(String jsonObject);

    Observable<BaseRes<Object>> findCourseVideo(String basicdataId, String fileId);
  }
}
