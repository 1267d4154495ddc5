/*
 * Gives MVP fragments Fragmentation behaviour by forwarding each lifecycle and visibility callback
 * to one SupportFragmentDelegate built with this fragment. It also wraps the delegate's navigation
 * calls (start, pop, replace, show/hide, multiple roots) in short methods. Forwarding runs after
 * the superclass callback, except in onDestroyView and onDestroy, where the delegate goes first.
 * The activity field is filled in onAttach and used by hideKeyboard, and findChildFragment
 * searches this fragment's child manager.
 */
package com.lorrevik.jbook.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;


import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> implements ISupportFragment {
    /**
     * Created at construction with this fragment; every forwarded callback and navigation helper
     * below goes through it.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    /**
     * Null until onAttach runs; hideKeyboard checks for that.
     */
    protected FragmentActivity activity;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);
        // Read from the delegate after delegate.onAttach, so the field holds the activity the
        // delegate recorded for this attach.
        this.activity = delegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // Order is reversed from the create-side callbacks: the delegate first, then the
        // superclass.
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean isSupportVisible() {
        return delegate.isSupportVisible();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        delegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        delegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Subclasses that override it (e.g. to save a draft) return super.onBackPressedSupport() for the delegate's answer.
        return delegate.onBackPressedSupport();
    }

    @Override
    public void onNewBundle(Bundle args) {
        delegate.onNewBundle(args);
    }

    /**
     * @return Fragment转场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    protected void popFragment() {
        // Pops through the delegate rather than through the fragment manager directly.
        delegate.pop();
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition is an index into toFragments that picks the one shown; for example, 0 shows
        // the first, and the rest are loaded into containerId as well.
        delegate.loadMultipleRootFragments(containerId, showPosition, toFragments);
    }

    public void startWithSibling(ISupportFragment from, ISupportFragment to) {
        // Calls showHideFragment, not start, with from and to passed in the order given.
        delegate.showHideFragment(from, to);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.start(toFragment);
    }

    public void replaceFragment(ISupportFragment to) {
        // Uses startWithPop, so this fragment is removed as to starts, instead of staying beneath
        // it as with startFragment.
        delegate.startWithPop(to);
    }

    public void popToRoot() {
        delegate.popToRoot();
    }

    /**
     * Closes the soft keyboard if it is open for this fragment's view.
     */
    public void hideKeyboard() {
        View view = getView();
        // Returns quietly before attach or when there is no view, since both the service lookup
        // and the window token need them.
        if (activity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 means no extra conditions on hiding.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Uses the child manager, so it finds fragments nested in this one, unlike
        // BaseActivity.findFragment, which uses the activity's manager.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }
}
