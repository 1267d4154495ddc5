package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel: a model released by its presenter.
 */
public interface IModel {

    void onDestroy();
}
