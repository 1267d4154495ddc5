package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code SupportActivityDelegate} (name d_2 as the app uses it): the
 * fragment stack of an {@link b_2} activity on its support FragmentManager, and its back press.
 */
public class d_2 {
    private final b_2 support;
    private final FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;

    public d_2(b_2 support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extend FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** onCreate(savedInstanceState) */
    public void a(Bundle savedInstanceState) {
        fragmentAnimator = support.h();
    }

    /** onPostCreate(savedInstanceState) */
    public void b(Bundle savedInstanceState) {
    }

    /** getFragmentAnimator(): a copy of this activity's animator. */
    public FragmentAnimator b() {
        if (fragmentAnimator == null) fragmentAnimator = support.h();
        return fragmentAnimator.copy();
    }

    /** onCreateFragmentAnimator(): the default, no animation. */
    public FragmentAnimator c() {
        return new FragmentAnimator();
    }

    /**
     * onBackPressed(): the top visible fragment and then its parents may consume the press
     * (onBackPressedSupport); otherwise the activity's onBackPressedSupport runs.
     */
    public void e() {
        c_2 active = SupportHelper.getActiveFragment(activity.getSupportFragmentManager());
        Fragment fragment = (Fragment) active;
        while (fragment != null) {
            if (fragment instanceof c_2 && ((c_2) fragment).s_()) return;
            fragment = fragment.getParentFragment();
        }
        support.f();
    }

    /** onBackPressedSupport(): pops the stack, or finishes the activity at its root. */
    public void f() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            TransactionDelegate.pop(fm, true);
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    /** onDestroy() */
    public void g() {
    }

    /**
     * dispatchTouchEvent(ev): whether to swallow the touch. Touches are never held back here (the
     * stack never waits on an animation), so the activity always passes them on.
     */
    public boolean a(MotionEvent ev) {
        return false;
    }

    /** loadRootFragment(containerId, toFragment) into the activity's FragmentManager. */
    public void a(int containerId, c_2 toFragment) {
        TransactionDelegate.loadRoot(activity.getSupportFragmentManager(), containerId, toFragment);
    }
}
