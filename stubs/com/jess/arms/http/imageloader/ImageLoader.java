package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.LruCache;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for MVPArms' ImageLoader (no Glide): shows the placeholder, then decodes the image
 * off the main thread (http(s) through the app's OkHttp client, content:// through the
 * ContentResolver, anything else as a file; a video file gives its thumbnail) and puts it into
 * the ImageView, rounded or circular when the config asks for it. Decoded bitmaps are kept in a
 * small memory cache.
 */
public class ImageLoader {
    private static final int MAX_SIZE = 1024;
    private final OkHttpClient mClient;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<ImageView, String> mPending = new WeakHashMap<>();
    private final LruCache<String, Bitmap> mCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 16)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /**
     * MVPArms' ImageLoader takes no OkHttpClient. It passes each config to a pluggable loading
     * strategy, Glide by default, and that strategy does the fetching, decoding and caching that
     * this stub does itself.
     */
    public ImageLoader(OkHttpClient client) {
        this.mClient = client;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        ImageView imageView = config.getImageView();
        String url = config.getUrl();
        // A null ImageView only makes this stub return quietly. MVPArms' Glide strategy throws
        // when the Context, the config or its ImageView is null.
        if (imageView == null) {
            return;
        }
        if (config.getPlaceholder() != 0) {
            imageView.setImageResource(config.getPlaceholder());
        }
        if (url == null) {
            return;
        }
        Bitmap cached = mCache.get(url);
        if (cached != null) {
            mPending.remove(imageView);
            show(context, imageView, cached, config);
            return;
        }
        mPending.put(imageView, url);
        Context appContext = context.getApplicationContext();
        mExecutor.execute(() -> {
            Bitmap bitmap = decode(appContext, url);
            if (bitmap != null) {
                mCache.put(url, bitmap);
            }
            mMainHandler.post(() -> {
                if (!url.equals(mPending.get(imageView))) {
                    return;
                }
                mPending.remove(imageView);
                if (bitmap != null) {
                    show(appContext, imageView, bitmap, config);
                }
            });
        });
    }

    private static void show(Context context, ImageView imageView, Bitmap bitmap, ImageConfig config) {
        if (config instanceof ImageConfigImpl) {
            ImageConfigImpl impl = (ImageConfigImpl) config;
            if (impl.isCircle() || impl.getImageRadius() > 0) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                if (impl.isCircle()) {
                    drawable.setCircular(true);
                } else {
                    drawable.setCornerRadius(impl.getImageRadius());
                }
                imageView.setImageDrawable(drawable);
                return;
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    private Bitmap decode(Context context, String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        return null;
                    }
                    return decodeBytes(body.bytes());
                }
            }
            if (url.startsWith("content://")) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
                    return in == null ? null : decodeBytes(readAll(in));
                }
            }
            String path = url.startsWith("file://") ? Uri.parse(url).getPath() : url;
            Bitmap bitmap = decodeFile(path);
            if (bitmap == null) {
                bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Bitmap decodeBytes(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int sampleSize(BitmapFactory.Options options) {
        int sample = 1;
        while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
