package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code ISupportFragment} (name c_2 as the app uses it): a support
 * fragment that lives on a fragment stack driven by its {@link e} delegate.
 */
public interface c_2 {
    /** getSupportDelegate() */
    e o_();

    /** isSupportVisible() */
    boolean i();

    /** onFragmentResult(requestCode, resultCode, data) */
    void a(int requestCode, int resultCode, Bundle data);

    /** onLazyInitView(savedInstanceState): first time the fragment becomes visible. */
    void b(Bundle savedInstanceState);

    /** onEnterAnimationEnd(savedInstanceState) */
    void c(Bundle savedInstanceState);

    /** onSupportVisible() */
    void q_();

    /** onSupportInvisible() */
    void r_();

    /** onBackPressedSupport(): true when the fragment consumed the back press. */
    boolean s_();

    /** onNewBundle(args) */
    void d(Bundle args);

    /** onCreateFragmentAnimator() */
    FragmentAnimator h();
}
