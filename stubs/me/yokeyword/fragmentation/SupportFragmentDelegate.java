package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's {@code SupportFragmentDelegate}: the
 * stack operations of an {@link ISupportFragment} fragment (start, start with pop, pop, pop to root, several
 * roots with show/hide), its visibility callbacks (onSupportVisible / onSupportInvisible,
 * onLazyInitView on the first) and its enter animations.
 *
 * The FragmentManager itself never animates (no transit, no custom animations), so its state never
 * waits on an animation; the delegate only plays the entering view's animation (a started fragment,
 * or the one shown again by a pop), using the fragment's {@link FragmentAnimator}.
 */
public class SupportFragmentDelegate {
    static final int NONE = 0;
    static final int ENTER = 1;
    static final int POP_ENTER = 2;

    private final ISupportFragment support;
    private final Fragment fragment;
    private FragmentActivity activity;
    private ISupportActivity supportActivity;
    private FragmentAnimator fragmentAnimator;
    private Bundle savedState;

    private int pendingEnter = NONE;
    private boolean supportVisible;
    private boolean firstVisible = true;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extend android.support.v4.app.Fragment");
        }
        this.support = support;
        this.fragment = (Fragment) support;
    }

    /** onAttach(activity) */
    public void onAttach(Activity activity) {
        if (activity instanceof FragmentActivity) {
            this.activity = (FragmentActivity) activity;
        }
        if (activity instanceof ISupportActivity) {
            this.supportActivity = (ISupportActivity) activity;
        }
    }

    /** getActivity() as the host FragmentActivity. */
    public FragmentActivity getActivity() {
        return activity;
    }

    /** onCreate(savedInstanceState) */
    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // The animator is always asked for anew and nothing is read back from savedInstanceState.
        // Fragmentation saves the animator and hidden state and restores them on recreation.
        fragmentAnimator = support.onCreateFragmentAnimator();
        if (fragmentAnimator == null) fragmentAnimator = new FragmentAnimator();
    }

    /** onSaveInstanceState(outState) */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** onActivityCreated(savedInstanceState) */
    public void onActivityCreated(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    /**
     * onCreateAnimation(transit, enter, nextAnim): the enter animation this fragment was marked for
     * by the last stack operation, or none.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) return null;
        int kind = pendingEnter;
        pendingEnter = NONE;
        int res = 0;
        if (kind == ENTER) res = fragmentAnimator.getEnter();
        else if (kind == POP_ENTER) res = fragmentAnimator.getPopEnter();
        if (res == 0 || activity == null) {
            if (kind == ENTER) notifyEnterAnimationEnd(0);
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(activity, res);
        if (kind == ENTER) notifyEnterAnimationEnd(animation.getDuration());
        return animation;
    }

    void markEnter(int kind) {
        pendingEnter = kind;
    }

    private void notifyEnterAnimationEnd(long delay) {
        View view = fragment.getView();
        Runnable end = () -> support.onEnterAnimationEnd(savedState);
        if (view != null) view.postDelayed(end, delay);
        else end.run();
    }

    /** onResume() */
    public void onResume() {
        updateVisibility();
    }

    /** onPause() */
    public void onPause() {
        updateVisibility();
    }

    /** onDestroyView(): the next view gets onLazyInitView again. */
    public void onDestroyView() {
        if (supportVisible) {
            supportVisible = false;
            support.onSupportInvisible();
        }
        firstVisible = true;
    }

    /** onDestroy() */
    public void onDestroy() {
    }

    /** onHiddenChanged(hidden) */
    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
    }

    /** setUserVisibleHint(isVisibleToUser) */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisibility();
    }

    /** isSupportVisible() */
    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** onFragmentResult(requestCode, resultCode, data): nothing by default. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** onLazyInitView(savedInstanceState): nothing by default. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** onEnterAnimationEnd(savedInstanceState): nothing by default. */
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** onSupportVisible(): nothing by default. */
    public void onSupportVisible() {
    }

    /** onSupportInvisible(): nothing by default. */
    public void onSupportInvisible() {
    }

    /** onBackPressedSupport(): not consumed by default. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** onNewBundle(args): nothing by default. */
    public void onNewBundle(Bundle args) {
    }

    /** onCreateFragmentAnimator(): a copy of the host activity's animator. */
    public FragmentAnimator onCreateFragmentAnimator() {
        if (supportActivity != null) {
            FragmentAnimator animator = supportActivity.getFragmentAnimator();
            return animator == null ? new FragmentAnimator() : animator.copy();
        }
        return new FragmentAnimator();
    }

    /** pop(): removes the top of this fragment's stack. */
    public void pop() {
        pop(true);
    }

    void pop(boolean animate) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) TransactionDelegate.pop(fm, animate);
    }

    /** loadMultipleRootFragments(containerId, showPosition, fragments...) in the child manager. */
    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(fragment.getChildFragmentManager(), containerId,
                showPosition, toFragments);
    }

    /** showHideFragment(show, hide) among the child fragments. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(fragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    /** start(toFragment): over this fragment, in its container. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) TransactionDelegate.start(fm, support, toFragment);
    }

    /** startWithPop(toFragment): {@code toFragment} takes this fragment's place on the stack. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) TransactionDelegate.startWithPop(fm, support, toFragment);
    }

    /** popToRoot(): back to the root of this fragment's stack. */
    public void popToRoot() {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) TransactionDelegate.popToRoot(fm);
    }

    // ---- visibility ----

    private boolean computeVisible() {
        if (!fragment.isResumed() || fragment.isHidden() || !fragment.getUserVisibleHint()) return false;
        Fragment parent = fragment.getParentFragment();
        if (parent == null) return true;
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).isSupportVisible();
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            support.onSupportVisible();
            if (firstVisible) {
                firstVisible = false;
                support.onLazyInitView(savedState);
            }
        } else {
            support.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) ((ISupportFragment) child).getSupportDelegate().updateVisibility();
            }
        }
    }
}
