/*
 * Binds each Video to a row showing its name and a thumbnail image loaded through AppHelper from
 * the video path.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Video;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public VideoAdapter(int layoutResId, @Nullable List<Video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video video) {
        helper.setText(R.id.fileName, video.getVideoName());
        ImageView videoPath = helper.getView(R.id.videoThumbnail);
        // The video path itself is passed to the image loader as the thumbnail source; no separate
        // thumbnail field is used.
        AppHelper.loadImage(video.getVideoPath(), videoPath);
    }
}
