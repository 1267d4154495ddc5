package me.yokeyword.fragmentation_swipeback.a;

/**
 * Stand-in for Fragmentation-swipeback's {@code ISwipeBackFragment} (name b_2 as the app uses it):
 * marks a support fragment whose view can be swiped away; the work is done by {@link c_2}.
 */
public interface b_2 {
}
