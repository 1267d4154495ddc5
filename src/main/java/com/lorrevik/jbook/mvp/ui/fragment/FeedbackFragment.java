/*
 * Shows a feedback form whose top bar submit button sends the edit text's current contents to the
 * injected presenter, which reports back through the LoginContract.View2 callbacks. The generated
 * binding binds the views and setupFragmentComponent injects the presenter. initData then wires
 * the top bar and a character counter onto the bound views, so it depends on both having happened
 * first. Messages appear as toasts, and hideLoading closes the screen through the activity's back
 * handling.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.utils.TextCounterWatcher;
import com.lorrevik.jbook.di.DaggerFeedbackComponent;
import com.lorrevik.jbook.di2.FeedbackModule;
import com.lorrevik.jbook.mvp.contract.LoginContract;
import com.lorrevik.jbook.mvp.presenter.FeedbackPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class FeedbackFragment extends SwipeBackFragment<FeedbackPresenter> implements LoginContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.editFeedback)
    EditText mEditFeedback;
    @BindView(R.id.textLimit)
    TextView mTextLimit;

    QMUITipDialog mDialog;

    public static FeedbackFragment newInstance() {
        Bundle bundle = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the feedback component from the app-wide component and a module holding this
        // fragment as the view, then injects the presenter into this fragment.
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        return attachSwipeBack(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initTextLimit();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.feedback);
        // the submit button gets a generated id so it can be looked up and recoloured below
        int id = com.qmuiteam.qmui.util.QMUIViewHelper.generateViewId();
        // The text is read at click time, so the presenter gets exactly what is typed then, an
        // empty string included.
        mTopBar.addRightTextButton(R.string.submit, id)
                .setOnClickListener(v -> mPresenter.submitFeedback(mEditFeedback.getText().toString()));
        ((Button) mTopBar.findViewById(id)).setTextColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_222222));
    }

    private void initTextLimit() {
        // The watcher is given both the input and the limit label, so a change in one can be
        // reflected in the other.
        mEditFeedback.addTextChangedListener(new TextCounterWatcher(mEditFeedback, mTextLimit));
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        mDialog.hide();
    }

    /**
     * Here hiding the loading state leaves the screen via onBackPressed rather than touching the
     * dialog.
     */
    @Override
    public void hideLoading() {
        activity.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }
}
