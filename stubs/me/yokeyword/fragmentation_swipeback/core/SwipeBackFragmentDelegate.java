package me.yokeyword.fragmentation_swipeback.core;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * Stand-in for Fragmentation-swipeback's {@code SwipeBackFragmentDelegate}: wraps the fragment's
 * view in a {@link SwipeBackLayout}, so dragging from the left edge pops the fragment.
 */
public class SwipeBackFragmentDelegate {
    private final Fragment fragment;
    private SwipeBackLayout swipeBackLayout;
    private float parallaxOffset = 0.33f;

    public SwipeBackFragmentDelegate(ISwipeBackFragment swipeBackFragment) {
        if (!(swipeBackFragment instanceof Fragment)
                || !(swipeBackFragment instanceof me.yokeyword.fragmentation.ISupportFragment)) {
            throw new RuntimeException("Must extend Fragment and implement ISupportFragment!");
        }
        this.fragment = (Fragment) swipeBackFragment;
    }

    /** onCreate(savedInstanceState) */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** onViewCreated(view, savedInstanceState): gives a see-through content the window background. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View content = view instanceof SwipeBackLayout ? ((SwipeBackLayout) view).getContent() : view;
        if (content != null && content.getBackground() == null && fragment.getActivity() != null) {
            TypedArray a = fragment.getActivity().getTheme()
                    .obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            int background = a.getResourceId(0, 0);
            a.recycle();
            if (background != 0) content.setBackgroundResource(background);
        }
    }

    /** attachToSwipeBack(view): the layout to return from onCreateView. */
    public View attachToSwipeBack(View view) {
        if (swipeBackLayout != null) swipeBackLayout.release();
        // Unlike Fragmentation-swipeback, which builds its SwipeBackLayout once in onCreate, this
        // stub makes a new one on every call and releases the old.
        swipeBackLayout = new SwipeBackLayout(view.getContext());
        swipeBackLayout.setParallaxOffset(parallaxOffset);
        swipeBackLayout.attachToFragment(fragment, view);
        return swipeBackLayout;
    }

    /** onHiddenChanged(hidden): shown again, the view is back in place. */
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && swipeBackLayout != null) swipeBackLayout.reset();
    }

    /** setParallaxOffset(offset): how far the fragment below trails behind, 0..1. */
    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
        if (swipeBackLayout != null) swipeBackLayout.setParallaxOffset(offset);
    }

    /** onDestroyView() */
    public void onDestroyView() {
        if (swipeBackLayout != null) {
            swipeBackLayout.release();
            swipeBackLayout = null;
        }
    }
}
