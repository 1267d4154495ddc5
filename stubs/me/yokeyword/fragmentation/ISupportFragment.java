package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code ISupportFragment}: a support fragment that lives on a
 * fragment stack driven by its {@link SupportFragmentDelegate} delegate.
 */
public interface ISupportFragment {
    /** getSupportDelegate() */
    SupportFragmentDelegate getSupportDelegate();

    /** isSupportVisible() */
    boolean isSupportVisible();

    /** onFragmentResult(requestCode, resultCode, data) */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** onLazyInitView(savedInstanceState): first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** onEnterAnimationEnd(savedInstanceState) */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** onSupportVisible() */
    void onSupportVisible();

    /** onSupportInvisible() */
    void onSupportInvisible();

    /** onBackPressedSupport(): true when the fragment consumed the back press. */
    boolean onBackPressedSupport();

    /** onNewBundle(args) */
    void onNewBundle(Bundle args);

    /** onCreateFragmentAnimator() */
    FragmentAnimator onCreateFragmentAnimator();
}
