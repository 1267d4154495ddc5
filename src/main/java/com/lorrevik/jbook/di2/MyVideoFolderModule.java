/*
 * Builds the video folder screen's parts: a loading dialog and a LinearLayoutManager tied to the
 * view's activity, an empty folder list, an adapter around a given list, and the current user.
 * provideDialog, provideLayoutManager, provideVideoFolders and provideAdapter each create a new
 * object per call. provideUser returns whatever AppHelper.getUser yields.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.BookDetailContract;
import com.lorrevik.jbook.mvp.model.MyVideoFolderModel;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class MyVideoFolderModule {
  private BookDetailContract.View2 view;

  public MyVideoFolderModule(BookDetailContract.View2 view) {
    this.view = view;
  }

  public BookDetailContract.View2 getView() {
    return view;
  }

  QMUITipDialog provideDialog() {
    return CommonUtils.createLoadingDialog(view.provideActivity());
  }

  RecyclerView.LayoutManager provideLayoutManager() {
    return new LinearLayoutManager(view.provideActivity());
  }

  /**
   * Returns a new empty list per call, so two callers share one list only if the graph reuses a
   * single result.
   */
  List<VideoFolder> provideVideoFolders() {
    return new ArrayList<>();
  }

  VideoFolderAdapter provideAdapter(List<VideoFolder> videoFolders) {
    return new VideoFolderAdapter(R.layout.item_adapter_my_video_folder, videoFolders);
  }

  User provideUser() {
    return AppHelper.getUser();
  }

  public BookDetailContract.Model bindModel(MyVideoFolderModel model) {
    return model;
  }
}
