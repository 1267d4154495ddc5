/*
 * Holds one Video, named preview, in a public field.
 */
package com.lorrevik.jbook.app.model;

import com.lorrevik.jbook.app.data.entity.Video;

public class PreviewHolder {

    /**
     * 预览
     */
    public Video preview;
}
