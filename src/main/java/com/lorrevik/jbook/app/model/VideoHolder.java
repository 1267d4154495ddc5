/*
 * Holds one Video in a public field for direct access.
 */
package com.lorrevik.jbook.app.model;

import com.lorrevik.jbook.app.data.entity.Video;

public class VideoHolder {

    /**
     * 视频
     */
    public Video video;
}
