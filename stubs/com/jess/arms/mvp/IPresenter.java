package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IPresenter: a presenter the base views release in their onDestroy.
 */
public interface IPresenter {

    void onDestroy();
}
