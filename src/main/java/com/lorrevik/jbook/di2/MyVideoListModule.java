/*
 * Builds the video list screen's parts: a loading dialog and a LinearLayoutManager from the view's
 * activity, an empty video list, an adapter wrapping a supplied list, and the user from
 * AppHelper.getUser. provideDialog, provideLayoutManager, provideVideos and provideAdapter each
 * create a new object per call. The activity-based ones need the stored view to be non-null.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.model.MyVideoListModel;
import com.lorrevik.jbook.mvp.ui.adapter.MyVideoListAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class MyVideoListModule {
  private VideoListContract.View2 view;

  public MyVideoListModule(VideoListContract.View2 view) {
    this.view = view;
  }

  public VideoListContract.View2 getView() {
    return view;
  }

  QMUITipDialog provideDialog() {
    return CommonUtils.createLoadingDialog(view.provideActivity());
  }

  RecyclerView.LayoutManager provideLayoutManager() {
    return new LinearLayoutManager(view.provideActivity());
  }

  List<Video> provideVideos() {
    return new ArrayList<>();
  }

  MyVideoListAdapter provideAdapter(List<Video> videos) {
    return new MyVideoListAdapter(videos);
  }

  User provideUser() {
    return AppHelper.getUser();
  }

  /**
   * Returns the MyVideoListModel unchanged, typed as the contract interface.
   */
  public VideoListContract.Model bindModel(MyVideoListModel model) {
    return model;
  }
}
