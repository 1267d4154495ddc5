package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * Stand-in for MVPArms' ImageConfig: what to load, into which ImageView, with which placeholder.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
