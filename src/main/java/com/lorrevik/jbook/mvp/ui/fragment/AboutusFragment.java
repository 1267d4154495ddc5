/*
 * Swipe-back screen showing the app version, a phone number to call, a feedback entry and the user
 * agreement. initData sets the top bar's back button and title, then shows the version name read
 * through DeviceUtils. The three rows are wired through @OnClick: the call row dials the number
 * currently in the phone text view, feedback pushes FeedbackFragment, and agreement opens a page
 * bundled in the app's assets.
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
import com.jess.arms.utils.DeviceUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AboutusFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.textVersion)
    TextView mVersion;

    @BindView(R.id.textPhone)
    TextView mPhone;

    public static AboutusFragment newInstance() {
        Bundle args = new Bundle();

        AboutusFragment fragment = new AboutusFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachSwipeBack wraps the inflated layout so the screen can be dismissed by swiping.
        return attachSwipeBack(inflater.inflate(R.layout.fragment_aboutus, container, false));
    }

    /**
     * Left empty, so no dependency component is built for this screen.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();

        // Logs both the version name and code; only the name is shown.
        AppHelper.d("versionName->"+ DeviceUtils.getVersionName(activity)+";versionCode->"+ DeviceUtils.getVersionCode(activity));

        mVersion.setText(DeviceUtils.getVersionName(activity));
    }

    private void initTopBar() {

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            // The back button defers to the activity's own back handling.
            activity.onBackPressed();
        });
        mTopBar.setTitle(R.string.about_us);
    }

    @OnClick(R.id.reCall)
    void callClick(View view) {

        // The number is whatever the phone text view shows, so changing that text changes the
        // number dialled.
        String phone = mPhone.getText().toString();
        DeviceUtils.openDial(activity, phone);
    }

    @OnClick(R.id.reFeedback)
    void feedbackClick(View view) {

        startFragment(FeedbackFragment.newInstance());
    }

    @OnClick(R.id.reAgreement)
    void agreementClick(View view) {

        // Loads the agreement from the app's assets folder through a file URL, not from the
        // network.
        CommonUtils.openWebBrowser(activity, "file:///android_asset/agreement.html");
    }
}
