package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (zhihu's image/video picker). There is no gallery screen here: the picker
 * is asked for with an ACTION_GET_CONTENT intent started for result, and whatever answers it
 * (a gallery app, or a run replying to the started intent) gives the picked files, as file paths
 * in {@link #EXTRA_RESULT_SELECTION_PATH} or as file URIs in the intent's data / clip data.
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    /** Starts a picker request from an activity (the result comes to its onActivityResult). */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Chooses the media types to pick. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity;
    }

    /** The paths of the picked files in a picker result. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            return paths;
        }
        // The library returns only the path extra. Falling back to the intent's URIs, with
        // non-file URIs returned as their string form, is this stub's own behaviour.
        paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(pathOf(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(pathOf(data.getData()));
        }
        return paths;
    }

    private static String pathOf(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
