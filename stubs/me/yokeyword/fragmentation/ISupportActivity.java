package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code ISupportActivity}: an activity that hosts a fragment stack
 * through a {@link SupportActivityDelegate} delegate.
 */
public interface ISupportActivity {
    /** getSupportDelegate() */
    SupportActivityDelegate getSupportDelegate();

    /** onBackPressedSupport(): called when no fragment handled the back press. */
    void onBackPressedSupport();

    /** getFragmentAnimator(): the animator fragments of this activity start from. */
    FragmentAnimator getFragmentAnimator();

    /** onCreateFragmentAnimator(): the default animator, asked once when the activity is created. */
    FragmentAnimator onCreateFragmentAnimator();
}
