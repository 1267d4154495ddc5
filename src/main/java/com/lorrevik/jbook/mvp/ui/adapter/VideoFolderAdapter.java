/*
 * Binds each VideoFolder to a row that shows only its file name.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.VideoFolder;

import java.util.List;

public class VideoFolderAdapter extends BaseQuickAdapter<VideoFolder, BaseViewHolder> {

    public VideoFolderAdapter(int layoutResId, @Nullable List<VideoFolder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoFolder item) {
        // No other folder field is shown, and clicks are left to the caller's adapter listeners.
        helper.setText(R.id.fileName, item.getFileName());
    }
}
