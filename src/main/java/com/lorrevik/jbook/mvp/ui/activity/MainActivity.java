/*
 * Hosts the main screen as a single-fragment container. Dependency injection builds a component
 * from the shared app component, and initData makes the status bar translucent and loads
 * MainFragment into fl_container. onActivityResult passes each result down through every fragment
 * and all of their children. The activity also controls the player held in the static
 * JBookConstants.player: it pauses the player when the activity pauses, and releases and clears it
 * when the activity is destroyed. All the view-contract callbacks except provideActivity do
 * nothing.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseActivity;
import com.lorrevik.jbook.app.data.entity.JBookConstants;
import com.lorrevik.jbook.di.MainComponent;
import com.lorrevik.jbook.di2.MainModule;
import com.lorrevik.jbook.mvp.contract.SettingsContract;
import com.lorrevik.jbook.mvp.presenter.MainPresenter;
import com.lorrevik.jbook.mvp.ui.fragment.MainFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainActivity extends BaseActivity<MainPresenter> implements SettingsContract.View2{

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built from the app-wide component plus a MainModule that holds this
        // activity, and is then injected into this activity.
        MainComponent.builder().setAppComponent(appComponent).setModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);

        // After recreation the fragment manager restores MainFragment itself, so a root is loaded
        // only when none is found; this avoids stacking a duplicate.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        // Fragment transitions inside this activity slide horizontally.
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        // Only top-level fragments are visited here, and null entries are skipped;
        // dispatchActivityResult handles the nested levels.
        for (int i = 0; i < fm.getFragments().size(); i++) {
            Fragment fragment = fm.getFragments().get(i);
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }

    }

    /**
     * Delivers the result to one fragment and then recursively, depth first, to every fragment in
     * its child manager. For example, MainFragment receives it first, then each of its children,
     * then their children, so a nested fragment still gets the result.
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {

        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();

        if (childFragment != null) {
            for (Fragment fragment1 : childFragment) {
                if (fragment1 != null) {
                    dispatchActivityResult(fragment1, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is shared static state and may not exist yet, so both lifecycle hooks return
        // early when it is null.
        if (JBookConstants.player == null) return;
        JBookConstants.player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (JBookConstants.player == null) return;
        JBookConstants.player.release();
        // Setting the static field to null after release means later pause or destroy calls skip
        // the released player.
        JBookConstants.player = null;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity provideActivity() {
        return this;
    }
}
