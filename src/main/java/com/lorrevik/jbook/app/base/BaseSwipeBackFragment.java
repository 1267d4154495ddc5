package com.lorrevik.jbook.app.base;

/**
 * The swipe-back fragment base under the name SchoolFragment and SchoolStyleFragment use: the same
 * class as {@link SwipeBackFragment}, which holds all of its behaviour.
 */
public abstract class BaseSwipeBackFragment<P extends com.jess.arms.mvp.IPresenter> extends SwipeBackFragment<P> {
}
