package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.VideoFolder;

import java.util.List;

public class VideoFolderAdapter extends a_2<VideoFolder, b_2> {

    public VideoFolderAdapter(int layoutResId, @Nullable List<VideoFolder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, VideoFolder item) {
        // Each row shows only the folder's file name.
        helper.a(R.id.fileName, item.getFileName());
    }
}
