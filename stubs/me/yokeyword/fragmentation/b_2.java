package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code ISupportActivity} (name b_2 as the app uses it): an activity
 * that hosts a fragment stack through a {@link d_2} delegate.
 */
public interface b_2 {
    /** getSupportDelegate() */
    d_2 e();

    /** onBackPressedSupport(): called when no fragment handled the back press. */
    void f();

    /** getFragmentAnimator(): the animator fragments of this activity start from. */
    FragmentAnimator g();

    /** onCreateFragmentAnimator(): the default animator, asked once when the activity is created. */
    FragmentAnimator h();
}
