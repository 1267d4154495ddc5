package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for banner 1.x's ImageLoader: puts one banner image (a path or URL object) into the
 * ImageView of its page.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Creates the ImageView a page shows its image in. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
