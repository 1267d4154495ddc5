package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.jbook.R;

/**
 * 问答学科页: one page of the Q&A tab (SubjectPagerAdapter shows three). The app has no Q&A data
 * source, so a page shows its empty state.
 */
public class SubjectFragment extends Fragment {

    public static SubjectFragment newInstance() {
        SubjectFragment fragment = new SubjectFragment();
        // The bundle is empty; the page reads no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Nothing is bound or loaded, so the page is just what fragment_subject shows.
        return inflater.inflate(R.layout.fragment_subject, container, false);
    }
}
