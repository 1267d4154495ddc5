package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code SupportActivityDelegate}: the fragment stack of an
 * {@link ISupportActivity} activity on its support FragmentManager, and its back press.
 */
public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extend FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** onCreate(savedInstanceState) */
    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    /** onPostCreate(savedInstanceState) */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    /** getFragmentAnimator(): a copy of this activity's animator. */
    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) fragmentAnimator = support.onCreateFragmentAnimator();
        return fragmentAnimator.copy();
    }

    /** onCreateFragmentAnimator(): the default, no animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragmentation's own default here is a vertical slide animator, not an empty one.
        return new FragmentAnimator();
    }

    /**
     * onBackPressed(): the top visible fragment and then its parents may consume the press
     * (onBackPressedSupport); otherwise the activity's onBackPressedSupport runs.
     */
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(activity.getSupportFragmentManager());
        Fragment fragment = (Fragment) active;
        while (fragment != null) {
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).onBackPressedSupport()) return;
            fragment = fragment.getParentFragment();
        }
        support.onBackPressedSupport();
    }

    /** onBackPressedSupport(): pops the stack, or finishes the activity at its root. */
    public void onBackPressedSupport() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            TransactionDelegate.pop(fm, true);
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    /** onDestroy() */
    public void onDestroy() {
    }

    /**
     * dispatchTouchEvent(ev): whether to swallow the touch. Touches are never held back here (the
     * stack never waits on an animation), so the activity always passes them on.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /** loadRootFragment(containerId, toFragment) into the activity's FragmentManager. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(activity.getSupportFragmentManager(), containerId, toFragment);
    }
}
