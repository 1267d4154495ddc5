package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.TeacherAuthSecondContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModel;

/**
 * Holds the second teacher-auth screen's view and exposes the model as the contract type. No other
 * state is kept.
 */
public class TeacherAuthSecondModule {
    private TeacherAuthSecondContract.View2 view;
    public TeacherAuthSecondModule(TeacherAuthSecondContract.View2 view) {
        this.view = view;
    }

    public TeacherAuthSecondContract.View2 getView(){
        return view;
    }

    /**
     * Returns the same model instance, only widened to the contract interface.
     */
    public TeacherAuthSecondContract.Model providePresenter(TeacherAuthSecondModel model) {
        return model;
    }

}
