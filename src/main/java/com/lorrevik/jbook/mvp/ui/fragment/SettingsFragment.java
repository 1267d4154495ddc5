/*
 * Shows the settings page with a swipe-back gesture. On initData it sets up the top bar and shows
 * the cache size. It uses no component or presenter. The click handlers wired by
 * SettingsFragment_ViewBinding open the about or privacy screen, or log the user out.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 设置: the cache size, about us, privacy management and log out. Opened from the Mine tab
 * (TabMineFragment.settingClick through MainFragment.showFragment).
 */
public class SettingsFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.textCacheSize)
    TextView mCacheSize;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        // The arguments are an empty Bundle, so the fragment needs no input.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty on purpose: this fragment has no presenter to inject.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is wrapped so the page can be closed by swiping.
        return attachSwipeBack(inflater.inflate(R.layout.fragment_settings, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // The size is read once, when data is initialised, and is not refreshed while the page
        // stays open.
        mCacheSize.setText(CommonUtils.formatFileSize(CommonUtils.getCacheSize()));
    }

    private void initTopBar() {
        // The back arrow acts as the system back button.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.settings);
    }

    @OnClick(R.id.reAboutus)
    void aboutusClick(View view) {
        startFragment(AboutusFragment.newInstance());
    }

    @OnClick(R.id.rePrivacy)
    void privacyClick(View view) {
        startFragment(PrivacyMangeFragment.newInstance());
    }

    /**
     * Clears the stored user and everything saved with it, closes the screens and opens login.
     */
    @OnClick(R.id.btnLogout)
    void logoutClick(View view) {
        AppHelper.exitApp();
    }
}
