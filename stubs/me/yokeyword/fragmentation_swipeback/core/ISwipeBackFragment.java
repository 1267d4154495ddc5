package me.yokeyword.fragmentation_swipeback.core;

/**
 * Stand-in for Fragmentation-swipeback's {@code ISwipeBackFragment}: marks a support fragment
 * whose view can be swiped away; the work is done by {@link SwipeBackFragmentDelegate}.
 */
public interface ISwipeBackFragment {
}
