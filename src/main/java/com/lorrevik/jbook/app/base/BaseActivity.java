package com.lorrevik.jbook.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.c_2;
import me.yokeyword.fragmentation.d_2;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseActivity<P>
        implements me.yokeyword.fragmentation.b_2 {
    /**
     * Built at field initialisation with this activity, so it already exists before onCreate runs.
     */
    final d_2 delegate = new d_2(this);

    @Override
    public d_2 e() {
        return delegate;
    }

    @Override
    public FragmentAnimator g() {
        return delegate.b();
    }

    @Override
    public FragmentAnimator h() {
        return delegate.c();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate gets the saved state before super.onCreate runs. Keep this order when
        // adding steps.
        delegate.a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Unlike onCreate, the delegate runs after the superclass here.
        delegate.b(savedInstanceState);
    }

    /**
     * Called when this activity's content goes out of sight (onPause); nothing by default.
     */
    public void onSupportInvisible() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        onSupportInvisible();
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before super.onDestroy.
        delegate.g();
        super.onDestroy();
    }

    /**
     * 返回键事件统一交由 delegate 处理
     */
    @Override
    public final void onBackPressed() {
        // Final so subclasses cannot bypass the delegate. super.onBackPressed is never called from
        // here.
        delegate.e();
    }

    @Override
    public void f() {
        delegate.f();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Short-circuit: when the delegate returns true, super.dispatchTouchEvent is skipped and
        // the views never see the event.
        return delegate.a(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * 加载根Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, @NonNull c_2 toFragment) {
        delegate.a(containerId, toFragment);
    }

    /**
     * 获取栈内的fragment对象
     */
    public <T extends c_2> T findFragment(Class<T> fragmentClass) {
        // Looks only in the activity's support FragmentManager; nested child fragments are not
        // searched here.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

}
