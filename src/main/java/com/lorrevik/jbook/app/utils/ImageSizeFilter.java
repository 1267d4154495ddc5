package com.lorrevik.jbook.app.utils;

import com.zhihu.matisse.filter.Filter;

/**
 * 图片尺寸过滤: the smallest width and height and the largest file size (bytes) of a picture the
 * picker may offer.
 */
public class ImageSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    /**
     * An int, so the largest size it can hold is 2147483647 bytes.
     */
    private final int maxSize;

    /**
     * The values are kept as given, with no range check.
     */
    public ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
