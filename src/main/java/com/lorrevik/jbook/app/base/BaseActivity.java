/*
 * Connects the MVP base activity to the Fragmentation fragment stack through one
 * SupportActivityDelegate. Lifecycle calls, back presses and touch events are forwarded to it, and
 * the helpers load and find fragments through the delegate or the support fragment manager. The
 * delegate receives onCreate and onDestroy before the superclass, but onPostCreate after it.
 */
package com.lorrevik.jbook.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseActivity<P>
        implements me.yokeyword.fragmentation.ISupportActivity {
    /**
     * One delegate per activity, created at construction with this activity; every override below
     * depends on it.
     */
    final SupportActivityDelegate delegate = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever the superclass does during creation already
        // finds the delegate initialized.
        delegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        delegate.onPostCreate(savedInstanceState);
    }

    /**
     * Called when this activity's content goes out of sight (onPause); nothing by default.
     */
    public void onSupportInvisible() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fires after super.onPause, so overrides of onSupportInvisible run once the activity is
        // already paused.
        onSupportInvisible();
    }

    @Override
    protected void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    /**
     * 返回键事件统一交由 delegate 处理
     */
    @Override
    public final void onBackPressed() {
        // Final, so subclasses cannot skip the delegate; back handling is customized by overriding
        // onBackPressedSupport instead.
        delegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        delegate.onBackPressedSupport();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Short-circuits: when the delegate reports the event handled, super.dispatchTouchEvent is
        // never called and the view hierarchy gets nothing; otherwise normal dispatch runs.
        return delegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * 加载根Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        delegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * 获取栈内的fragment对象
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches the activity's support fragment manager, not a fragment's child manager.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

}
