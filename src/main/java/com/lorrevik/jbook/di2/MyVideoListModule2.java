/*
 * Holds a VideoListContract.View2 and builds what a video list screen is wired with: a loading
 * dialog and a vertical LinearLayoutManager tied to the view's activity, an empty video list, a
 * VideoAdapter over a given list, the user from AppHelper, and the VideoListContract.Model
 * binding.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.model.MyVideoListModel;
import com.lorrevik.jbook.mvp.ui.adapter.VideoAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class MyVideoListModule2 {

    private VideoListContract.View2 view;

    public MyVideoListModule2(VideoListContract.View2 view) {
        this.view = view;
    }

    public VideoListContract.View2 getView() {
        return view;
    }

    /**
     * Like provideLayoutManager, this dereferences view, so it fails if the module was constructed
     * with null.
     */
    QMUITipDialog provideLoadingDialog() {
        return CommonUtils.createLoadingDialog(view.provideActivity());
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.provideActivity());
    }

    /**
     * Returns a fresh empty list on each call; VideoListAdapterFactory2 passes the list from its
     * provider into provideAdapter.
     */
    List<Video> provideVideos() {
        return new ArrayList<>();
    }

    VideoAdapter provideAdapter(List<Video> videos) {
        return new VideoAdapter(R.layout.item_adapter_video_list, videos);
    }

    User provideUser() {
        return AppHelper.getUser();
    }


    /**
     * Returns the model unchanged, typed as VideoListContract.Model.
     */
    public VideoListContract.Model providePresenter(MyVideoListModel model) {
        return model;
    }
}
