package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Set;

/**
 * Stand-in for Matisse's SelectionCreator: collects the picker options, and forResult asks for
 * the files with an ACTION_GET_CONTENT intent carrying them as extras. a(boolean) keeps the name
 * the code calls (which boolean option of the real builder it is, is not known).
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final ArrayList<Filter> mFilters = new ArrayList<>();
    private int mThemeId;
    private boolean mCountable;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private int mMaxSelectable = 1;
    private boolean mOption;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    /** theme */
    public SelectionCreator theme(int themeId) {
        mThemeId = themeId;
        return this;
    }

    /** countable */
    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    /** captureStrategy */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    /** capture */
    public SelectionCreator capture(boolean capture) {
        mCapture = capture;
        return this;
    }

    /** addFilter */
    public SelectionCreator addFilter(Filter filter) {
        mFilters.add(filter);
        return this;
    }

    /** maxSelectable */
    public SelectionCreator maxSelectable(int maxSelectable) {
        // Values below 1 are kept here. The library throws IllegalArgumentException for them.
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator a(boolean option) {
        mOption = option;
        return this;
    }

    /** imageEngine */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /** forResult: the answer comes to the activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        boolean images = false;
        boolean videos = false;
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            types.add(type.toString());
            images |= type.toString().startsWith("image/");
            videos |= type.toString().startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The theme, countable, filters, image engine and a(boolean) are stored but never sent.
        // The library applies them in its own picker screen.
        intent.setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        intent.putExtra("max_selectable", mMaxSelectable);
        intent.putExtra("capture", mCapture);
        if (mCaptureStrategy != null) {
            intent.putExtra("capture_authority", mCaptureStrategy.authority);
        }
        mMatisse.getActivity().startActivityForResult(intent, requestCode);
    }
}
