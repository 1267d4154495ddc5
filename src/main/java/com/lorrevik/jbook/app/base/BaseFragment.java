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
import me.yokeyword.fragmentation.c_2;
import me.yokeyword.fragmentation.e;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> implements c_2 {
    /**
     * Created with this fragment at field initialisation, before any lifecycle callback.
     */
    final e delegate = new e(this);

    protected FragmentActivity activity;

    @Override
    public e o_() {
        return delegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.a(activity);
        // Set only after the delegate is attached, so the field is null before onAttach.
        this.activity = delegate.o();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Most callbacks run super first and then forward to the delegate. The destroy callbacks
        // below run the delegate first.
        delegate.a(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.a(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.c(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.b(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.a();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.b();
    }

    @Override
    public void onDestroyView() {
        // Delegate cleanup runs before super.onDestroyView, while the view still exists.
        delegate.c();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Same order as onDestroyView: delegate first, then super.
        delegate.d();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.a(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.b(isVisibleToUser);
    }

    @Override
    public boolean i() {
        return delegate.j();
    }

    @Override
    public void a(int requestCode, int resultCode, Bundle data) {
        delegate.a(requestCode, resultCode, data);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        delegate.d(savedInstanceState);
    }

    @Override
    public void c(@Nullable Bundle savedInstanceState) {
        delegate.e(savedInstanceState);
    }

    @Override
    public void q_() {
        delegate.e();
    }

    @Override
    public void r_() {
        delegate.f();
    }

    @Override
    public boolean s_() {
        // Subclasses that override it (e.g. to save a draft) return super.s_() for the delegate's answer.
        return delegate.g();
    }

    @Override
    public void d(Bundle args) {
        delegate.f(args);
    }

    /**
     * @return Fragment转场动画
     */
    @Override
    public FragmentAnimator h() {
        return delegate.h();
    }

    protected void popFragment() {
        delegate.k();
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, c_2... toFragments) {
        delegate.a(containerId, showPosition, toFragments);
    }

    public void startWithSibling(c_2 from, c_2 to) {
        delegate.a(from, to);
    }

    public void startFragment(c_2 toFragment) {
        delegate.a(toFragment);
    }

    public void replaceFragment(c_2 to) {
        delegate.b(to);
    }

    public void popToRoot() {
        delegate.l();
    }

    /**
     * Closes the soft keyboard if it is open for this fragment's view.
     */
    public void hideKeyboard() {
        View view = getView();
        if (activity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public <T extends c_2> T findChildFragment(Class<T> fragmentClass) {
        // Searches this fragment's child FragmentManager, not the activity's.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }
}
