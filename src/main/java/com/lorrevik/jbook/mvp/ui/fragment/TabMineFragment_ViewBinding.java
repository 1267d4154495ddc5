/*
 * Connects TabMineFragment to its inflated layout. The constructor looks up nine views by id and
 * stores them in the fragment's fields, then attaches nine debounced click listeners that forward
 * to the fragment's handlers. textAuth and the four course rows are both a field and a click
 * target, and four other views are click-only. unbind undoes every step and may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;

public class TabMineFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind sets this to null, and the null also marks that the
     * bindings were cleared.
     */
    private TabMineFragment target;

    /**
     * Click-only views are kept here so unbind can detach their listeners, since the fragment has
     * no field for them.
     */
    private View mineCardView;
    private View msgView;

    /**
     * Views that carry listeners are kept here so unbind can remove each listener after the
     * fragment's own fields are nulled.
     */
    private View authView;
    private View walletView;
    private View settingView;
    private View uploadCourseView;
    private View myCourseView;
    private View onlineCourseView;
    private View underlineCourseView;

    @UiThread
    public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
        this.target = target;

        target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'mHeadPic'", ImageView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.textNickname, "field 'mNickname'", TextView.class);
        // textAuth is found once and then cast, so the same view fills mAuth and receives
        // authClick. castView throws if the view is not a TextView.
        View auth = Utils.findRequiredView(source, R.id.textAuth, "field 'mAuth' and method 'authClick'");
        target.mAuth = Utils.castView(auth, R.id.textAuth, "field 'mAuth'", TextView.class);
        this.authView = auth;
        // The debounced listener drops a repeat click that arrives right after the first, so a
        // double tap opens authentication once.
        auth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.authClick(view);
            }
        });
        // reViewsuccess is bound as a field only and has no click handler.
        target.mStatussuccess=Utils.findRequiredViewAsType(source, R.id.reViewsuccess, "field 'mStatussuccess'", TextView.class);
        target.mLoginType = Utils.findRequiredViewAsType(source, R.id.textLoginType, "field 'mLoginType'", TextView.class);

        // Listeners are attached even though loadUserInfo hides this row and mineUnderlineCourse
        // in every branch, so making them visible needs no binding change.
        View mineOnlineCourse = Utils.findRequiredView(source, R.id.mineOnlineCourse, "field 'mineOnlineCourse' and method 'mineOnlineCourseClick'");
        target.mineOnlineCourse = Utils.castView(mineOnlineCourse, R.id.mineOnlineCourse, "field 'mineOnlineCourse'", LinearLayout.class);
        this.onlineCourseView = mineOnlineCourse;
        mineOnlineCourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.mineOnlineCourseClick(view);
            }
        });


        View mineUnderlineCourse = Utils.findRequiredView(source, R.id.mineUnderlineCourse, "field 'mineUnderlineCourse' and method 'mineUnderlineCourse'");
        target.mineUnderlineCourse = Utils.castView(mineUnderlineCourse, R.id.mineUnderlineCourse, "field 'mineUnderlineCourse'", LinearLayout.class);
        this.underlineCourseView = mineUnderlineCourse;
        mineUnderlineCourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.mineUnderlineCourse(view);
            }
        });



        View mineUploadCourse = Utils.findRequiredView(source, R.id.mineUploadCourse, "field 'mineUploadCourse' and method 'uploadCourseClick'");
        target.mineUploadCourse = Utils.castView(mineUploadCourse, R.id.mineUploadCourse, "field 'mineUploadCourse'", LinearLayout.class);
        this.uploadCourseView = mineUploadCourse;
        mineUploadCourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.uploadCourseClick(view);
            }
        });


        View mineMyCourse = Utils.findRequiredView(source, R.id.mineMyCourse, "field 'mineMyCourse' and method 'myCourseClick'");
        target.mineMyCourse = Utils.castView(mineMyCourse, R.id.mineMyCourse, "field 'mineMyCourse'", LinearLayout.class);
        this.myCourseView = mineMyCourse;
        mineMyCourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myCourseClick(view);
            }
        });


        // reMine, msg, mineWallet and setting are click-only: each has no fragment field, only a
        // stored view that unbind uses.
        mineCardView = Utils.findRequiredView(source, R.id.reMine, "method 'mineCard'");
        mineCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.mineCard(view);
            }
        });

        msgView = Utils.findRequiredView(source, R.id.msg, "method 'msgClick'");
        msgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.msgClick(view);
            }
        });

        walletView = Utils.findRequiredView(source, R.id.mineWallet, "method 'walletClick'");
        walletView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.walletClick(view);
            }
        });

        settingView = Utils.findRequiredView(source, R.id.setting, "method 'settingClick'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.settingClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabMineFragment target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the fragment's references to the destroyed view hierarchy.
        target.mHeadPic = null;
        target.mNickname = null;
        target.mAuth = null;
        target.mStatussuccess=null;
        target.mLoginType = null;
        target.mineOnlineCourse = null;
        target.mineUnderlineCourse = null;
        target.mineUploadCourse = null;
        target.mineMyCourse = null;

        // Removing each listener releases the anonymous classes that hold the fragment as their
        // target.
        authView.setOnClickListener(null);
        authView = null;

        onlineCourseView.setOnClickListener(null);
        onlineCourseView = null;

        underlineCourseView.setOnClickListener(null);
        underlineCourseView = null;

        uploadCourseView.setOnClickListener(null);
        uploadCourseView = null;

        myCourseView.setOnClickListener(null);
        myCourseView = null;

        mineCardView.setOnClickListener(null);
        mineCardView = null;

        msgView.setOnClickListener(null);
        msgView = null;

        walletView.setOnClickListener(null);
        walletView = null;

        settingView.setOnClickListener(null);
        settingView = null;
    }
}
