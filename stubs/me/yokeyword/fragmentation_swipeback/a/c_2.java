package me.yokeyword.fragmentation_swipeback.a;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * Stand-in for Fragmentation-swipeback's {@code SwipeBackFragmentDelegate} (name c_2 as the app
 * uses it): wraps the fragment's view in a {@link SwipeBackLayout}, so dragging from the left edge
 * pops the fragment.
 */
public class c_2 {
    private final Fragment fragment;
    private SwipeBackLayout swipeBackLayout;
    private float parallaxOffset = 0.33f;

    public c_2(b_2 swipeBackFragment) {
        if (!(swipeBackFragment instanceof Fragment)
                || !(swipeBackFragment instanceof me.yokeyword.fragmentation.ISupportFragment)) {
            throw new RuntimeException("Must extend Fragment and implement ISupportFragment!");
        }
        this.fragment = (Fragment) swipeBackFragment;
    }

    /** onCreate(savedInstanceState) */
    public void a(Bundle savedInstanceState) {
    }

    /** onViewCreated(view, savedInstanceState): gives a see-through content the window background. */
    public void a(View view, Bundle savedInstanceState) {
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
    public View a(View view) {
        if (swipeBackLayout != null) swipeBackLayout.release();
        swipeBackLayout = new SwipeBackLayout(view.getContext());
        swipeBackLayout.setParallaxOffset(parallaxOffset);
        swipeBackLayout.attachToFragment(fragment, view);
        return swipeBackLayout;
    }

    /** onHiddenChanged(hidden): shown again, the view is back in place. */
    public void a(boolean hidden) {
        if (!hidden && swipeBackLayout != null) swipeBackLayout.reset();
    }

    /** setParallaxOffset(offset): how far the fragment below trails behind, 0..1. */
    public void a(float offset) {
        parallaxOffset = offset;
        if (swipeBackLayout != null) swipeBackLayout.setParallaxOffset(offset);
    }

    /** onDestroyView() */
    public void a() {
        if (swipeBackLayout != null) {
            swipeBackLayout.release();
            swipeBackLayout = null;
        }
    }
}
